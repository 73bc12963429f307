/*
 * Fragment that lists MainActivity.themeList in a RecyclerView. onCreateView inflates the binding,
 * registers with EventBus, and sets the layout manager and the scroll shadow. The adapter is
 * attached only when an InitMapEvent arrives. onDestroyView unregisters before it drops the
 * binding.
 */
package com.jalridex.exhibition.Page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalridex.exhibition.Adapter.CommentRecyclerAdapter;
import com.jalridex.exhibition.Event.InitMapEvent;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.databinding.PageThemeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public class ThemePage extends Fragment {
    public PageThemeBinding binding;

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        binding=PageThemeBinding.inflate(inflater,container,false);

        // Because the subscription is sticky, an InitMapEvent posted earlier is delivered during
        // this call, so initData can run before initRecyclerView has set the layout manager.
        EventBus.getDefault().register(this);

        OlisNumber.initViewGroupFromXML(binding.getRoot());

        initRecyclerView();

        return binding.getRoot();
    }



    public final void initRecyclerView(){
        binding.RecyclerView.setLayoutManager(new OlisLayoutManager(getActivity()));
        ScrollNavShadowTool.setRecyclerViewNavShadow(binding.RecyclerView,binding.NavShadow);
    }

    public final void initData(){
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is MainActivity.
        MainActivity mainActivity=((MainActivity)requireActivity());
        CommentRecyclerAdapter recyclerAdapter = new CommentRecyclerAdapter(getActivity(), mainActivity.themeList);
        binding.RecyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setLoadMore(false);
    }


    @Override
    public void onDestroyView() {
        // Unregistering before binding is cleared keeps a late event from reaching initData with a
        // null binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        binding=null;

    }

    @Subscribe(sticky = true)
    public void onEventMainThread(InitMapEvent event) {
        initData();
    }
}
