/*
 * Runs the settings screen, whose only control is a push-notification row. onCreateView binds the
 * views and sets the row's selected state from the flag stored by RecordTool. Each click on the
 * row flips that state and brings the stored flag, the server setting and the Firebase topic
 * subscription to match it. onDestroyView releases the ButterKnife bindings made in onCreateView.
 */
package com.jalridex.exhibition.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.RecordTool;

import tw.com.ixvovia.olis_number.OlisNumber;

public class SettingFragment extends OlisFragment {

    @Override
    public void setNav() {
        getMainActivity().navLeftSetting()
                .navTitle("設定")
                .navRightNone();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView, which onDestroyView needs in
     * order to release the bound views.
     */
    public Unbinder binder;
    @BindView(R.id.PushLayout)
    public View mPushLayout;
    @BindView(R.id.ScrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.NavShadow)
    public View mNavShadow;

    @OnClick(R.id.PushLayout)
    public void PushLayout() {
        // Holds the two topic names; API.isTest picks which one is subscribed to or unsubscribed
        // from, so test and live builds receive separate broadcasts.
        String android_all = "android_all";
        String android_all_test = "android_all_test";

        // The selected state of mPushLayout mirrors the stored push flag. Each branch updates the
        // view, the stored flag, the server's notify_enable and the topic subscription together,
        // so the four stay in step.
        if (mPushLayout.isSelected()) {
            GoogleTool.sendEvent("設定", "推播", "false");
            mPushLayout.setSelected(false);
            RecordTool.setPUSH(getActivity(), false);
            API.patchLoginDevice_NotifyEnable(getActivity(), false);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(API.isTest ? android_all_test : android_all);
        }
        else {
            GoogleTool.sendEvent("設定", "推播", "true");
            mPushLayout.setSelected(true);
            RecordTool.setPUSH(getActivity(), true);
            API.patchLoginDevice_NotifyEnable(getActivity(), true);
            FirebaseMessaging.getInstance().subscribeToTopic(API.isTest ? android_all_test : android_all);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Fills mPushLayout, mScrollView and mNavShadow, so it must come before any use of those
        // fields below.
        binder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);

        ScrollNavShadowTool.setNestedScrollViewNavShadow(mScrollView, mNavShadow);

        // Restores the row's state from the stored flag each time the view is built, so the next
        // click turns it the opposite way from what was saved.
        mPushLayout.setSelected(RecordTool.isPUSH(getActivity()));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener; a click handled after this point would
        // find mPushLayout null.
        binder.unbind();
    }

}
