/*
 * Provides an abstract shopping list screen that filters by hall and by zone. The subclass
 * supplies `initData`, `doFilter` and `loadMore`. Each filter button opens a single-choice dialog;
 * the tap is held in a temporary index, and on confirm it is copied into the selected index and
 * string. Then `applyFilter` hides the list, shows the progress bar and calls `doFilter`.
 * Pull-to-refresh runs the same path. The subclass reports through `checkEmpty`, which stops the
 * refresh spinner and shows the list again. Paging uses the same `loadDone` / `loadMore` permit as
 * the search screen.
 */
package com.jalridex.exhibition.FragmentView;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalridex.exhibition.Olis.DialogTool;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public abstract class ShoppingFragmentView extends OlisFragment {
    @BindView(R.id.FilterHall) TextView mFilterHall;
    @BindView(R.id.FilterZone) TextView mFilterZone;

    @BindView(R.id.SwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.RecyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.NavShadow) View mNavShadow;
    @BindView(R.id.ProgressBar) View mProgressBar;
    @BindView(R.id.Empty) View mEmpty;
    private Unbinder unbinder;

    /**
     * These hold the dialog's current tap and are copied into the selected indices only on
     * confirm, so closing a dialog without confirming leaves the filter unchanged.
     */
    private int tempHallIndex = 0;
    private int tempZoneIndex = 0;
    /**
     * Index 0 in either list means no filter; the matching string is then empty.
     */
    protected int selectedHallIndex = 0;
    protected int selectedZoneIndex = 0;
    /**
     * 實際拿來篩選的值
     * 並不是直接取 Hall/Zone 的 index
     */
    protected String selectedHallStr = "";
    /**
     * Holds the full label of the chosen zone, or is empty when index 0 is chosen.
     */
    protected String selectedZoneStr = "";

    abstract public void initData();
    abstract public void loadMore();
    abstract public void doFilter();

    /**
     * Starts false, so paging waits for the subclass's first `loadDone`.
     */
    public AtomicBoolean isCanLoadMore = new AtomicBoolean(false);

    @OnClick(R.id.FilterHall) public void FilterHall() {
        GoogleTool.sendEvent("購書指引", "點擊", "館別過濾");

        // The hall list is fixed, and entry 0 is the unfiltered choice.
        String[] hallArray = {"不限樓層", "展館一樓"};
        // The dialog opens on the active choice, so 確定 without a tap keeps it.
        tempHallIndex = selectedHallIndex;

        AlertDialog hallDialog = new AlertDialog.Builder(requireActivity())
                .setTitle("樓層篩選")
                .setSingleChoiceItems(hallArray, selectedHallIndex, (dialog, which) -> onHallItemChecked(dialog, which))
                .setPositiveButton("確定", (dialog, which) -> onHallConfirmed(hallArray, dialog, which))
                .create();

        DialogTool.initAndShowDialog(hallDialog);
    }

    @OnClick(R.id.FilterZone) public void FilterZone() {
        GoogleTool.sendEvent("購書指引", "點擊", "展區過濾");

        // Zone labels come from the main activity's `fk_zoneList`; because index 0 is treated as
        // no filter, that list's first element acts as the unfiltered entry.
        String[] zoneArray = getMainActivity().fk_zoneList.toArray(new String[0]);
        tempZoneIndex = selectedZoneIndex;

        AlertDialog zoneDialog = new AlertDialog.Builder(requireActivity())
                .setTitle("展區篩選")
                .setSingleChoiceItems(zoneArray, selectedZoneIndex, (dialog, which) -> onZoneItemChecked(dialog, which))
                .setPositiveButton("確定", (dialog, which) -> onZoneConfirmed(zoneArray, dialog, which))
                .create();

        DialogTool.initAndShowDialog(zoneDialog);
    }

    private void onHallItemChecked(DialogInterface dialog, int which) {
        tempHallIndex = which;
    }

    private void onHallConfirmed(String[] hallArray, DialogInterface dialog, int which) {
        selectedHallIndex = tempHallIndex;
        // The button's selected state marks a filter as active; it is false only at index 0.
        mFilterHall.setSelected(selectedHallIndex != 0);
        if (selectedHallIndex == 0) {
            selectedHallStr = "";
        }
        else {
            // Only characters 2 and 3 of the label are kept; for "展館一樓", `substring(2, 4)` gives
            // "一樓".
            selectedHallStr = hallArray[selectedHallIndex].substring(2, 4);
        }
        // The button shows the full label, while `selectedHallStr` keeps the shortened value.
        mFilterHall.setText(hallArray[selectedHallIndex]);
        // Called after the index and string are both updated, so `doFilter` reads the new choice.
        applyFilter();

        // GA
        GoogleTool.sendEvent("購書指引", "過濾", hallArray[selectedHallIndex]);
    }

    private void onZoneItemChecked(DialogInterface dialog, int which) {
        tempZoneIndex = which;
    }

    private void onZoneConfirmed(String[] zoneArray, DialogInterface dialog, int which) {
        selectedZoneIndex = tempZoneIndex;
        mFilterZone.setSelected(selectedZoneIndex != 0);
        if (selectedZoneIndex == 0) {
            selectedZoneStr = "";
        }
        else {
            // Unlike the hall filter, the zone filter uses the whole label.
            selectedZoneStr = zoneArray[selectedZoneIndex];
        }
        mFilterZone.setText(zoneArray[selectedZoneIndex]);
        applyFilter();

        // GA
        GoogleTool.sendEvent("購書指引", "過濾", zoneArray[selectedZoneIndex]);
    }

    /**
     * There is no null guard here, so it must be called while the view is bound; `list` must also
     * be non-null.
     */
    public void checkEmpty(ArrayList list) {
        // Stops the pull-to-refresh spinner, whether the reload came from a pull or from a filter
        // change.
        mSwipeRefreshLayout.setRefreshing(false);
        showRecyclerView();

        if (list.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
        }
        else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    public void loadDone() {
        isCanLoadMore.set(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shopping, container, false);

        // Binding comes before `initRecyclerView`, which uses the swipe layout, list and shadow
        // views.
        unbinder = ButterKnife.bind(this, v);

        OlisNumber.initViewGroupFromXML(v);

        initRecyclerView();
        initData();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftSetting()
        .navTitle(getString(R.string.shopping))
        .navRightSearch();
    }

    /**
     * A pull re-runs the current hall and zone filters; it does not reset them.
     */
    private void onRefresh() {
        applyFilter();
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
        );
        mSwipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

        LinearLayoutManager layoutManager = new OlisLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same paging check as the search screen: with first visible 15, 5 children and 20
                // items, 20 >= 20 requests more.
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount) {
                    // Takes the single permit granted by `loadDone`, so overlapping scroll events
                    // start only one `loadMore`.
                    if (isCanLoadMore.compareAndSet(true, false)) {
                        loadMore();
                    }
                }
            }
        });

        ScrollNavShadowTool.setRecyclerViewNavShadow(mRecyclerView, mNavShadow);
    }

    private void applyFilter() {
        // The list stays hidden from here until the subclass calls `checkEmpty`.
        showProgressBar();
        doFilter();
    }

    private void showProgressBar() {
        // Null checks let these helpers run after `unbind` has cleared the fields, without
        // touching any view.
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showRecyclerView() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
