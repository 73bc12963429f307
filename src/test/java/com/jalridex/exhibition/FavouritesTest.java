/*
 * Tests the favourites page, StarFragment, opened from the settings menu. Items are collected
 * straight through the API, and the test waits until the server has recorded them. It then checks
 * that the event, brand and bonus pages list and open them, and show empty views when nothing is
 * collected. startAndLogIn must run first, because collect and the server checks use the device ID
 * it stores.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalridex.exhibition.Dialog.MenuDialog;
import com.jalridex.exhibition.Dialog.ShoppingBonusDialog;
import com.jalridex.exhibition.Fragment.AccessTimeDetailFragment;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.Fragment.StarFragment;
import com.jalridex.exhibition.Page.StarBonusPage;
import com.jalridex.exhibition.Page.StarEventPage;
import com.jalridex.exhibition.Page.StarShopPage;

import org.junit.Test;

import tw.com.ixvovia.olis_number.OlisNumber;

public class FavouritesTest extends AppTest {
    private String did;

    private void collect(String type, String token) {
        if ("event".equals(type))
            API.postLikeEvent(activity, token, null);
        else if ("brand".equals(type))
            API.postLikeBrand(activity, token, null);
        else
            API.postLikeBonus(activity, token, null);
        // No callback is passed to the API calls, so completion is seen on the server by this
        // wait.
        waitFor(() -> server.collected(did, type).contains(token));
    }

    private StarFragment openFavourites() {
        click(activity.findViewById(R.id.NavSetting));
        MenuDialog menu = (MenuDialog) activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName());
        // Entry 6 of the menu opens the favourites page.
        click(menu.mMenuList.get(6));
        return (StarFragment) top();
    }

    private void startAndLogIn() {
        start();
        // Waits until the app has stored a device ID, which can arrive after start returns.
        waitFor(() -> !"".equals(RecordTool.getDID(activity)));
        did = RecordTool.getDID(activity);
    }

    @Test
    public void theThreeTabsListTheCollectedItemsAndOpenThem() {
        startAndLogIn();
        collect("event", "e001");
        collect("brand", "b02");
        collect("bonus", "p011");
        StarFragment star = openFavourites();
        assertEquals(MainActivity.PAGE_LIKE, activity.getCurrentPage());
        assertEquals("我的收藏", navTitle());
        assertEquals(View.GONE, activity.mTabLayout.getVisibility());
        StarEventPage events = (StarEventPage) star.pagerAdapter.fragments.get(0);
        StarShopPage brands = (StarShopPage) star.pagerAdapter.fragments.get(1);
        StarBonusPage bonuses = (StarBonusPage) star.pagerAdapter.fragments.get(2);
        // Each page loads its own list, and the wait covers all three replies.
        waitFor(() -> events.eventList.size() == 1 && brands.brandList.size() == 1 && bonuses.bonusList.size() == 1);

        click(star.mShop);
        assertEquals(1, star.mViewPager.getCurrentItem());
        // Page 1 moves the indicator by 125 design px scaled through getPX, with a tolerance of 1
        // px.
        assertEquals(OlisNumber.getPX(125F), star.mIndicator.getTranslationX(), 1);
        star.mViewPager.setCurrentItem(2);
        idle();
        // A swipe to page 2 selects the bonus tab too, not only a click on it.
        assertTrue(star.mBonus.isSelected());
        click(star.mEvent);
        assertEquals(0, star.mViewPager.getCurrentItem());

        assertEquals(server.data().getAsJsonArray("events").get(0).getAsJsonObject().get("title").getAsString(),
                ((TextView) row(events.mRecyclerView, 0).findViewById(R.id.Title)).getText().toString());
        click(row(events.mRecyclerView, 0));
        assertTrue(top() instanceof AccessTimeDetailFragment);
        activity.onBackPressed();
        idle();

        click(star.mShop);
        click(row(brands.mRecyclerView, 0));
        ShoppingDetailFragment brand = (ShoppingDetailFragment) top();
        // Opened from favourites, the detail carries isStar and keeps the tab bar hidden.
        assertTrue(brand.isStar);
        assertEquals(View.GONE, activity.mTabLayout.getVisibility());
        waitFor(() -> brand.mStar.isSelected());
        activity.onBackPressed();
        idle();

        click(star.mBonus);
        assertEquals("晨光出版", ((TextView) row(bonuses.mRecyclerView, 0).findViewById(R.id.BrandName)).getText().toString());
        // Clearing the log isolates the request sent when the bonus dialog closes.
        server.requests.clear();
        click(row(bonuses.mRecyclerView, 0));
        ShoppingBonusDialog bonus = (ShoppingBonusDialog) activity.getSupportFragmentManager().findFragmentByTag(ShoppingBonusDialog.class.getName());
        assertTrue(bonus.mStar.isSelected());
        click(bonus.getView().findViewById(R.id.Close));
        // Closing the dialog makes the bonus page fetch its collection again.
        waitFor(() -> server.requests.stream().anyMatch(request -> request.startsWith("GET Collect/bonus")));
    }

    @Test
    public void emptyRepliesShowTheEmptyViewsAndAnUncollectedItemIsGoneNextTime() {
        startAndLogIn();
        collect("bonus", "p011");
        StarFragment star = openFavourites();
        StarEventPage events = (StarEventPage) star.pagerAdapter.fragments.get(0);
        StarShopPage brands = (StarShopPage) star.pagerAdapter.fragments.get(1);
        StarBonusPage bonuses = (StarBonusPage) star.pagerAdapter.fragments.get(2);
        // The wait ends when the bonus list is in, the event page shows empty and the brand page's
        // progress bar is gone.
        waitFor(() -> bonuses.bonusList.size() == 1 && events.mEmpty.getVisibility() == View.VISIBLE
                && brands.mProgressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, brands.mEmpty.getVisibility());
        assertEquals(View.GONE, bonuses.mEmpty.getVisibility());

        API.deleteLikeBonus(activity, "p011", null);
        waitFor(() -> server.collected(did, "bonus").isEmpty());
        click(tab(MainActivity.PAGE_HOME));
        // Leaving and reopening the page makes the bonus list reflect the removal.
        openFavourites();
        click(star.mBonus);
        waitFor(() -> bonuses.mEmpty.getVisibility() == View.VISIBLE);
        // No rows remain after the uncollect.
        assertEquals(0, bonuses.mRecyclerView.getChildCount());
    }
}
