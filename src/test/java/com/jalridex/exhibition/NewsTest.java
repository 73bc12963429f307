/*
 * Exercises the news list, its detail and its search against the server's paged News endpoint.
 * newsStarts extracts the start parameter of every recorded News GET, so tests can assert the
 * exact paging sequence. openNews opens the news tab and waits until at least ten items exist and
 * loading is allowed again. openDetail finds a row by token, clicks it, checks the header fields
 * taken from the list item and then waits for the content.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalridex.exhibition.Adapter.CommentRecyclerAdapter;
import com.jalridex.exhibition.Fragment.CommentDetailFragment;
import com.jalridex.exhibition.Fragment.CommentFragment;
import com.jalridex.exhibition.Fragment.CommentSearchFragment;
import com.jalridex.exhibition.Model.News;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NewsTest extends AppTest {
    private List<String> newsStarts() {
        List<String> starts = new ArrayList<>();
        for (String params : requests("GET News"))
            starts.add(params.replaceAll(".*start=(\\d+).*", "$1"));
        return starts;
    }

    private CommentFragment openNews() {
        start();
        click(tab(MainActivity.PAGE_COMMENT));
        CommentFragment news = (CommentFragment) top();
        waitFor(() -> news.newsList.size() >= 10 && news.isCanLoadMore.get());
        return news;
    }

    @Test
    public void pagesLoadUntilTenThenOnScrollUntilAPageAddsNothing() {
        CommentFragment news = openNews();
        // The first page of 8 is under ten, so a second request at start 8 follows without any
        // scroll, giving 16 items from starts 0 and 8.
        assertEquals(16, news.newsList.size());
        assertEquals(List.of("0", "8"), newsStarts());
        RecyclerView list = news.binding.RecyclerView;
        CommentRecyclerAdapter.ViewHolder last = (CommentRecyclerAdapter.ViewHolder) list.getChildViewHolder(row(list, 15));
        // While more may come, the last row carries a visible progress bar as its load-more
        // footer.
        assertEquals(View.VISIBLE, last.binding.ProgressBar.getVisibility());

        scrollToEnd(list);
        waitFor(() -> news.newsList.size() == 18);
        scrollToEnd(list);
        waitFor(() -> !news.adapter.loadMore);
        // Each scroll asks from the current size: start 16 adds 2 items (18 in all), then start 18
        // adds none, which clears adapter.loadMore and hides the last row's progress bar.
        assertEquals(List.of("0", "8", "16", "18"), newsStarts());
        last = (CommentRecyclerAdapter.ViewHolder) list.getChildViewHolder(row(list, 17));
        assertEquals(View.GONE, last.binding.ProgressBar.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsFromTheStart() throws Exception {
        CommentFragment news = openNews();
        scrollToEnd(news.binding.RecyclerView);
        waitFor(() -> news.newsList.size() == 18);
        scrollToEnd(news.binding.RecyclerView);
        waitFor(() -> !news.adapter.loadMore);
        // Clearing the recorded requests leaves only the refresh's own calls, so the expected
        // starts are again 0 and 8.
        server.requests.clear();
        refresh(news.binding.SwipeRefreshLayout);
        waitFor(() -> news.newsList.size() == 16);
        assertEquals(List.of("0", "8"), newsStarts());
        assertFalse(news.binding.SwipeRefreshLayout.isRefreshing());
        // the list that had reached its end shows its load-more row again
        assertTrue(news.adapter.loadMore);
    }

    private CommentDetailFragment openDetail(CommentFragment list, String token) {
        int position = 0;
        // The token must be among the loaded items; otherwise get() throws once position passes
        // the end of the list.
        while (!list.newsList.get(position).token.equals(token))
            position++;
        News news = list.newsList.get(position);
        click(row(list.binding.RecyclerView, position));
        CommentDetailFragment detail = (CommentDetailFragment) top();
        assertEquals(news.title, detail.binding.Title.getText().toString());
        assertEquals(news.getTime(), detail.binding.Time.getText().toString());
        // Title and time are read from the list item at once, while the content fills in later and
        // has to be waited for.
        waitFor(() -> detail.binding.Content.getText().length() > 0);
        return detail;
    }

    @Test
    public void theDetailShowsContentAndNoneOneOrSeveralImages() {
        CommentFragment list = openNews();
        // The three tokens cover no image, one image and several: the detail layout holds 3
        // children with one image and 5 with several, and TopLayout is selected for the imageless
        // item but not for the multi-image one.
        CommentDetailFragment none = openDetail(list, "n16");
        assertEquals(View.GONE, none.binding.Image.getVisibility());
        assertTrue(none.binding.TopLayout.isSelected());
        // Back and idle return to the list, so the next openDetail clicks rows of the same list.
        activity.onBackPressed();
        idle();

        CommentDetailFragment one = openDetail(list, "n17");
        assertEquals(View.VISIBLE, one.binding.Image.getVisibility());
        assertEquals(3, one.binding.Layout.getChildCount());
        activity.onBackPressed();
        idle();

        CommentDetailFragment several = openDetail(list, "n18");
        assertEquals(View.VISIBLE, several.binding.Image.getVisibility());
        assertEquals(5, several.binding.Layout.getChildCount());
        assertFalse(several.binding.TopLayout.isSelected());
    }

    @Test
    public void searchPagesByKeywordAndShowsTheEmptyTextForNoMatch() {
        openNews();
        click(activity.findViewById(R.id.NavSearch));
        CommentSearchFragment search = (CommentSearchFragment) top();
        activity.mNavSearchEdit.setText("書展快訊");
        click(activity.mNavCheck);
        waitFor(() -> search.newsList.size() == 16);
        // Search pages like the list, so a keyword request at start 8 proves that a second page
        // was fetched for the 16 results.
        assertTrue(requests("GET News").stream().anyMatch(params -> params.contains("keyword=書展快訊") && params.contains("start=8")));
        click(row(search.mRecyclerView, 0));
        assertTrue(top() instanceof CommentDetailFragment);
        // The first press leaves the detail for the search page, the second leaves search for the
        // news list, from which the next search opens.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();

        click(activity.findViewById(R.id.NavSearch));
        CommentSearchFragment nothing = (CommentSearchFragment) top();
        activity.mNavSearchEdit.setText("weekend guide");
        click(activity.mNavCheck);
        waitFor(() -> nothing.newsList.size() == 3);
        activity.onBackPressed();
        idle();

        click(activity.findViewById(R.id.NavSearch));
        CommentSearchFragment empty = (CommentSearchFragment) top();
        activity.mNavSearchEdit.setText("沒有這則消息");
        click(activity.mNavCheck);
        View emptyView = empty.getView().findViewById(R.id.Empty);
        // The empty view is found by id inside the search fragment and waited for, because the
        // reply arrives after the click.
        waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
    }
}
