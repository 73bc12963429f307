/*
 * Base fragment for a paged news list. onCreateView inflates the binding and sets up
 * pull-to-refresh, the RecyclerView with a CommentRecyclerAdapter over newsList, and an
 * end-of-list trigger, then calls the subclass's initData. Pull-to-refresh runs initData again.
 * Reaching the end calls loadMore at most once until the subclass calls loadDone, which stops the
 * spinner and re-arms the trigger through the shared isCanLoadMore flag.
 */
package com.jalridex.exhibition.FragmentView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridex.exhibition.Adapter.CommentRecyclerAdapter;
import com.jalridex.exhibition.Model.News;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.databinding.FragmentCommentBinding;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public abstract class CommentFragmentView extends OlisFragment {

    public FragmentCommentBinding binding;
    public CommentRecyclerAdapter adapter;
    public ArrayList<News> newsList = new ArrayList<>();

    /**
     * Starts false, so no loadMore fires until loadDone has run once.
     */
    public AtomicBoolean isCanLoadMore = new AtomicBoolean();
    public abstract void initData();

    public abstract void loadMore();

    @Override
    public boolean onBack() {
        return true;
    }

    public final void initRecyclerView() {
        //initialize SwipeRefreshLayout
        binding.SwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        // Refresh reruns initData; only loadDone stops the spinner afterwards.
        binding.SwipeRefreshLayout.setOnRefreshListener(this::initData);

        //initialize recycler view
        adapter = new CommentRecyclerAdapter(getActivity(), newsList);
        LinearLayoutManager layoutManager = new OlisLayoutManager(getActivity());
        // The layout manager is shared with the scroll listener below, which reads its positions.
        binding.RecyclerView.setLayoutManager(layoutManager);
        binding.RecyclerView.setAdapter(adapter);

        //listen scroll
        binding.RecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Checked only when the scroll state changes. The end counts as reached when first
            // visible plus visible children is at least the item count, e.g. 15 + 5 >= 20.
            // compareAndSet(true, false) lets a single loadMore through until loadDone sets the
            // flag again.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //判斷是否滑到頭了
                if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
                    //是否可以再次請求 Compare and Set
                    if (isCanLoadMore.compareAndSet(true, false))
                        loadMore();
                }
            }
        });

        //注意是監聽 RecyclerView, 而不是監聽 adapter
        //滑動時，已在最頂部就顯示陰影
        ScrollNavShadowTool.setRecyclerViewNavShadow(binding.RecyclerView, binding.NavShadow);
    }

    /**
     * The binding check lets it run after onDestroyView, and the flag is re-armed either way.
     */
    public void loadDone() {
        if (binding != null)
            binding.SwipeRefreshLayout.setRefreshing(false);
        isCanLoadMore.set(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentBinding.inflate(inflater, container, false);
        OlisNumber.initViewGroupFromXML(binding.getRoot());
        initRecyclerView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here, which is why loadDone checks binding before touching the spinner.
        binding = null;
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftSetting()
                .navTitle(getString(R.string.comment))
                .navRightSearch();
    }
}
