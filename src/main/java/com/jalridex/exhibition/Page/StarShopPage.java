/*
 * Lists the user's liked brands fetched from the server, switching between a progress bar, the
 * RecyclerView and an empty view. onCreateView binds the views with ButterKnife and sets up the
 * adapter over brandList. initData is public and is not called inside this class; each call shows
 * the progress bar, requests the brands and refills brandList in place. It does not register on
 * EventBus. After onDestroyView unbinds, the view fields are null, which the state methods guard
 * against.
 */
package com.jalridex.exhibition.Page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.StarShopRecyclerAdapter;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public class StarShopPage extends Fragment {
  @BindView(R.id.RecyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.Empty) public View mEmpty;
  @BindView(R.id.ProgressBar) public View mProgressBar;
  /**
   * Final and refilled in place, so the adapter given it in setupRecyclerView sees every reload
   * without being rebuilt.
   */
  public final ArrayList<Brand> brandList = new ArrayList<>();
  public StarShopRecyclerAdapter adapter;
  public Unbinder unbinder;

  // Logic
  // Init

  public final void setupRecyclerView () {
    OlisLayoutManager layoutManager = new OlisLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new StarShopRecyclerAdapter(getActivity(), brandList);
    mRecyclerView.setAdapter(adapter);
  }

  public void initData () {
    // Does nothing when detached, since there is then no activity for the request.
    if (isAdded()) {
      showProgressBar();

      API.getLikeBrand(getActivity(), new HttpListenerAdapter() {
        @Override
        public void onSuccess (JSONObject response, String message) {
          super.onSuccess(response, message);

          // The reply can arrive after the view is destroyed, so attachment is checked again
          // before views are touched.
          if (isAdded()) {
            showRecyclerView();

            brandList.clear();
            JSONArray list = response.optJSONArray("brands");
            // A missing or zero-length "brands" array shows the empty view; the adapter still
            // learns that the list was cleared.
            if (list == null || list.length() <= 0) {
              adapter.notifyDataSetChanged();
              if (mEmpty != null) {
                mEmpty.setVisibility(View.VISIBLE);
              }
              return;
            }

            Gson gson = new Gson();
            for (int i = 0; i < list.length(); i++) {
              // Each element is read as a JSON string and parsed on its own, e.g. two objects in
              // "brands" give two entries in array order.
              brandList.add(gson.fromJson(list.optString(i), Brand.class));
            }
            adapter.notifyDataSetChanged();
          }
        }
      });
    }
  }

  // State

  public void showProgressBar () {
    if (mEmpty != null) {
      mEmpty.setVisibility(View.GONE);
    }

    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.VISIBLE);
    }

    if (mRecyclerView != null) {
      mRecyclerView.setVisibility(View.GONE);
    }
  }

  public final void showRecyclerView () {
    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.GONE);
    }

    if (mRecyclerView != null) {
      mRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  // Lifecycle

  @Override
  public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.page_star, container, false);
    unbinder = ButterKnife.bind(this, view);
    OlisNumber.initViewGroupFromXML(view);
    setupRecyclerView();
    return view;
  }

  @Override
  public void onDestroyView () {
    super.onDestroyView();
    unbinder.unbind();
  }
}
