/*
 * Shows a searchable list of brands. The adapter keeps the full list plus a filtered list: search
 * rebuilds the filtered list and redraws, and rows are always built from the filtered list. Taps
 * go to an optional listener along with the brand's index in the full list, so callers can index
 * their own data whatever the current filter is. The selected look comes from each brand's
 * isSelected flag, and the adapter only displays it.
 */
package com.jalridex.exhibition.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class VoteRecyclerAdapter extends RecyclerView.Adapter<VoteRecyclerAdapter.ViewHolder> {
    /**
     * This is the unfiltered list, stored by reference. search reads from it, and clicked
     * positions are indexes into it.
     */
    public final ArrayList<Brand> allBrands;
    /**
     * These are the rows actually shown, starting with every brand. The positions passed to the
     * adapter's methods refer to this list.
     */
    public final ArrayList<Brand> visibleBrands = new ArrayList<>();
    /**
     * This listener is optional, and while it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public VoteRecyclerAdapter(Activity activity, ArrayList<Brand> brands) {
        this.allBrands  = brands;
        this.visibleBrands.addAll(brands);
    }

    @Override
    public VoteRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoteRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vote, parent, false));
    }

    @Override
    public int getItemCount() {
        return visibleBrands.size();
    }

    /**
     * Matches keyword as a case-insensitive substring of each title, keeping the order of
     * allBrands. For example, "tea" matches "Green Tea" and "TEAHOUSE" but not "Coffee". An empty
     * keyword restores every brand. notifyDataSetChanged redraws all rows because positions may
     * have shifted.
     */
    public void search(String keyword) {
        visibleBrands.clear();
        if (JAVATool.isStringEmpty(keyword)){
            visibleBrands.addAll(allBrands);
        } else {
            for (Brand brand : allBrands){
                if (brand.title.toLowerCase().contains(keyword.toLowerCase())){
                    visibleBrands.add(brand);
                }
            }
        }

        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 調整第一個item的top margin跟最後一個item的bottom margin
        applyItemMargins(holder, position);

        Brand brand = this.visibleBrands.get(position);

        holder.mTitle.setText(brand.title);
        // The selected state is set on every bind, so a recycled row never keeps the selected
        // state of the brand it showed before.
        holder.itemView.setSelected(brand.isSelected);

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // indexOf returns the first element equal to brand. visibleBrands is filled only
                // from allBrands, so with a filter showing only allBrands[5] at position 0,
                // tapping that row reports 5.
                if (itemClickListener != null){
                    // 這邊回傳position並不是顯示在畫面上的位置
                    // 而是對應到原先allBrands的位置
                    itemClickListener.OnItemClick(allBrands.indexOf(brand));
                }
            }
        });
    }

    /**
     * For example, with 10 visible rows position 0 gets a top margin of OlisNumber.getPX(77.0F),
     * position 9 gets the same as a bottom margin, and every other row gets zero on both sides.
     * With a single row only the first branch runs, so that row gets no bottom margin. Each branch
     * sets both margins, so recycled holders lose any earlier margins, and because getItemCount
     * counts visibleBrands, the last row changes after a search.
     */
    public final void applyItemMargins(ViewHolder viewHolder, int position){
        if (position == 0){
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).topMargin = OlisNumber.getPX(77.0F);
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).bottomMargin = 0;
        } else if (position == getItemCount() - 1){
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).topMargin = 0;
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).bottomMargin = OlisNumber.getPX(77.0F);
        } else {
            // 清空所有margin
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).topMargin = 0;
            ((RecyclerView.LayoutParams)viewHolder.itemView
                    .getLayoutParams()).bottomMargin = 0;
        }
    }

    /**
     * The index passed here points into allBrands, not to the position on screen.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Check)
        public View mCheck;

        @BindView(R.id.Title)
        public TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            OlisNumber.initViewGroupFromXML(itemView);
        }
    }
}
