/*
 * Shows search results as a flat list of Event rows, reusing the item_access_time layout and
 * binding its views with Butter Knife. Each holder hides the hour header and stretches the card to
 * full width with side margins. On every bind, updateItemMargins sets spacing by first, last or
 * middle position, then brand, title and time/place text are filled in. Tapping a row logs an
 * analytics event and has the host MainActivity add an AccessTimeDetailFragment for that event, so
 * the activity is cast to MainActivity on click.
 */
package com.jalridex.exhibition.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalridex.exhibition.Fragment.AccessTimeDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class AccessTimeSearchRecyclerAdapter extends RecyclerView.Adapter<AccessTimeSearchRecyclerAdapter.ViewHolder> {
    /**
     * The reference is final, but the list contents can still change; positions always index into
     * this same list.
     */
    public final ArrayList<Event> events;
    public Activity activity;

    public AccessTimeSearchRecyclerAdapter(Activity activity, ArrayList<Event> events) {
        this.activity = activity;
        this.events = events;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TimeLayout)
        public LinearLayout mTimeLayout;
        @BindView(R.id.BigAPM)
        public TextView mBigAPM;
        @BindView(R.id.BigTime)
        public TextView mBigTime;
        @BindView(R.id.CardLayout)
        public View mCardLayout;
        @BindView(R.id.BrandName)
        public TextView mBrandName;
        @BindView(R.id.Title)
        public TextView mTitle;
        @BindView(R.id.Time)
        public TextView mTime;

        public View rootView;

        public ViewHolder(View rootView)
        {
            super(rootView);
            this.rootView = rootView;
            // The @BindView fields are null until this call, so it must come before the lines
            // below that use mTimeLayout and mCardLayout.
            ButterKnife.bind(this, rootView);
            OlisNumber.initViewGroupFromXML(rootView);
            // Search rows never group by hour, so the header stays hidden for every holder and
            // onBindViewHolder does not touch it again.
            mTimeLayout.setVisibility(View.GONE);
            // The cast below expects CardLayout's parent in item_access_time to be a
            // RelativeLayout. Any other parent throws ClassCastException here.
            mCardLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((RelativeLayout.LayoutParams)mCardLayout.getLayoutParams()).leftMargin = ((RelativeLayout.LayoutParams)mCardLayout.getLayoutParams()).rightMargin = OlisNumber.getPX(20.0F);
        }
    }

    public final void updateItemMargins(ViewHolder holder, int position) {
        // With three results: position 0 gets top 20 and bottom 5, position 1 gets 5 and 5, and
        // position 2 gets 5 and 20. With a single result, position 0 matches the first branch, so
        // its bottom margin stays 5.
        if (position == 0) {
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).topMargin = OlisNumber.getPX(20.0F);
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).bottomMargin = OlisNumber.getPX(5.0F);
        } else if (position == getItemCount() - 1) {
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).topMargin = OlisNumber.getPX(5.0F);
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).bottomMargin = OlisNumber.getPX(20.0F);
        } else {
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).topMargin = OlisNumber.getPX(5.0F);
            ((RecyclerView.LayoutParams)holder.rootView.getLayoutParams()).bottomMargin = OlisNumber.getPX(5.0F);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Margins are set on every bind because a recycled holder keeps the values from its
        // previous position.
        updateItemMargins(holder, position);

        Event event = this.events.get(position);
        holder.mBrandName.setText(event._brand_name);
        holder.mTitle.setText(event.title);
        holder.mTime.setText(event.time_range + "・" + event.place);
        // Rebound each time so that the click uses this row's event.
        holder.rootView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GoogleTool.sendEvent("活動行程", "查看內頁", event.idx + ", " + event.title);
                ((MainActivity)activity).addFragment(AccessTimeDetailFragment.newInstance(event), AccessTimeDetailFragment.class.getName());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the root carries RecyclerView.LayoutParams, which the
        // casts in updateItemMargins expect.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_time, parent, false));
    }
}
