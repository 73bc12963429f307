/*
 * Shows a paged list that can mix News and Theme items in one item_comment layout. Each row gets
 * an image, a title and, for news only, a time. Only the last row can show a loading progress bar,
 * driven by the loadMore flag. setLoadMore flips that flag and rebinds just the last row. Clicking
 * a row opens a detail fragment through the host MainActivity, and only news clicks are logged to
 * analytics.
 */
package com.jalridex.exhibition.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalridex.exhibition.Fragment.CommentDetailFragment;
import com.jalridex.exhibition.Fragment.ThemeDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.News;
import com.jalridex.exhibition.Model.Theme;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.databinding.ItemCommentBinding;

import java.util.ArrayList;

import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class CommentRecyclerAdapter extends RecyclerView.Adapter<CommentRecyclerAdapter.ViewHolder> {
    /**
     * Raw list whose elements are checked with instanceof at bind time. Elements that are neither
     * News nor Theme only get the progress-bar update.
     */
    public final ArrayList items;
    public final Activity activity;

    public CommentRecyclerAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCommentBinding binding;

        public ViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            OlisNumber.initViewGroupFromXML(binding.getRoot());
        }
    }

    // Only the last item shows the progress bar, and only while more can be loaded
    public final void updateProgressBar(ViewHolder holder, int position) {
        // With five items, positions 0 to 3 always hide the bar, and position 4 shows it only
        // while loadMore is true. An empty list binds no rows, so nothing is shown.
        if (position < getItemCount() - 1) {
            holder.binding.ProgressBar.setVisibility(View.GONE);
        } else if (loadMore) {
            holder.binding.ProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Starts true, so the last row shows the bar until setLoadMore(false) is called.
     */
    public boolean loadMore = true;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        // Only the last row depends on loadMore, so only that position is rebound instead of the
        // whole list.
        this.notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        updateProgressBar(holder, position);
        Object object = items.get(position);

        if (object instanceof News) {
            final News news = (News) object;
            // News supplies its image and time through getters, while Theme below reads image_url
            // directly.
            ImageTool.loadImage(holder.binding.Image, news.getImage());
            holder.binding.Title.setText(news.title);
            holder.binding.Time.setText(news.getTime());
            holder.binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    GoogleTool.sendEvent("最新消息", "查看內頁", news.idx + ", " + news.title);
                    ((MainActivity)activity).addFragment(CommentDetailFragment.newInstance(news), CommentDetailFragment.class.getName());
                }
            });
        } else if (object instanceof Theme) {
            final Theme theme = (Theme) object;
            ImageTool.loadImage(holder.binding.Image, theme.image_url);
            holder.binding.Title.setText(theme.title);
            // Cleared because themes have no time, and a recycled holder may still hold a news
            // time.
            holder.binding.Time.setText("");
            // Unlike the news branch, opening a theme sends no analytics event.
            holder.binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ((MainActivity)activity).addFragment(ThemeDetailFragment.newInstance(theme), ThemeDetailFragment.class.getName());
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so that RecyclerView can attach the row itself.
        ItemCommentBinding binding = ItemCommentBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }
}
