/*
 * Lists the user's liked bonuses fetched from the server in a RecyclerView, switching between a
 * progress bar, the list and an empty view. onCreateView binds the views with ButterKnife, sets up
 * the adapter over bonusList and registers on EventBus. Each RefreshStarEvent reruns initData,
 * which shows the progress bar, requests the data and refills bonusList in place on success.
 * onDestroyView unregisters first and then unbinds, after which the view fields are null, which is
 * why the state methods check each view.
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
import com.jalridex.exhibition.Adapter.StarBonusRecyclerAdapter;
import com.jalridex.exhibition.Event.RefreshStarEvent;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.olis_number.OlisNumber;

public class StarBonusPage extends Fragment {
  @BindView(R.id.RecyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.Empty) public View mEmpty;
  @BindView(R.id.ProgressBar) public View mProgressBar;
  /**
   * Final and refilled in place, so the adapter given it in setupRecyclerView sees every reload
   * without being rebuilt.
   */
  public final ArrayList<Brand.BonusEntity> bonusList = new ArrayList<>();
  public StarBonusRecyclerAdapter adapter;
  public Unbinder unbinder;

  // Logic
  // Init

  public final void setupRecyclerView () {
    OlisLayoutManager layoutManager = new OlisLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new StarBonusRecyclerAdapter(getActivity(), bonusList);
    mRecyclerView.setAdapter(adapter);
  }

  public void initData () {
    // Does nothing when the fragment is not attached, since there is then no activity for the
    // request.
    if (isAdded()) {
      showProgressBar();

      API.getLikeBonus(getActivity(), new HttpListenerAdapter() {
        @Override
        public void onSuccess (JSONObject response, String message) {
          super.onSuccess(response, message);

          // The reply can arrive after the view is destroyed, so attachment is checked again
          // before views are touched.
          if (isAdded()) {
            // Only the progress bar and list are switched here; the empty view stays hidden from
            // showProgressBar unless the array turns out empty.
            showRecyclerView();

            bonusList.clear();
            JSONArray list = response.optJSONArray("bonus");
            // A missing or zero-length "bonus" array shows the empty view; the adapter still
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
              // Each element is read as a JSON string and parsed on its own, e.g. three objects in
              // "bonus" give three entries in array order.
              bonusList.add(gson.fromJson(list.optString(i), Brand.BonusEntity.class));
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

    EventBus.getDefault().register(this);
    return view;
  }

  @Override
  public void onDestroyView () {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
    unbinder.unbind();
  }

  // Event

  @Subscribe
  public void onEventMainThread (RefreshStarEvent event) {
    initData();
  }
}
