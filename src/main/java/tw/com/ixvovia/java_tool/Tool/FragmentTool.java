/*
 * addFragment builds one add transaction with custom animations, an optional hide and an optional
 * back-stack entry, then commits it. isFragmentExistByTag is its duplicate check.
 */
package tw.com.ixvovia.java_tool.Tool;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transactions, each with its animators.
 */
public class FragmentTool
{
    public enum Method
    {
        ADD
    }

    /**
     * Adds fragment to the container under tag, unless a fragment with that tag is there
     * already. With hideCurrent the current fragment is hidden (it is shown again when the new
     * one is removed); with addToBackStack the transaction goes on the manager's back stack.
     *
     * @return whether the fragment was added
     */
    public static boolean addFragment(Method method, FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, Fragment current,
                                      int enter, int exit, int popEnter, int popExit, boolean hideCurrent, boolean addToBackStack)
    {
        // A second call with the same tag, such as from a double tap, returns false and changes
        // nothing.
        if (isFragmentExistByTag(fragmentManager, tag))
            return false;
        // setCustomAnimations comes before add because the animations apply only to operations
        // added after it; the hide below gets them too.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(containerId, fragment, tag);
        if (hideCurrent && current != null)
            transaction.hide(current);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        // Commits even after the activity has saved its state. The transaction is then lost if
        // that saved state is restored.
        transaction.commitAllowingStateLoss();
        return true;
    }

    public static boolean isFragmentExistByTag(FragmentManager fragmentManager, String tag)
    {
        return fragmentManager.findFragmentByTag(tag) != null;
    }
}
