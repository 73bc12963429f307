/*
 * Binds a list of Event objects into item_access_time rows through view binding, and groups
 * consecutive events that share the same first two characters of time_range under one hour header.
 * onBindViewHolder first calls updateTimeLayout to set the header and margins for the row. It then
 * fills the large hour and AM/PM text and the card text. Last, it attaches a click listener that
 * logs an analytics event and asks the host MainActivity to add a detail fragment for that event.
 * The activity passed in is cast to MainActivity on click, so any other Activity type throws
 * ClassCastException there.
 */
package com.jalridex.exhibition.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridex.exhibition.Fragment.AccessTimeDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.databinding.ItemAccessTimeBinding;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class AccessTimeRecyclerAdapter extends RecyclerView.Adapter<AccessTimeRecyclerAdapter.ViewHolder> {
    /**
     * Positions index straight into this list, so replacing or changing it needs a matching notify
     * call on the adapter.
     */
    public ArrayList<Event> eventList;
    public final Activity activity;

    public AccessTimeRecyclerAdapter(Activity activity, ArrayList<Event> eventList) {
        this.activity = activity;
        this.eventList = eventList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemAccessTimeBinding binding;

        public ViewHolder(ItemAccessTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            OlisNumber.initViewGroupFromXML(binding.getRoot());
        }
    }

    // Shows the hour header only when the hour differs from the previous item
    public final void updateTimeLayout(ViewHolder holder, int position) {
        // The check compares the hour prefix with the previous item. For example, "09:30" after
        // "09:00" hides the header and drops the top margin, while "10:00" after "09:30" shows it.
        // Position 0 has no predecessor, so it always gets the header and the getPX(20) top
        // margin. The casts rely on the row's params being RecyclerView.LayoutParams, which holds
        // because onCreateViewHolder inflates without attaching to the parent.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).topMargin = OlisNumber.getPX(20.0F);
            holder.binding.TimeLayout.setVisibility(View.VISIBLE);
        } else if (eventList.get(position).time_range.substring(0, 2).equals(eventList.get(position - 1).time_range.substring(0, 2))) {
            ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).topMargin = 0;
            holder.binding.TimeLayout.setVisibility(View.GONE);
        } else {
            ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).topMargin = OlisNumber.getPX(20.0F);
            holder.binding.TimeLayout.setVisibility(View.VISIBLE);
        }
        ((RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams()).bottomMargin = OlisNumber.getPX(10.0F);
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        updateTimeLayout(holder, position);
        Event event = eventList.get(position);
        // The "全天" range has no numeric hour, so it goes into the AM/PM slot as is, and the
        // parseInt branch, which would throw on it, is skipped.
        if ("全天".equals(event.time_range)) {
            holder.binding.BigAPM.setText(event.time_range);
            // Cleared explicitly because a recycled holder may still show an hour from an earlier
            // row.
            holder.binding.BigTime.setText("");
        } else {
            // Worked cases: "13:30" gives 下午 and 1, "12:00" gives 下午 and 12, "09:00" gives 上午 and
            // 9, and "00:15" gives 上午 and 0. A prefix that is not two digits throws
            // NumberFormatException.
            int hour = Integer.parseInt(event.time_range.substring(0, 2));
            holder.binding.BigAPM.setText(hour < 12 ? "上午" : "下午");
            holder.binding.BigTime.setText(String.valueOf(hour > 12 ? hour - 12 : hour));
        }
        holder.binding.BrandName.setText(event._brand_name);
        holder.binding.Title.setText(event.title);
        holder.binding.Time.setText(event.time_range + "・" + event.place);

        // The listener is set again on every bind so that it captures this row's event rather than
        // one from a recycled binding.
        holder.binding.getRoot().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GoogleTool.sendEvent("活動行程", "查看內頁", event.idx + ", " + event.title);
                ((MainActivity)activity).addFragment(AccessTimeDetailFragment.newInstance(event), AccessTimeDetailFragment.class.getName());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching to RecyclerView, which gives the root
        // the RecyclerView.LayoutParams that updateTimeLayout casts to.
        ItemAccessTimeBinding binding = ItemAccessTimeBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }
}
