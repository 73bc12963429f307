/*
 * Base fragment that casts its host activity to MainActivity and requires subclasses to implement
 * onBack and setNav.
 */
package com.jalridex.exhibition.Olis;

import androidx.fragment.app.Fragment;

import com.jalridex.exhibition.MainActivity;

public abstract class OlisFragment extends Fragment {
    public MainActivity getMainActivity() {
        return ((MainActivity) getActivity());
    }

    public abstract boolean onBack();
    public abstract void setNav();
}
