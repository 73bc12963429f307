/*
 * Checks the shopping tab's brand list against the data ApiServer serves. It covers paging on
 * scroll, the hall and zone filters, the brand detail with its collect star and bonus dialog, and
 * keyword search. Tests read the server's request log to see which query parameters the fragments
 * sent.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;


import com.jalridex.exhibition.Dialog.ShoppingBonusDialog;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.Fragment.ShoppingFragment;
import com.jalridex.exhibition.Fragment.ShoppingSearchFragment;
import com.jalridex.exhibition.Model.Brand;

import java.util.List;

import org.junit.Test;

public class ExhibitorTest extends AppTest {
    private ShoppingFragment openList() {
        start();
        click(tab(MainActivity.PAGE_SHOPPING));
        ShoppingFragment list = (ShoppingFragment) top();
        // Returns only once the first page is in and more can be loaded, so a scroll then asks for
        // the next page.
        waitFor(() -> list.brands.size() >= 10 && list.isCanLoadMore.get());
        return list;
    }

    @Test
    public void theListPagesOnScrollUntilAPageAddsNothing() {
        ShoppingFragment list = openList();
        // The 16 brands come from two requests of eight, start=0 and start=8, as the request list
        // asserted below shows.
        assertEquals(16, list.brands.size());
        TextView place = row(list.mRecyclerView, 0).findViewById(R.id.Place);
        assertEquals("一樓・國際館", place.getText().toString());
        scrollToEnd(list.mRecyclerView);
        // The first scroll asks for start=16, which returns the last 4 brands and makes 20.
        waitFor(() -> list.brands.size() == 20);
        scrollToEnd(list.mRecyclerView);
        // The next request, start=20, adds nothing, which ends paging and clears loadMore.
        waitFor(() -> !list.adapter.loadMore);
        assertEquals(List.of("{start=0}", "{start=8}", "{start=16}", "{start=20}"), requests("GET Brand"));
    }

    @Test
    public void hallAndZoneFiltersReloadFromTheFirstPageAndRefreshKeepsThem() throws Exception {
        ShoppingFragment list = openList();
        choose(list.getView().findViewById(R.id.FilterHall), 1);
        // Hall entry 1 leaves 12 brands, and zone entry 1 within that hall leaves 4.
        waitFor(() -> list.brands.size() == 12);
        choose(list.getView().findViewById(R.id.FilterZone), 1);
        waitFor(() -> list.brands.size() == 4);
        for (Brand brand : list.brands)
            assertEquals("國際館", brand._zone);
        assertTrue(requests("GET Brand").contains("{_hall=一樓, _zone=國際館, start=0}"));

        // Clearing the log makes the first Brand request after the refresh the refresh's own
        // reload.
        server.requests.clear();
        refresh(list.getView().findViewById(R.id.SwipeRefreshLayout));
        waitFor(() -> !list.adapter.loadMore);
        // Refresh reloads from start=0 but keeps both filter values.
        assertEquals("{_hall=一樓, _zone=國際館, start=0}", requests("GET Brand").get(0));

        choose(list.getView().findViewById(R.id.FilterZone), 4);
        // Zone entry 4 matches nothing, so the list empties and the Empty view shows.
        waitFor(() -> list.brands.isEmpty());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.Empty).getVisibility());

        choose(list.getView().findViewById(R.id.FilterZone), 0);
        waitFor(() -> list.brands.size() == 12);
        choose(list.getView().findViewById(R.id.FilterHall), 0);
        waitFor(() -> list.brands.size() == 16);
        // The reload after both filters are cleared is the second-last Brand request. The last one
        // is its next page, start=8, as in the unfiltered list.
        assertEquals("{start=0}", requests("GET Brand").get(requests("GET Brand").size() - 2));

        // a dismissed tap is not applied by a later 確定 on the shown choice
        tapAndDismiss(list.getView().findViewById(R.id.FilterZone), 2);
        click(list.getView().findViewById(R.id.FilterZone));
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        // The zone text stays at the first entry's label, the choice made just before.
        assertEquals("不限展區", ((TextView) list.getView().findViewById(R.id.FilterZone)).getText().toString());
    }

    private ShoppingDetailFragment openDetail(ShoppingFragment list, int position) {
        click(row(list.mRecyclerView, position));
        ShoppingDetailFragment detail = (ShoppingDetailFragment) top();
        // The name is checked at once, before the detail reply; the place text arrives later,
        // hence the wait.
        assertEquals(list.brands.get(position).name, detail.mName.getText().toString());
        waitFor(() -> detail.mPlace.getText().length() > 0);
        return detail;
    }

    @Test
    public void theDetailShowsTheBrandAndItsStarCollectsAndUncollects() {
        ShoppingFragment list = openList();
        ShoppingDetailFragment detail = openDetail(list, 0);
        assertEquals(View.VISIBLE, detail.mImage.getVisibility());
        assertEquals("一樓 國際館 A101", detail.mPlace.getText().toString());
        assertEquals(View.VISIBLE, detail.mBonus.getVisibility());
        // The first brand has a bonus and its layout holds two children; the bonus test below
        // opens child 1.
        assertEquals(2, detail.mLayout.getChildCount());

        String did = RecordTool.getDID(activity);
        click(detail.mStar);
        waitFor(() -> detail.mStar.isSelected());
        // Collections are checked on the server by device ID and type. The dialog shown after
        // collecting is dismissed before the next tap.
        assertTrue(server.collected(did, "brand").contains("b01"));
        latestDialog().dismiss();
        click(detail.mStar);
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !detail.mStar.isSelected());
        assertTrue(server.collected(did, "brand").isEmpty());
        activity.onBackPressed();
        idle();

        ShoppingDetailFragment plain = openDetail(list, 2);
        assertEquals(View.GONE, plain.mImage.getVisibility());
        assertEquals(View.GONE, plain.mBonus.getVisibility());
        // After reset, the star tap is answered with the login message and the star must stay off.
        server.reset();
        click(plain.mStar);
        waitFor(() -> "請先登入裝置".equals(latestAlertMessage()));
        assertFalse(plain.mStar.isSelected());
    }

    @Test
    public void aBonusRowOpensItsDialogWhoseStarCollectsTheBonus() {
        ShoppingFragment list = openList();
        ShoppingDetailFragment detail = openDetail(list, 0);
        // The dialog is looked up by its class-name tag.
        click(detail.mLayout.getChildAt(1));
        ShoppingBonusDialog bonus = (ShoppingBonusDialog) activity.getSupportFragmentManager().findFragmentByTag(ShoppingBonusDialog.class.getName());
        assertEquals("晨光出版 滿千送百", bonus.mTitle.getText().toString());
        assertEquals(View.GONE, bonus.mImage.getVisibility());

        String did = RecordTool.getDID(activity);
        click(bonus.mStar);
        waitFor(() -> bonus.mStar.isSelected());
        assertTrue(server.collected(did, "bonus").contains("p012"));
        latestDialog().dismiss();
        click(bonus.mStar);
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !bonus.mStar.isSelected());
        assertTrue(server.collected(did, "bonus").isEmpty());
        latestDialog().dismiss();

        click(bonus.getView().findViewById(R.id.Close));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ShoppingBonusDialog.class.getName()) == null);
    }

    @Test
    public void searchPagesByKeywordAndShowsTheEmptyTextForNoMatch() {
        openList();
        click(activity.findViewById(R.id.NavSearch));
        ShoppingSearchFragment search = (ShoppingSearchFragment) top();
        activity.mNavSearchEdit.setText("館");
        click(activity.mNavCheck);
        // Keyword 館 pages like the unfiltered list: 16 brands, then 20, then an empty page.
        waitFor(() -> search.brands.size() == 16);
        scrollToEnd(search.mRecyclerView);
        waitFor(() -> search.brands.size() == 20);
        scrollToEnd(search.mRecyclerView);
        waitFor(() -> !search.adapter.loadMore);
        assertTrue(requests("GET Brand").stream().anyMatch(query -> query.contains("keyword=館") && query.contains("start=20")));
        click(row(search.mRecyclerView, 19));
        assertTrue(top() instanceof ShoppingDetailFragment);
        // The first back leaves the detail, the second leaves the search page.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();

        click(activity.findViewById(R.id.NavSearch));
        ShoppingSearchFragment empty = (ShoppingSearchFragment) top();
        activity.mNavSearchEdit.setText("沒有這個展位");
        click(activity.mNavCheck);
        View emptyView = empty.getView().findViewById(R.id.Empty);
        // The Empty view shows only after the reply comes in, so the test waits for it.
        waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
    }
}
