/*
 * Shows a full-screen menu panel that slides in from the left over a fading mask, with eight
 * entries that each switch MainActivity to a page and then close the menu. showInstance puts the
 * selected index into the arguments, and onCreate reads it back. onCreateView then binds the
 * views, installs the spring listener and marks the matching entry as selected. One spring value
 * drives both the slide and the mask fade. Tapping the mask, pressing back or choosing any entry
 * all end in dismissAllowingStateLoss.
 */
package com.jalridex.exhibition.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.R;

import java.util.List;

import tw.com.ixvovia.java_tool.Fragment.Dialog.OlisDialogFragment;
import tw.com.ixvovia.java_tool.Tool.DialogFragmentTool;
import tw.com.ixvovia.olis_number.OlisNumber;

public class MenuDialog extends OlisDialogFragment {

    @BindView(R.id.Dialog)
    public View    mDialog;
    @BindView(R.id.ScrollView)
    public View    mScrollView;
    @BindView(R.id.Mask)
    public View    mMask;
    /**
     * Order matters because selectedPosition indexes this list: 0 is Home, 2 is Map and 7 is
     * Setting.
     */
    @BindViews({R.id.Home, R.id.Info, R.id.Map, R.id.AccessTime,
            R.id.Comment, R.id.Shop, R.id.Like, R.id.Setting})
    public List<View> mMenuList;

    public Unbinder unbinder;
    /**
     * Holds -1 when the arguments lack the key, which leaves every entry unselected.
     */
    public int     selectedPosition;

    /**
     * The index travels through fragment arguments, so it is still there when the fragment is
     * recreated by the system.
     */
    public static void showInstance(AppCompatActivity activity, int selectedPosition) {

        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", selectedPosition);

        MenuDialog dialog = new MenuDialog();
        dialog.setArguments(bundle);
        dialog.show(activity);
    }

    /**
     * Every entry handler works the same way: it asks the hosting MainActivity to switch tabs,
     * then closes the menu through Mask. The cast requires the dialog to be shown from
     * MainActivity.
     */
    @OnClick(R.id.Home) public void Home() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_HOME);

        Mask();
    }

    @OnClick(R.id.AccessTime) public void AccessTime() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_ACCESSTIME);

        Mask();
    }

    @OnClick(R.id.Comment) public void Comment() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_COMMENT);

        Mask();
    }

    @OnClick(R.id.Map) public void Map() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_MAP);

        Mask();
    }

    @OnClick(R.id.Shop) public void Shop() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_SHOPPING);

        Mask();
    }


    @OnClick(R.id.Setting) public void Setting() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_SETTING);

        Mask();
    }

    @OnClick(R.id.Info) public void Info() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_INFO);

        Mask();
    }

    @OnClick(R.id.Like) public void Like() {

        ((MainActivity) requireActivity()).TabClick(MainActivity.PAGE_LIKE);

        Mask();
    }

    @OnClick(R.id.Mask) public void Mask() {

        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }


    public final void initDialogListener() {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onKeyBack() {
                Mask();
            }

            @Override
            public void initSpring() {

            }

            @Override
            public void onSpringUpdate(Spring spring) {

                double value = spring.getCurrentValue();
                // Maps the spring value 0..1 to -screenWidth..0. At 0 the panel sits fully off the
                // left edge, at 0.5 it is half a screen width out, and at 1 it is in place. The
                // mask alpha takes the same value, so it fades in step with the slide.
                float  scroll = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, -OlisNumber.getScreenWidth(), 0);

                mScrollView.setTranslationX(scroll);
                mMask.setAlpha((float) value);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }

            @Override
            public void onSpringEndStateChange(Spring spring) {

            }
        };

        setDialogListener(dialogListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogFragmentTool.setFullScreen(this);

        if (getArguments() != null) {

            selectedPosition = getArguments().getInt("selectedPosition", -1);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_menu, container, false);
        DialogFragmentTool.setBehindStatusBar(this);
        unbinder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);

        // The listener is registered before the base onCreateView runs, and mDialogSpring is only
        // touched after that call.
        initDialogListener();
        super.onCreateView(inflater, container, savedInstanceState);

        setSpringConfig(40, 8);
        // Clamping stops the spring at its end value, so the panel's translation never passes 0
        // and the mask alpha never goes above 1.
        mDialogSpring.setOvershootClampingEnabled(true);


        if (selectedPosition >= 0) {

            // For example, a selectedPosition of 3 marks AccessTime, following the @BindViews
            // order.
            mMenuList.get(selectedPosition).setSelected(true);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding runs after super and clears the bound fields and click listeners. A second
        // call would throw from the binding's guard.
        unbinder.unbind();
    }
}
