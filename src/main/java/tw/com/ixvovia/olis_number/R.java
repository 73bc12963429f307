package tw.com.ixvovia.olis_number;

public final class R {

    public static final class id
    {
        public static final int OlisNumberInited = 2131230820;
    }
}
