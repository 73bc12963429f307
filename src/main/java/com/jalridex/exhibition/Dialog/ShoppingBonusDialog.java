/*
 * Shows one shopping bonus in a full-screen dialog that slides up from the bottom. It displays the
 * bonus title, description, an optional image and a star that toggles whether the user has
 * collected the bonus. showInstance puts the bonus into the arguments and onCreate reads it back.
 * onCreateView binds the views, fills them through initData, installs the slide animation and
 * reports the view to GoogleTool. Tapping the star calls the like or unlike API and, on success,
 * updates both the bonus object and the star. Destroying the view posts a RefreshStarEvent so
 * subscribers can update their own state.
 */
package com.jalridex.exhibition.Dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Event.RefreshStarEvent;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.java_tool.Fragment.Dialog.OlisDialogFragment;
import tw.com.ixvovia.java_tool.Tool.DialogFragmentTool;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.olis_number.OlisNumber;

public class ShoppingBonusDialog extends OlisDialogFragment {

    @BindView(R.id.Dialog)
    public View         mDialog;
    @BindView(R.id.Image)
    public SimpleDraweeView mImage;
    @BindView(R.id.Star)
    public StarView     mStar;
    @BindView(R.id.Title)
    public TextView     mTitle;
    @BindView(R.id.Content)
    public TextView     mContent;

    public Unbinder    unbinder;
    /**
     * Read from the arguments in onCreate. When it is null, initData and Star do nothing.
     */
    public Brand.BonusEntity bonus;

    public static void showInstance(Activity activity, Brand.BonusEntity bonus) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("bonus", bonus);

        ShoppingBonusDialog dialog = new ShoppingBonusDialog();
        dialog.setArguments(bundle);
        // The class name is used as the fragment tag.
        dialog.show(activity, ShoppingBonusDialog.class.getName());
    }

    @OnClick(R.id.Close) public void Close() {

        dismissAllowingStateLoss();
    }

    @OnClick(R.id.Star) public void Star() {

        // Removing a collected bonus asks for confirmation first, while adding one calls the API
        // straight away.
        if (bonus != null) {

            if (bonus.isCollect()) {

                new AlertDialog.Builder(requireActivity()).setTitle("提醒").
                        setMessage("確定要取消收藏嗎？").
                        setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                API.deleteLikeBonus(getActivity(), bonus.token, new HttpListenerAdapter() {
                                    @Override
                                    public void onSuccess(JSONObject response, String message) {
                                        super.onSuccess(response, message);

                                        // The response can arrive after the dialog is gone.
                                        // isAdded guards the call to requireActivity, which throws
                                        // when the fragment is detached, and the use of mStar,
                                        // which unbind sets to null.
                                        if (isAdded()) {

                                            // The local flag changes only after the server reports
                                            // success, so a failed request leaves the star as it
                                            // was.
                                            bonus.isCollect = "0";
                                            mStar.setSelected(bonus.isCollect());

                                            new AlertDialog.Builder(requireActivity()).setTitle("提醒").
                                                    setMessage("已取消收藏！").setPositiveButton("確定", null).show();
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).show();
            } else {

                API.postLikeBonus(getActivity(), bonus.token, new HttpListenerAdapter() {

                    @Override
                    public void onSuccess(JSONObject response, String message) {
                        super.onSuccess(response, message);

                        if (isAdded()) {

                            // Both branches set the flag first and then read the star state back
                            // through isCollect(), so the view follows the model.
                            bonus.isCollect = "1";
                            mStar.setSelected(bonus.isCollect());

                            new AlertDialog.Builder(requireActivity()).setTitle("提醒").
                                    setMessage("收藏成功！").setPositiveButton("確定", null).show();
                        }
                    }
                });
            }
        }
    }

    public final void initDialogListener() {

        OlisDialogFragment.DialogListener dialogListener = new OlisDialogFragment.DialogListener() {
            @Override
            public void onKeyBack() {
                Close();
            }

            @Override
            public void initSpring() {

            }

            @Override
            public void onSpringUpdate(Spring spring) {

                double value      = spring.getCurrentValue();
                // Maps the spring value 0..1 to screenHeight..0. At 0 the dialog is one full
                // screen below its place, at 0.5 it is half a screen below, and at 1 it is in
                // position.
                float  translateY = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, OlisNumber.getScreenHeight(), 0);

                mDialog.setTranslationY(translateY);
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

    public final void initData() {

        if (bonus != null) {

            mTitle.setText(bonus.title);
            mContent.setText(bonus.desc);

            // With no image, the view is hidden rather than left as an empty box.
            if (!JAVATool.isStringEmpty(bonus.getImage())) {

                ImageTool.fitWidth(mImage, bonus.getImage());
            } else {

                mImage.setVisibility(View.GONE);
            }

            // The star starts in the bonus's collected state.
            mStar.setSelected(bonus.isCollect());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogFragmentTool.setFullScreen(this);

        if (getArguments() != null) {

            bonus = getArguments().getParcelable("bonus");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_shopping_bonus, container, false);
        unbinder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);

        // initData writes to bound views, so it must follow ButterKnife.bind.
        initData();
        initDialogListener();
        super.onCreateView(inflater, container, savedInstanceState);

        setSpringConfig(40, 8);

        // Passes a screen label and an event labelled with the bonus title to GoogleTool.
        GoogleTool.sendView("購書指引優惠頁");
        GoogleTool.sendEvent("購書指引", "查看優惠", bonus.title);

        return view;
    }

    @Override
    public void onDestroyView() {

        // Posted before super on every close, whether or not the star changed, so subscribers of
        // RefreshStarEvent can reload their collected state.
        EventBus.getDefault().post(new RefreshStarEvent());

        super.onDestroyView();

        // After this, the bound view fields are null, and only the isAdded checks keep late API
        // callbacks away from them.
        unbinder.unbind();
    }
}
