/*
 * Base fragment for a filterable event schedule. It inflates a view binding and binds six date
 * buttons and two filter buttons through ButterKnife, leaving loading (initData), the reaction to
 * a date (dateClick) and filtering (doFilter) to subclasses. Two rebound springs drive the header:
 * one slides an oval under the tapped date, the other slides the date panel and the list down and
 * rotates the navigation arrow. The hall and zone dialogs store their choice in the selected*
 * fields and call refreshList, which shows the progress bar before doFilter runs; checkEmpty hides
 * it again. onCreateView builds the springs before the list and the data, and onDestroyView
 * detaches the spring listeners before binding becomes null.
 */
package com.jalridex.exhibition.FragmentView;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.Adapter.AccessTimeRecyclerAdapter;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.DateRelativeLayout;
import com.jalridex.exhibition.Olis.DialogTool;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.databinding.FragmentAccessTimeBinding;

import java.util.ArrayList;
import java.util.List;

import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public abstract class AccessTimeFragmentView extends OlisFragment {

    /**
     * Set only between onCreateView and onDestroyView; hideProgressBar and showProgressBar check
     * for null, the other methods assume it is set.
     */
    public FragmentAccessTimeBinding binding;
    public Unbinder unbinder;
    public AccessTimeRecyclerAdapter adapter;
    /**
     * Final, so the list handed to the adapter in initRecyclerView stays the one subclasses fill.
     */
    public final ArrayList<Event> eventList = new ArrayList<>();
    public OlisLayoutManager layoutManager;

    public Spring dateOvalSpring; //Date 的橢圓 Spring
    public Spring dateLayoutSpring; //DateLayout 的 Spring
    /**
     * False until the oval spring's first end-state change; while false, DateClick skips dateClick
     * and the oval's first move snaps instead of animating.
     */
    public boolean dateReady = false;

    /**
     * Number of the date selected first; the mDateList index is date - 2, so the default 2 picks
     * Date8.
     */
    public int date = 2;
    public String navDate = "";

    /**
     * Pending indexes hold the radio choice while a dialog is open. Each opening starts them at the
     * selected index, and they are copied into it only when "確定" is pressed, so dismissing a
     * dialog leaves the active filter unchanged.
     */
    public int pendingHallIndex = 0;
    public int pendingZoneIndex = 0;
    public int selectedHallIndex = 0;
    public int selectedZoneIndex = 0;
    public String selectedHallStr = "";
    public String selectedZoneStr = "";

    /**
     * The list order follows the id order, which is what lets date - 2 work as an index into it.
     */
    @BindViews({R.id.Date8, R.id.Date9, R.id.Date10, R.id.Date11, R.id.Date12, R.id.Date13})
    public List<DateRelativeLayout> mDateList;

    public abstract void initData();

    public abstract void dateClick(String tag);

    public abstract void doFilter();

    @Override
    public boolean onBack() {
        return true;
    }

    /**
     * Single-choice callback; it only records the pending index and applies nothing until the
     * positive button.
     */
    private void onHallChoice(DialogInterface dialogInterface, int choice) {
        pendingHallIndex = choice;
    }

    @OnClick({R.id.Date8, R.id.Date9, R.id.Date10, R.id.Date11, R.id.Date12, R.id.Date13})
    public void DateClick(View view) {
        //只有按下的 date 為選取狀態
        for (View dateView : mDateList) {
            dateView.setSelected(dateView.equals(view));
        }

        //取得此按下的按鈕的位置
        float x = view.getX();

        //讓 DateOval 有移動的動畫
        if (dateReady)
            dateClick(String.valueOf(view.getTag()));

        // The oval's target is the tapped view's x in its parent; on the first call dateReady is
        // still false, so dateClick is skipped and the spring listener snaps the oval there and
        // sets dateReady.
        dateOvalSpring.setEndValue(x);
        dateOvalSpring.setEndValue(x);
    }

    @OnClick({R.id.FilterHall})
    public void FilterHall() {

        // Index 0 means no hall filter and gives an empty selectedHallStr.
        String[] items = new String[] {"不限樓層", "展館一樓"};
        // The dialog opens on the active choice, so 確定 without a tap keeps it.
        pendingHallIndex = selectedHallIndex;

        DialogTool.initAndShowDialog(new AlertDialog.Builder(requireActivity())
                .setTitle("樓層篩選")
                .setSingleChoiceItems(items, selectedHallIndex, (dialog, which) -> this.onHallChoice(dialog, which))
                .setPositiveButton("確定", (dialog, which) -> {
                    selectedHallIndex = pendingHallIndex;
                    binding.FilterHall.setSelected(selectedHallIndex != 0);
                    if (selectedHallIndex == 0) {
                        selectedHallStr = "";
                    } else {
                        // "展館一樓".substring(2, 4) yields "一樓", the same string FilterZone compares
                        // against to choose its zone list.
                        selectedHallStr = items[selectedHallIndex].substring(2, 4);
                    }
                    binding.FilterHall.setText(items[selectedHallIndex]);

                    // Confirming a hall changes the list FilterZone builds, so the zone index is
                    // reset to 0 to stay within the next list.
                    resetZoneFilter();
                    refreshList();
                })
                .create());
    }

    private void onZoneChoice(DialogInterface dialogInterface, int choice) {
        pendingZoneIndex = choice;
    }

    @OnClick({R.id.FilterZone})
    public void FilterZone() {
        String[] items;

        // Zone items depend on the confirmed hall: fk_events_zone_1 for "一樓", fk_events_zone_3 for
        // "二樓", otherwise both joined.
        if ("一樓".equals(selectedHallStr)) {
            items = getMainActivity().fk_events_zone_1.toArray(new String[getMainActivity().fk_events_zone_1.size()]);
        } else if ("二樓".equals(selectedHallStr)) {
            items = getMainActivity().fk_events_zone_3.toArray(new String[getMainActivity().fk_events_zone_3.size()]);
        } else {
            ArrayList<String> zoneList = new ArrayList<>();
            zoneList.addAll(getMainActivity().fk_events_zone_1);
            zoneList.addAll(getMainActivity().fk_events_zone_3);
            // Removes the element at position fk_events_zone_1.size() of the joined list, which is
            // the first entry taken from fk_events_zone_3.
            zoneList.remove(getMainActivity().fk_events_zone_1.size());
            items = zoneList.toArray(new String[zoneList.size()]);
        }
        // As in FilterHall, the pending value starts at the confirmed one.
        pendingZoneIndex = selectedZoneIndex;

        DialogTool.initAndShowDialog(new AlertDialog.Builder(requireActivity())
                .setTitle("活動地點篩選")
                .setSingleChoiceItems(items, selectedZoneIndex, (dialog, which) -> this.onZoneChoice(dialog, which))
                .setPositiveButton("確定", (dialog, which) -> {
                    selectedZoneIndex = pendingZoneIndex;
                    binding.FilterZone.setSelected(selectedZoneIndex != 0);
                    if (selectedZoneIndex == 0) {
                        selectedZoneStr = "";
                    } else {
                        // Unlike the hall's two-character slice, the zone filter is the whole item
                        // text; index 0 clears it.
                        selectedZoneStr = items[selectedZoneIndex];
                    }
                    binding.FilterZone.setText(items[selectedZoneIndex]);

                    refreshList();
                })
                .create());
    }

    /**
     * Hides the progress bar, then shows binding.Empty only when the given list has no items.
     */
    public void checkEmpty(ArrayList eventList) {
        hideProgressBar();
        if (eventList.isEmpty()) {
            binding.Empty.setVisibility(View.VISIBLE);
        } else {
            binding.Empty.setVisibility(View.GONE);
        }
    }

    /**
     * Days 3 to 7 each map to their own character; any other number, including 2, falls through to
     * "四".
     */
    public String parseDate(int day) {
        switch (day) {
            case 7:
                return "二";
            case 6:
                return "一";
            case 5:
                return "日";
            case 4:
                return "六";
            case 3:
                return "五";
        }
        return "四";
    }

    /**
     * Clears the zone filter in both state and button text, but does not reload; FilterHall
     * follows it with refreshList.
     */
    public final void resetZoneFilter() {
        selectedZoneIndex = 0;
        selectedZoneStr = "";
        binding.FilterZone.setSelected(false);
        binding.FilterZone.setText("不限活動地點");
    }

    public final void hideProgressBar() {
        // Returns without effect once binding is null, for example after onDestroyView.
        if (binding == null) return;
        binding.ProgressBar.setVisibility(View.GONE);
        binding.RecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The oval spring moves DateOval horizontally with overshoot clamped. The layout spring maps 0
     * to 1 onto the panel offset and arrow rotation, and its end value is set to 1 at creation, so
     * the panel animates open as soon as it is built.
     */
    public final void initSprings() {
        //initialize the date oval spring
        dateOvalSpring = SpringSystem.create()
                .createSpring()
                .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 7))
                .addListener(new SimpleSpringListener() {
                    // Reset on every end-state change, so the highlight color is applied once per
                    // move.
                    boolean colorApplied = false;//判斷顏色有沒有切換過
                    @Override
                    public void onSpringAtRest(Spring spring) {
                        super.onSpringAtRest(spring);
                        if (!dateReady) {
                            return;
                        }
                    }
                    // 需要留意 !
                    @Override
                    public void onSpringEndStateChange(Spring spring) {
                        super.onSpringEndStateChange(spring);
                        colorApplied = false;

                        // On the first target the oval jumps straight there instead of animating,
                        // and only then do dates count as ready.
                        if (!dateReady) {
                            spring.setCurrentValue(spring.getEndValue());
                            dateReady = true;
                        }
                    }
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        // Rebound keeps calling listeners after the fragment is detached;
                        // returning early keeps the callback from touching views that are no
                        // longer attached.
                        if (!isAdded()) return;

                        //初始化 DateOval 漸變色到一半
                        if (!colorApplied && (Math.abs(spring.getCurrentValue() - spring.getEndValue()) < OlisNumber.getPX(55.0F))) {
                            for (DateRelativeLayout layout : mDateList) {
                                if (layout.isSelected()) {
                                    layout.setSelectedColor();
                                    break;
                                }
                            }
                            colorApplied = true;
                        }
                        // The spring value is used directly as translationX, so its end values are
                        // pixel positions taken from getX.
                        binding.DateOval.setTranslationX((float) spring.getCurrentValue());
                    }
                })
                .setOvershootClampingEnabled(true);

        //initialize date layout spring
        dateLayoutSpring = SpringSystem.create()
                .createSpring()
                .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 6))
                .addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        if (!isAdded()) return;
                        // Value 0 leaves the panel at its layout position, and 1 moves it by the
                        // full maxHeight.
                        double value = spring.getCurrentValue();

                        //date layout 的高度 px
                        double maxHeight = -((RelativeLayout.LayoutParams) binding.DateLayout.getLayoutParams()).topMargin;

                        //根據高度位移 translationY
                        float translationY = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, maxHeight);

                        //改變位移
                        binding.DateLayout.setTranslationY(translationY);
                        binding.IndicatorLayout.setTranslationY(translationY);
                        binding.NavShadow.setTranslationY(translationY);

                        //改變 RecyclerView margin top
                        ((RelativeLayout.LayoutParams) binding.RecyclerView.getLayoutParams()).topMargin = (int) translationY;
                        // The list's top margin tracks the same offset so it moves with the panel;
                        // changing LayoutParams in place needs requestLayout to take effect.
                        binding.RecyclerView.requestLayout();

                        //透過 MainActivity 改變導覽列下拉式箭頭的旋轉 X 軸度
                        getMainActivity().mNavDateArrow.setRotationX((float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, 180));
                    }
                })
                .setEndValue(1);
    }

    public final void initRecyclerView() {
        //滑動時，已在最頂部就顯示陰影
        ScrollNavShadowTool.setRecyclerViewNavShadow(binding.RecyclerView, binding.NavShadow);

        //initialize recycler view
        layoutManager = new OlisLayoutManager(getActivity());
        // Kept in a field because onIndex and scrollToTop scroll through it.
        binding.RecyclerView.setLayoutManager(layoutManager);
        adapter = new AccessTimeRecyclerAdapter(getActivity(), eventList);
        // Index taps go to onIndex with the tapped view's text.
        binding.RecyclerView.setAdapter(adapter);

        //initialize index view
        binding.IndexView.setOnIndexListener(view -> onIndex(String.valueOf(view.getText())));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccessTimeBinding.inflate(inflater, container, false);
        // Binding fills mDateList and the click handlers before initSprings, whose oval listener
        // iterates mDateList.
        unbinder = ButterKnife.bind(AccessTimeFragmentView.this, binding.getRoot());
        OlisNumber.initViewGroupFromXML(binding.getRoot());
        // Springs come before the list and data because the layout spring starts moving
        // immediately and reads binding.
        initSprings();
        initRecyclerView();
        // initData runs last, when the adapter and layout manager already exist.
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a spring still moving after the view is destroyed would read binding and
        // find it null.
        if (dateOvalSpring != null) dateOvalSpring.removeAllListeners();
        if (dateLayoutSpring != null) dateLayoutSpring.removeAllListeners();
        // The ButterKnife unbinder throws if it is called twice, so each onDestroyView must match
        // one onCreateView.
        unbinder.unbind();
        binding = null;
    }

    //滑到
    public void onIndex(String index) {
        // While the adapter or layout manager is missing, it retries every 100 ms and stops once
        // the fragment is no longer added.
        if (adapter == null || adapter.eventList == null || layoutManager == null) {
            //adapter 或 layoutManager 尚未就緒時，延後再試
            new Handler().postDelayed(() -> {
                if (isAdded())
                    onIndex(index);
            }, 100);
        } else {
            // Scans for the first event whose time_range starts with the index text and brings it
            // to the top; if nothing matches, the scroll stays where it is.
            for (Event event : adapter.eventList) {
                if (event.time_range.startsWith(index)) {
                    layoutManager.scrollToPositionWithOffset(adapter.eventList.indexOf(event), 0);
                    return;
                }
            }
        }
    }

    public void scrollToTop() {
        if (layoutManager != null)
            layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void setNav() {
        // An x of 0 is taken to mean the oval is not yet positioned; posting waits for layout, so
        // getX in DateClick returns real positions.
        if (binding.DateOval.getX() == 0) {
            binding.DateOval.post(this::selectInitialDate);
        }

        getMainActivity().navLeftSetting()
                .navDate(navDate, this::onNavDateClicked)
                .navRightSearch();
    }

    /**
     * The same date - 2 index that openDatePanel uses.
     */
    private void selectInitialDate() {
        DateClick(mDateList.get(date - 2));
    }

    private void onNavDateClicked(View view) {
        // Records an analytics event before opening the panel.
        GoogleTool.sendEvent("活動行程", "點擊", "切換日期");
        openDatePanel();
    }

    /**
     * The counterpart of hideProgressBar, and it also hides the empty view so a stale empty state
     * doesn't show while filtering.
     */
    public void showProgressBar() {
        if (binding == null) return;
        binding.Empty.setVisibility(View.GONE);
        binding.ProgressBar.setVisibility(View.VISIBLE);
        binding.RecyclerView.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar first so it is visible while the subclass's doFilter works.
     */
    public final void refreshList() {
        showProgressBar();
        doFilter();
    }

    public final void openDatePanel() {
        // Acts only when the panel spring exists and its target is 0 (closed); otherwise it does
        // nothing.
        if (dateLayoutSpring == null || dateLayoutSpring.getEndValue() != 0) return;

        //DateOval 尚未定位時，先選取目前的日期
        if (binding.DateOval.getX() == 0) {
            // date 2 maps to index 0 (Date8), as in selectInitialDate.
            DateClick(mDateList.get(date - 2));
        }

        dateLayoutSpring.setEndValue(1);
    }
}
