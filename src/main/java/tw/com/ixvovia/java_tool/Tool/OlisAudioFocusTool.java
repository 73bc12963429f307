package tw.com.ixvovia.java_tool.Tool;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

// 包含管理 AudioManager 的 focus, 以及監聽
public class OlisAudioFocusTool
{
    /**
     * Only one listener is held; each requestAudioFocus call replaces the previous one, and
     * abandonAudioFocus leaves it set.
     */
    public static OnAudioFocusChangeListener listener;

    public static OnAudioFocusChangeListener getListener()
    {
        return listener;
    }

    /**
     * The same instance is passed to both request and abandon so the system can match them. Focus
     * values other than AUDIOFOCUS_GAIN, AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT, such as
     * AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, are ignored.
     */
    public static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: // Your app has been granted audio focus again
                    if(getListener() != null)
                    {
                        getListener().onAudioFocusGain();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS: // Your app has lost audio focus for an unknown duration
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // Your app has lost audio focus for a short time
                    if(getListener() != null)
                    {
                        getListener().onAudioFocusLoss();
                    }
                    break;
            }
        }
    };

    public interface OnAudioFocusChangeListener
    {
        void onAudioFocusGain();
        void onAudioFocusLoss();
    }

    public static void requestAudioFocus(Activity activity, OnAudioFocusChangeListener listener)
    {
        // The listener is stored even when no AudioManager is returned and no focus is requested.
        OlisAudioFocusTool.listener = listener;

        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null)
        {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public static void abandonAudioFocus(Activity activity)
    {
        // Call AudioManager.abandonAudioFocus() when your app is finished with audio
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null)
        {
            audioManager.abandonAudioFocus(focusListener);
        }
    }
}
