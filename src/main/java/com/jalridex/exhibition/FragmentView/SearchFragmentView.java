/*
 * Provides an abstract search screen: a subclass fills in `initData`, `doSearch` and `loadMore`,
 * and this class wires the nav bar, list, progress bar and empty text around them. The nav bar has
 * two modes, switched by `isSearching`. Before a search it shows the search field with
 * `searchText`; submitting switches it to a results title, shows the progress bar and calls
 * `doSearch`. Paging is gated by `isCanLoadMore`: the subclass calls `loadDone` after each reply,
 * and the scroll listener takes that permit back before each `loadMore`. The subclass reports
 * results through `checkEmpty`, which hides the progress bar and shows or hides the empty text.
 */
package com.jalridex.exhibition.FragmentView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.java_tool.Tool.KeyboardTool;
import tw.com.ixvovia.olis_number.OlisNumber;

public abstract class SearchFragmentView extends OlisFragment {
    @BindView(R.id.Empty) TextView mEmpty;
    @BindView(R.id.ProgressBar) View mProgressBar;

    @BindView(R.id.RecyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.NavShadow) View mNavShadow;

    /**
     * False shows the search field in the nav bar; the submit callback in `setNav` sets it to
     * true, and nothing here sets it back.
     */
    public boolean isSearching = false;
    /**
     * Passed to `navSearch` as the field's text each time `setNav` runs in search mode.
     */
    public String searchText = "";
    private Unbinder unbinder;

    abstract public void initData();
    abstract public void loadMore();
    abstract public void doSearch();

    /**
     * Starts false, so no page is requested until the subclass's first `loadDone`.
     */
    public AtomicBoolean isCanLoadMore = new AtomicBoolean(false);

    /**
     * `list` must not be null, because `isEmpty` is called on it.
     */
    public void checkEmpty(ArrayList list) {
        hideProgressBar();
        // Bound views are null after onDestroyView; a reply arriving then changes no view.
        if (mEmpty == null) {
            return;
        }

        if (list.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmpty.setText(R.string.searchEmpty);
        }
        else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    public void loadDone() {
        isCanLoadMore.set(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);

        // Binding must come first: `setNav`, `initRecyclerView` and `initData` all run after it
        // and use the bound views.
        unbinder = ButterKnife.bind(this, v);

        OlisNumber.initViewGroupFromXML(v);

        setNav();
        initRecyclerView();
        // Runs after the layout manager and scroll listener are set, so data the subclass adds is
        // laid out and can trigger paging.
        initData();
        KeyboardTool.showKeyboard(getActivity(), getMainActivity().mNavSearchEdit);

        // Registration is paired with the `unregister` in `onDestroyView`; each created view
        // registers once.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The keyboard is hidden while the activity's search field is still reachable, before the
        // bindings are cleared.
        KeyboardTool.hideKeyboard(getActivity(), getMainActivity().mNavSearchEdit);

        EventBus.getDefault().unregister(this);
        // Sets the bound view fields to null, which is why `checkEmpty` and the progress-bar
        // helpers check them for null.
        unbinder.unbind();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void setNav() {
        if (!isSearching) {
            getMainActivity().navLeftBack()
                    .navSearch(searchText, v -> {
                        // The flag is set before `setNav` re-runs, so the nav bar is rebuilt in
                        // results mode rather than search mode.
                        isSearching = true;
                        setNav();
                        showProgressBar();
                        doSearch();
                    })
                    .navRightCheck();
        }
        else {
            getMainActivity().navLeftBack()
                    .navTitle("搜尋結果")
                    .navRightNone();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new OlisLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Estimates the position just past the last visible row. For example, first
                // visible 15 plus 5 children gives 20; with 20 items, 20 >= 20 asks for more.
                int lastVisibleItem = layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount) {
                    // The atomic swap from true to false allows exactly one `loadMore` per
                    // `loadDone`, even if the scroll state changes several times before the reply.
                    if (isCanLoadMore.compareAndSet(true, false)) {
                        loadMore();
                    }
                }
            }
        });

        ScrollNavShadowTool.setRecyclerViewNavShadow(mRecyclerView, mNavShadow);
    }

    private void showProgressBar() {
        if (mEmpty != null) {
            mEmpty.setVisibility(View.GONE);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
