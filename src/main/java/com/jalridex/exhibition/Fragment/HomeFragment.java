/*
 * Keeps HomeFragmentView's view creation unchanged: onCreateView passes its arguments to the
 * superclass and returns that view.
 */
package com.jalridex.exhibition.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalridex.exhibition.FragmentView.HomeFragmentView;

public class HomeFragment extends HomeFragmentView {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
