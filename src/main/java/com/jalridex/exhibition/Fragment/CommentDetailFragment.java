/*
 * Shows one news item. newInstance puts the News into the argument bundle, onCreate reads it back,
 * and onCreateView inflates the binding, sets the nav bar and scroll shadow, then calls initData.
 * initData shows the title and time it already has, then asks API.getNewsDetail for the full
 * record by token. On success, setNewsFromJson replaces news with the parsed response and rebuilds
 * the text and image views. updateNews runs the same path for a new item on a live fragment.
 * binding is nulled in onDestroyView, and the response check relies on that.
 */
package com.jalridex.exhibition.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Model.News;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.databinding.FragmentCommentDetailBinding;

import java.util.List;

import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.olis_number.OlisNumber;

public class CommentDetailFragment extends OlisFragment {
    public FragmentCommentDetailBinding binding;
    public News news;

    public CommentDetailFragment() {

    }

    /**
     * Arguments are restored when the system recreates the fragment, so onCreate reads news back
     * from them instead of relying on a field set here.
     */
    public static CommentDetailFragment newInstance(News news) {
        Bundle args = new Bundle();
        args.putParcelable("news", news);

        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments news stays null, and initData then sets no text and sends no request.
        if (getArguments() != null) {
            news = getArguments().getParcelable("news");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCommentDetailBinding.inflate(inflater, container, false);
        OlisNumber.initViewGroupFromXML(binding.getRoot());

        setNav();
        ScrollNavShadowTool.setNestedScrollViewNavShadow(binding.ScrollView, binding.NavShadow);
        initData();
        GoogleTool.sendView("最新消息內頁");
        return binding.getRoot();
    }

    public final void initData() {
        if (news != null) {
            binding.Title.setText(news.title);
            binding.Time.setText(news.getTime());
            // The request is keyed by news.token. The title and time set just above stay on screen
            // until the response overwrites them.
            API.getNewsDetail(getActivity(), news.token, new HttpListenerAdapter() {
                @Override
                public void onSuccess(JSONObject jsonObject, String message) {
                    super.onSuccess(jsonObject, message);
                    // The response can arrive after the fragment has left its activity or lost
                    // its view; in that case it is dropped.
                    if (isAdded() && binding != null) {
                        setNewsFromJson(jsonObject);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftBack()
                .navTitle("最新消息")
                .navRightNone();
    }

    /**
     * initData writes to binding before it sends the request, so this may only be called while the
     * fragment's view exists.
     */
    public void updateNews(News news) {
        this.news = news;
        initData();
    }

    public final void setNewsFromJson(JSONObject jsonObject) {
        // The whole response object is parsed as a News and replaces the item that came from the
        // arguments, so later reads of news see the detailed record.
        news = new Gson().fromJson(String.valueOf(jsonObject), News.class);
        binding.Title.setText(news.title);
        binding.Time.setText(news.getTime());
        binding.Content.setText(news.content);

        // Images appended after Content for an earlier item go first.
        int kept = binding.Layout.indexOfChild(binding.Content) + 1;
        // Example: if Content sits at index 2 and two image views follow it, kept is 3 and
        // removeViews(3, 2) leaves only the first three children.
        binding.Layout.removeViews(kept, binding.Layout.getChildCount() - kept);
        List<News.ImagesEntity> images = news.images;
        if (images != null && !images.isEmpty()) {
            // TopLayout is selected exactly when the item has no images; in that case the fixed
            // Image view is hidden.
            binding.TopLayout.setSelected(false);
            binding.Image.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            // The first image fills the fixed Image view. Each later one is inflated from
            // layout_comment_image and appended after Content, so three images add two views.
            for (int i = 0; i < news.images.size(); i++) {
                if (i == 0) {
                    ImageTool.fitWidth(binding.Image, news.images.get(i).getImage());
                } else {
                    SimpleDraweeView imageView = (SimpleDraweeView) inflater.inflate(R.layout.layout_comment_image, binding.Layout, false);
                    ImageTool.fitWidth(imageView, news.images.get(i).getImage());

                    binding.Layout.addView(imageView);
                    OlisNumber.initViewGroupFromXML(imageView);
                }
            }
        } else {
            binding.TopLayout.setSelected(true);
            binding.Image.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBack() {
        return true;
    }
}
