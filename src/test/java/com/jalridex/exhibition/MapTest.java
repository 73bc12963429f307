/*
 * Tests the floor maps. MapFragment pages its floor images and a themes page, BrandMapFragment
 * shows one brand's floor, and PinView turns taps into booth matches. Robolectric does not draw
 * views on its own, so drawn renders a PinView into a bitmap until it reports ready. tap sends a
 * touch given in image fractions, translated to view coordinates.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalridex.exhibition.Fragment.BrandMapFragment;
import com.jalridex.exhibition.Fragment.MapFragment;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.Fragment.ThemeDetailFragment;
import com.jalridex.exhibition.Page.MapPage;
import com.jalridex.exhibition.Page.ThemePage;
import com.jalridex.exhibition.View.PinView;

import org.junit.Test;

public class MapTest extends AppTest {
    private MapFragment openMap() {
        start();
        click(tab(MainActivity.PAGE_MAP));
        return (MapFragment) top();
    }

    private MapPage floor(MapFragment map, int position) {
        MapPage page = map.adapter.pages.get(position);
        // Waits for the page's binding and a ready image; the drawing happens inside the condition
        // on each round.
        waitFor(() -> page.binding != null && drawn(page.binding.PinView).isReady());
        return page;
    }

    /** Draws the view as a frame of the screen would (the image view gets ready when drawn). */
    private static PinView drawn(PinView view) {
        // A view that has not been measured has no size to draw into, so it is returned untouched
        // and the wait retries.
        if (view.getWidth() > 0 && view.getHeight() > 0)
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** A tap at a point of the floor image given in fractions of its size. */
    private void tap(PinView pin, double x, double y) {
        // For example, x 0.14 on a 1000 px wide source is source x 140, which sourceToViewCoord
        // maps through the current scale and offset.
        PointF at = pin.sourceToViewCoord((float) (x * pin.getSWidth()), (float) (y * pin.getSHeight()));
        long now = SystemClock.uptimeMillis();
        pin.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // A DOWN and an UP at the same point, 50 ms apart, make a tap; idle then lets it be
        // handled.
        pin.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        idle();
    }

    @Test
    public void tappingABoothPinsItShowsItsCardAndSeeOpensTheBrand() {
        MapFragment map = openMap();
        MapPage first = floor(map, 0);
        tap(first.binding.PinView, 0.14, 0.2);
        assertNotNull(first.binding.PinView.pinCoord);
        // The pin sits at the tapped source point, within 1 px.
        assertEquals(0.14 * first.binding.PinView.getSWidth(), first.binding.PinView.pinCoord.x, 1);
        waitFor(() -> first.binding.CardView.getVisibility() == View.VISIBLE && first.binding.Name.getText().length() > 0);
        assertEquals("晨光出版", first.binding.Name.getText().toString());
        // The full-screen button is hidden while a card shows and comes back when the card is
        // closed.
        assertEquals(View.GONE, map.mFullScreen.getVisibility());

        click(first.binding.Close);
        assertEquals(View.GONE, first.binding.CardView.getVisibility());
        // Closing the card also clears the pin.
        assertNull(first.binding.PinView.pinCoord);
        assertEquals(View.VISIBLE, map.mFullScreen.getVisibility());

        tap(first.binding.PinView, 0.14, 0.2);
        waitFor(() -> first.binding.CardView.getVisibility() == View.VISIBLE);
        click(first.binding.See);
        ShoppingDetailFragment brand = (ShoppingDetailFragment) top();
        waitFor(() -> "晨光出版".contentEquals(brand.mName.getText()));
    }

    @Test
    public void aTapOutsideEveryBoxOrOnTheOtherFloorMatchesNothing() {
        MapFragment map = openMap();
        MapPage first = floor(map, 0);
        tap(first.binding.PinView, 0.02, 0.02);
        // A point near the corner lies in no booth box, so no pin is set.
        assertNull(first.binding.PinView.pinCoord);

        click(map.mExhibition3);
        // mExhibition3 selects pager page 1, the second floor.
        assertEquals(1, map.mViewPager.getCurrentItem());
        MapPage second = floor(map, 1);
        tap(second.binding.PinView, 0.14, 0.7);
        assertNull(second.binding.PinView.pinCoord);
        // The same fraction that matches nothing on page 1 matches a booth on page 0, so booth
        // boxes belong to one floor.
        tap(first.binding.PinView, 0.14, 0.7);
        assertNotNull(first.binding.PinView.pinCoord);
    }

    @Test
    public void theFullScreenButtonSlidesTheBarsAwayAndBack() {
        MapFragment map = openMap();
        click(map.mFullScreen);
        // Full screen slides the nav bar up and the tab bar down; the second click brings both
        // back to 0.
        assertTrue(activity.mNavLayout.getTranslationY() < 0);
        assertTrue(activity.mTabLayout.getTranslationY() > 0);
        click(map.mFullScreen);
        assertEquals(0, activity.mNavLayout.getTranslationY(), 0.5);
        assertEquals(0, activity.mTabLayout.getTranslationY(), 0.5);
    }

    @Test
    public void theThemesPageListsTheThemesAndOpensOne() {
        MapFragment map = openMap();
        click(map.mTheme);
        assertEquals(2, map.mViewPager.getCurrentItem());
        ThemePage themes = (ThemePage) map.adapter.instantiateItem(map.mViewPager, 2);
        // There are three themes; row 1 opens its detail, whose time field is hidden.
        assertEquals(3, rows(themes.binding.RecyclerView));
        click(row(themes.binding.RecyclerView, 1));
        ThemeDetailFragment detail = (ThemeDetailFragment) top();
        assertEquals("主題館介紹", navTitle());
        assertEquals("漫畫博物館", detail.mTitle.getText().toString());
        assertEquals(activity.themeList.get(1).content, detail.mContent.getText().toString());
        assertEquals(View.GONE, detail.mTime.getVisibility());
    }

    @Test
    public void aBrandsPlaceOpensItsFloorMapWithPinAndCard() {
        start();
        click(tab(MainActivity.PAGE_SHOPPING));
        // The detail for brand b14 is added directly, without going through the list.
        activity.addFragment(ShoppingDetailFragment.newInstance(new com.jalridex.exhibition.Model.Brand("b14")), ShoppingDetailFragment.class.getName());
        ShoppingDetailFragment brand = (ShoppingDetailFragment) top();
        waitFor(() -> brand.mPlace.getText().length() > 0);
        click(brand.getView().findViewById(R.id.PlaceLayout));
        BrandMapFragment map = (BrandMapFragment) top();
        // The brand's place leads to pager position 1, with the pin already set and the card
        // filled in.
        assertEquals(1, map.position);
        waitFor(() -> drawn(map.mPinView).isReady() && map.mName.getText().length() > 0);
        assertEquals(View.VISIBLE, map.mCardView.getVisibility());
        assertEquals("紅磚漫畫", map.mName.getText().toString());
        assertNotNull(map.mPinView.pinCoord);
        // See on the card opens the brand's detail again.
        click(map.getView().findViewById(R.id.See));
        ShoppingDetailFragment again = (ShoppingDetailFragment) top();
        waitFor(() -> "紅磚漫畫".contentEquals(again.mName.getText()));
    }
}
