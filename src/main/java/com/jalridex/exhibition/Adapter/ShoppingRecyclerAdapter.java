/*
 * Lists Brand entries as item_shopping rows bound with Butter Knife, for an incrementally loaded
 * list. On each bind, updateViews sets the divider and progress bar by position and loadMore. The
 * row then shows the brand image, name and "hall・zone" place. A tap logs an analytics event and
 * has the host MainActivity add a ShoppingDetailFragment. setLoadMore changes the flag and rebinds
 * only the last row, which is the only row the flag affects.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class ShoppingRecyclerAdapter extends RecyclerView.Adapter<ShoppingRecyclerAdapter.ViewHolder> {
    public final ArrayList<Brand> brands;
    public final Activity activity;

    public ShoppingRecyclerAdapter(Activity activity, ArrayList<Brand> brands) {
        this.activity = activity;
        this.brands = brands;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Image)
        public SimpleDraweeView mImage;
        @BindView(R.id.Name)
        public TextView mName;
        @BindView(R.id.Place)
        public TextView mPlace;
        @BindView(R.id.Line)
        public View mLine;
        @BindView(R.id.ProgressBar)
        public View mProgressBar;

        public View rootView;

        public ViewHolder(View rootView)
        {
            super(rootView);
            this.rootView = rootView;
            // The @BindView fields stay null until this call, so any use of them must come after
            // it.
            ButterKnife.bind(this, rootView);
            OlisNumber.initViewGroupFromXML(rootView);
        }
    }

    // Hides the divider on the last item; the last item shows the progress bar while more can be loaded
    public final void updateViews(ViewHolder holder, int position) {
        // With four brands, positions 0 to 2 show the divider and position 3 hides it. Position 3
        // also shows the bar only while loadMore is true.
        holder.mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        if (position < getItemCount() - 1) {
            holder.mProgressBar.setVisibility(View.GONE);
        } else if (loadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Starts true, so the last row shows the bar until setLoadMore(false) is called.
     */
    public boolean loadMore = true;

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        // Rebinding only the last position is enough, since no other row reads loadMore.
        this.notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        updateViews(holder, position);
        final Brand brand = this.brands.get(position);

        // Fresco's SimpleDraweeView loads the image from the string URI.
        holder.mImage.setImageURI(brand.image_url);
        holder.mName.setText(brand.name);
        // For example, _hall "A" and _zone "12" give "A・12".
        holder.mPlace.setText(String.format("%s・%s", brand._hall, brand._zone));
        holder.rootView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GoogleTool.sendEvent("購書指引", "查看內頁", brand.idx + ", " + brand.name);
                ((MainActivity)activity).addFragment(ShoppingDetailFragment.newInstance(brand), ShoppingDetailFragment.class.getName());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView attaches the row and supplies its layout
        // params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false));
    }
}
