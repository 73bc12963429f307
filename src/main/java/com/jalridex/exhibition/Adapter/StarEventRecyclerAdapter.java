/*
 * Lists events as rows showing brand, title, time range, place and an optional speaker, and opens
 * an event detail fragment when a row is tapped. Each bind first sets the row's bottom margin and
 * then fills in the texts, so a recycled row does not keep the margin or speaker visibility of an
 * earlier position. Taps cast the activity to MainActivity and add the detail fragment under a tag
 * that starts with "Star", so the adapter must be created with a MainActivity.
 */
package com.jalridex.exhibition.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalridex.exhibition.Fragment.AccessTimeDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class StarEventRecyclerAdapter extends RecyclerView.Adapter<StarEventRecyclerAdapter.ViewHolder> {
    public final Activity activity;
    /**
     * This list is read on every bind, both for the row's data and, through its size, to find the
     * last row.
     */
    public final ArrayList<Event> events;

    public StarEventRecyclerAdapter(Activity activity, ArrayList<Event> events) {
        this.activity = activity;
        this.events = events;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_star_event, parent, false));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The margin is set on every bind, not only for the last row, so a holder recycled from
        // the last position gets its margin reset.
        applyLastItemMargin(holder, position);
        Event event = this.events.get(position);

        holder.mBrandName.setText(event._brand_name);
        holder.mTitle.setText(event.title);
        holder.mTime.setText(event.content_time_range);
        holder.mPlace.setText(event.place);

        // When JAVATool reports the speaker as empty, the whole speaker layout is hidden rather
        // than only its text.
        if (!JAVATool.isStringEmpty(event.speaker)){
            holder.mSpeaker.setText(event.speaker);
            holder.mSpeakerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mSpeakerLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a recycled row opens the event it currently
        // shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((MainActivity) activity).addFragment(AccessTimeDetailFragment.newInstance(event, true)
                        , "Star" + AccessTimeDetailFragment.class.getName());
            }
        });
    }

    public final void applyLastItemMargin(ViewHolder viewHolder, int position){
        // For example, with 5 events only position 4 gets a bottom margin of
        // OlisNumber.getPX(20.0F). Positions 0 to 3 are set to 0, which clears any margin left
        // over from a holder that was last.
        if (position == events.size() - 1){
            // 最後一個item加上底部間距
            ((RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams()).bottomMargin =
                    OlisNumber.getPX(20.0F);
        } else {
            // 清空Bottom
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).bottomMargin = 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.BrandName)
        public TextView mBrandName;

        @BindView(R.id.Title)
        public TextView mTitle;

        @BindView(R.id.Time)
        public TextView mTime;

        @BindView(R.id.Place)
        public TextView mPlace;

        @BindView(R.id.Speaker)
        public TextView mSpeaker;

        @BindView(R.id.SpeakerLayout)
        public LinearLayout mSpeakerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            OlisNumber.initViewGroupFromXML(itemView);
        }
    }
}
