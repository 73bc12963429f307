/*
 * Lists brands as shop rows with an image, a name and a hall/zone place, and opens a shopping
 * detail fragment when a row is tapped. Each bind first sets the divider and the progress bar,
 * then fills in the brand data. Taps cast the activity to MainActivity and use a tag prefixed with
 * "Star", so the adapter must be created with a MainActivity.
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
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class StarShopRecyclerAdapter extends RecyclerView.Adapter<StarShopRecyclerAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Brand> brands;

    public StarShopRecyclerAdapter(Activity activity, ArrayList<Brand> brands) {
        this.activity = activity;
        this.brands = brands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shopping, parent, false));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This runs on every bind, so a recycled holder has its divider and progress-bar
        // visibility set again for its new position.
        bindLineAndProgress(holder, position);
        Brand brand = this.brands.get(position);

        // SimpleDraweeView loads the image from this URL string through Fresco.
        holder.mImage.setImageURI(brand.image_url);
        holder.mName.setText(brand.name);
        // Hall and zone are joined with a middle dot, so hall "A" and zone "3" give "A・3". %s
        // prints a null value as "null".
        holder.mPlace.setText(String.format("%s・%s", brand._hall, brand._zone));

        // The listener is replaced on each bind, so the tap opens the brand the row currently
        // shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((MainActivity) activity).addFragment(ShoppingDetailFragment.newInstance(brand, true)
                        , "Star" + ShoppingDetailFragment.class.getName());
            }
        });
    }

    /**
     * For example, with 4 brands position 3 hides the line and positions 0 to 2 show it, so a
     * holder recycled from the last row gets its line back. The progress bar is hidden on every
     * bind.
     */
    public final void bindLineAndProgress(ViewHolder viewHolder, int position){
        // 最後一個item隱藏底部分隔線
        viewHolder.mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // 隱藏ProgressBar
        viewHolder.mProgressBar.setVisibility(View.GONE);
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            OlisNumber.initViewGroupFromXML(itemView);
        }
    }
}
