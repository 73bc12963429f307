/*
 * Each onCreateView builds a new spring and relays its callbacks to the DialogListener while the
 * fragment is added. It also intercepts the back key, leaving closing to the listener. The
 * listener must be set before the view is created, because initSpring and the first onSpringUpdate
 * run during creation. onDestroyView detaches the relays, so a spring still moving cannot reach a
 * fragment whose view is gone.
 */
package tw.com.ixvovia.java_tool.Fragment.Dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * A DialogFragment whose views are moved by one Rebound spring, mDialogSpring, running from 0
 * (hidden) to 1 (shown) when the view is created. The subclass's DialogListener turns the
 * spring's value into its own movement and receives the back key.
 */
public class OlisDialogFragment extends DialogFragment
{
    public Spring mDialogSpring;
    public DialogListener dialogListener;

    public interface DialogListener
    {
        void onKeyBack();

        void initSpring();

        void onSpringUpdate(Spring spring);

        void onSpringAtRest(Spring spring);

        void onSpringEndStateChange(Spring spring);
    }

    public void setDialogListener(DialogListener dialogListener)
    {
        this.dialogListener = dialogListener;
    }

    public void setSpringConfig(double tension, double friction)
    {
        // Acts only on the current spring, so before onCreateView it does nothing. Each new view
        // brings a new spring with the default config, so call this after creation.
        if (mDialogSpring != null)
            mDialogSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(tension, friction));
    }

    public void show(AppCompatActivity activity)
    {
        show(activity.getSupportFragmentManager(), getClass().getName());
    }

    public void show(Activity activity, String tag)
    {
        // The cast throws ClassCastException when activity is not a FragmentActivity.
        show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }

    /**
     * Subclasses inflate their own view and call this after setDialogListener: it sets the
     * spring going, and hands the back key to the listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Runs before mDialogSpring is replaced. initSpring therefore sees null on the first
        // creation and the previous view's spring after that.
        if (dialogListener != null)
            dialogListener.initSpring();
        mDialogSpring = SpringSystem.create().createSpring().addListener(new SimpleSpringListener()
        {
            @Override
            public void onSpringUpdate(Spring spring)
            {
                // isAdded stops callbacks once the fragment is detached while the spring is still
                // moving.
                if (dialogListener != null && isAdded())
                    dialogListener.onSpringUpdate(spring);
            }

            @Override
            public void onSpringAtRest(Spring spring)
            {
                if (dialogListener != null && isAdded())
                    dialogListener.onSpringAtRest(spring);
            }

            @Override
            public void onSpringEndStateChange(Spring spring)
            {
                if (dialogListener != null && isAdded())
                    dialogListener.onSpringEndStateChange(spring);
            }
        });
        // One call at the spring's start value, 0, puts the views in their hidden position before
        // the animation runs towards 1.
        if (dialogListener != null)
            dialogListener.onSpringUpdate(mDialogSpring);
        mDialogSpring.setEndValue(1);
        if (getDialog() != null)
        {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Back is consumed on both down and up, so the dialog never cancels itself.
                // onKeyBack fires once, on the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {
                    if (dialogListener != null)
                        dialogListener.onKeyBack();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
        // Null means no view of its own; the subclass returns the view it inflated.
        return null;
    }

    @Override
    public void onDestroyView()
    {
        if (mDialogSpring != null)
            mDialogSpring.removeAllListeners();
        super.onDestroyView();
    }
}
