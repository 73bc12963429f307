/*
 * Shows a list of brand bonus entries, one row per entry with its brand name and title, and opens
 * the shopping bonus dialog for the tapped entry. Each holder binds its views through ButterKnife,
 * then passes the inflated row to OlisNumber. The constructor stores the caller's list directly,
 * so whoever changes that list must notify the adapter.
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

import com.jalridex.exhibition.Dialog.ShoppingBonusDialog;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class StarBonusRecyclerAdapter extends RecyclerView.Adapter<StarBonusRecyclerAdapter.ViewHolder> {
    public final Activity activity;
    /**
     * This backing list gives the row count through its size and the row order through its
     * positions.
     */
    public final ArrayList<Brand.BonusEntity> bonusEntities;

    public StarBonusRecyclerAdapter(Activity activity, ArrayList<Brand.BonusEntity> bonusEntities) {
        this.activity = activity;
        this.bonusEntities = bonusEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_star_bonus, parent, false));
    }

    @Override
    public int getItemCount() {
        return bonusEntities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Brand.BonusEntity bonus = this.bonusEntities.get(position);

        holder.mBrandName.setText(bonus._brand_name);
        holder.mName.setText(bonus.title);

        // The listener is replaced on every bind, so a recycled row opens the dialog for the entry
        // it currently shows, captured as bonus.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ShoppingBonusDialog.showInstance(activity, bonus);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.BrandName)
        public TextView mBrandName;

        @BindView(R.id.Name)
        public TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            OlisNumber.initViewGroupFromXML(itemView);
        }
    }
}
