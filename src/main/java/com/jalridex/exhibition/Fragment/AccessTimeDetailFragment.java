/*
 * Shows the details of one event passed in through fragment arguments and lets the user add it to
 * or remove it from the favourites. newInstance packs the event and a flag into a Bundle, onCreate
 * unpacks them, and onCreateView inflates the binding, sets the nav bar, fills the views through
 * initData and wires the star. A star tap runs Star, which calls the like or unlike API. On
 * success it updates event.isCollect and the star's selected state, then shows a notice dialog.
 */
package com.jalridex.exhibition.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.databinding.FragmentAccessTimeDetailBinding;

import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.olis_number.OlisNumber;

/**
 * 行程詳情頁
 */
public class AccessTimeDetailFragment extends OlisFragment {

    /**
     * The event on display, read from the arguments in onCreate; while it is null, initData and
     * Star do nothing. Star writes its isCollect field after each successful API call.
     */
    public Event event;

    /**
     * Comes from the "isStar" argument and defaults to false; when true, onCreateView sets the
     * root view's bottom padding to 0.
     */
    public boolean isStarred;

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is gone
     * must check it for null.
     */
    public FragmentAccessTimeDetailBinding binding;

    public AccessTimeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Same as the two-argument form with isStarred false.
     */
    public static AccessTimeDetailFragment newInstance(Event event) {
        return newInstance(event, false);
    }

    /**
     * The keys "event" and "isStar" must match the ones read in onCreate.
     */
    public static AccessTimeDetailFragment newInstance(Event event, boolean isStarred) {
        Bundle args = new Bundle();
        args.putParcelable("event", event);
        args.putBoolean("isStar", isStarred);
        AccessTimeDetailFragment fragment = new AccessTimeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as with the bare constructor, event stays null and isStarred stays
        // false.
        if (getArguments() != null) {
            event = getArguments().getParcelable("event");
            isStarred = getArguments().getBoolean("isStar",false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAccessTimeDetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        //需要換 view padding
        OlisNumber.initViewGroupFromXML(view);

        // Runs after OlisNumber has set the padding, so only the bottom value is overridden and
        // the other three sides keep what it set.
        if (isStarred) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
        // initData and setStarClickListener read binding, so they must stay after the inflate
        // above.
        setNav();
        ScrollNavShadowTool.setNestedScrollViewNavShadow(binding.ScrollView, binding.NavShadow);
        initData();
        setStarClickListener();
        GoogleTool.sendView("活動行程內頁");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here is what the null checks in Star's callbacks guard against.
        binding = null;
    }

    private void onStarClick(View view) {
        Star();
    }

    /**
     * 收藏
     */
    public final void Star(){
        if(event!=null){
            // A collected event asks for confirmation before the delete call; an uncollected one
            // is liked at once with no dialog.
            if(event.isCollect()){
                /**
                 * 取消收藏
                 */
                new AlertDialog.Builder(requireActivity())
                        .setTitle("提醒")
                        .setMessage("確定要取消收藏嗎？")
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                /**Api-刪除收藏活動*/
                                API.deleteLikeEvent(getActivity(),event.token, new HttpListenerAdapter() {
                                    @Override
                                    public void onSuccess(JSONObject response, String message) {
                                        super.onSuccess(response, message);
                                        // The response can arrive after the fragment is removed,
                                        // or after its view is gone; initData then reads the
                                        // flag into a new view.
                                        if(isAdded()){
                                            event.isCollect = "0";
                                            if (binding != null) binding.Star.setSelected(event.isCollect());

                                            // requireActivity is only reached inside the isAdded
                                            // check, where an activity is attached.
                                            new AlertDialog.Builder(requireActivity())
                                                    .setTitle("提醒")
                                                    .setMessage("已取消收藏！")
                                                    .setPositiveButton("確定",null)
                                                    .show();
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();


            }else{
                /**
                 * 執行收藏
                 */
                API.postLikeEvent(getActivity(), event.token, new HttpListenerAdapter() {
                    @Override
                    public void onSuccess(JSONObject response, String message) {
                        super.onSuccess(response, message);
                        // Same guards as the delete path: nothing is done when detached, and the
                        // star is touched only while a view exists.
                        if(isAdded()){
                            event.isCollect = "1";
                            if (binding != null) binding.Star.setSelected(event.isCollect());

                            new AlertDialog.Builder(requireActivity())
                                    .setTitle("提醒")
                                    .setMessage("收藏成功！")
                                    .setPositiveButton("確定",null)
                                    .show();
                        }
                    }
                });
            }
        }
    }

    /**
     * 設定星號的點擊事件
     */
    public final void setStarClickListener() {
        // Called once per created view, after initData, so the listener goes on the current
        // binding's star.
        binding.Star.setOnClickListener(view -> onStarClick(view));
    }

    /**
     * Needs binding to be non-null; with a null event the inflated views keep their layout
     * defaults.
     */
    public final void initData() {
        if (event != null) {
            binding.BrandName.setText(event._brand_name);
            binding.Title.setText(event.title);
            binding.Time.setText(event.content_time_range);
            binding.Place.setText(event.place);
            binding.Content.setText(event.content);
            /**
             * 活動講者欄位非必填
             */
            if(!JAVATool.isStringEmpty(event.speaker)) {
                binding.Speaker.setText(event.speaker);
            }else{
                binding.SpeakerLayout.setVisibility(View.GONE);
            }
            // The star's selected state mirrors isCollect, which Star flips after each successful
            // call.
            binding.Star.setSelected(event.isCollect());
        }
    }

    /**
     * 設定Nav
     */
    @Override
    public void setNav() {
        // Back arrow on the left, the title in the middle and nothing on the right.
        getMainActivity()
                .navLeftBack()
                .navTitle("活動詳情")
                .navRightNone();
    }

    @Override
    public boolean onBack() {
        return true;
    }
}
