/*
 * Drives MainActivity through its bottom tabs, side menu and back button, then checks the page
 * index, the nav title and which child each left, center and right nav flipper shows. Every test
 * calls start() first and acts through the shared click and idle helpers, so each step has run
 * before the asserts read state. The back-press tests depend on the per-page fragment stack.
 * Opening a detail grows the stack to 2, and a press pops it back to 1. Only a stack of 1 reaches
 * the press-twice-to-leave path.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalridex.exhibition.Dialog.MenuDialog;
import com.jalridex.exhibition.FragmentView.MapFragmentView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NavigationTest extends AppTest {
    @Test
    public void tabsSwitchPagesAndEachSetsItsNav() {
        start();
        click(tab(MainActivity.PAGE_COMMENT));
        assertEquals(MainActivity.PAGE_COMMENT, activity.getCurrentPage());
        assertEquals("最新消息", navTitle());
        // The right flipper shows child 1 on the news tab and child 0 on the map tab, so each tab
        // switch sets that slot afresh instead of keeping the previous page's choice.
        assertEquals(1, activity.mNavRightViewFlipper.getDisplayedChild());
        assertTrue(tab(MainActivity.PAGE_COMMENT).isSelected());
        assertFalse(tab(MainActivity.PAGE_HOME).isSelected());

        click(tab(MainActivity.PAGE_MAP));
        assertEquals("展館導覽", navTitle());
        assertEquals(0, activity.mNavRightViewFlipper.getDisplayedChild());

        click(tab(MainActivity.PAGE_SHOPPING));
        assertEquals("購書指引", navTitle());

        click(tab(MainActivity.PAGE_ACCESSTIME));
        // The schedule tab swaps the center flipper from the title to the date view, so navTitle
        // is not read here, and only the month prefix of the date is checked.
        assertEquals(1, activity.mNavCenterViewFlipper.getDisplayedChild());
        assertTrue(activity.mNavDate.getText().toString().startsWith("2/"));

        click(tab(MainActivity.PAGE_HOME));
        assertEquals("2022台北國際書展", navTitle());
        assertEquals(0, activity.mNavLeftViewFlipper.getDisplayedChild());
    }

    @Test
    public void clickingTheCurrentTabAgainKeepsItsNav() {
        start();
        click(tab(MainActivity.PAGE_COMMENT));
        // Overwriting the title by hand is the probe: a repeat click that re-ran the page's nav
        // setup would restore its own title, so the unchanged text shows that clicking the
        // selected tab is ignored.
        activity.mNavTitle.setText("unchanged");
        click(tab(MainActivity.PAGE_COMMENT));
        assertEquals("unchanged", navTitle());
    }

    @Test
    public void sideMenuHighlightsTheCurrentPageSwitchesAndClosesOnTheMask() {
        start();
        click(tab(MainActivity.PAGE_COMMENT));
        click(activity.findViewById(R.id.NavSetting));
        MenuDialog menu = (MenuDialog) activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName());
        // Menu rows are addressed by position, not by page constant: row 4 is highlighted for the
        // news page and row 7 opens settings, so reordering the menu breaks these indexes.
        assertTrue(menu.mMenuList.get(4).isSelected());
        assertFalse(menu.mMenuList.get(0).isSelected());

        click(menu.mMenuList.get(7));
        assertEquals(MainActivity.PAGE_SETTING, activity.getCurrentPage());
        assertEquals("設定", navTitle());
        // The settings page hides the tab bar; the loop below ends on the map page, where it must
        // be visible again.
        assertEquals(View.GONE, activity.mTabLayout.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName()));

        // Each pair is {menu row, expected page}. The menu is looked up again on every pass
        // because choosing a row dismisses the dialog, and the fragment manager then holds no menu
        // fragment.
        for (int[] item : new int[][] {{1, MainActivity.PAGE_INFO}, {6, MainActivity.PAGE_LIKE}, {2, MainActivity.PAGE_MAP}}) {
            click(activity.findViewById(R.id.NavSetting));
            menu = (MenuDialog) activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName());
            click(menu.mMenuList.get(item[0]));
            assertEquals(item[1], activity.getCurrentPage());
        }
        assertEquals(View.VISIBLE, activity.mTabLayout.getVisibility());

        click(activity.findViewById(R.id.NavSetting));
        menu = (MenuDialog) activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName());
        assertTrue(menu.mMenuList.get(2).isSelected());
        // Tapping the mask closes the menu without switching, so the page stays on the map chosen
        // last in the loop.
        click(menu.mMask);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MenuDialog.class.getName()));
        assertEquals(MainActivity.PAGE_MAP, activity.getCurrentPage());
    }

    @Test
    public void backPopsThePageStackThenTwoPressesWithinTwoSecondsLeave() {
        start();
        click(tab(MainActivity.PAGE_COMMENT));
        RecyclerView list = top().getView().findViewById(R.id.RecyclerView);
        click(row(list, 0));
        assertEquals(2, activity.getCurrentFragmentStack().size());
        assertEquals(1, activity.mNavLeftViewFlipper.getDisplayedChild());

        // idle() lets the pop and the nav update run before the stack size, title and left flipper
        // are read.
        activity.onBackPressed();
        idle();
        assertEquals(1, activity.getCurrentFragmentStack().size());
        assertEquals("最新消息", navTitle());
        assertEquals(0, activity.mNavLeftViewFlipper.getDisplayedChild());
        assertTrue(top().isVisible());

        // With one fragment left, the first press only shows the toast and keeps the activity; the
        // second press, made right after, finishes it.
        activity.onBackPressed();
        assertEquals("再按一次離開", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBackPressThatThePageConsumesPopsNothing() {
        start();
        click(tab(MainActivity.PAGE_MAP));
        MapFragmentView map = (MapFragmentView) top();
        click(map.mFullScreen);
        assertTrue(map.mFullScreen.isSelected());

        // The map page consumes this press by leaving full screen, so the activity neither pops,
        // shows a toast nor finishes.
        activity.onBackPressed();
        idle();
        assertFalse(map.mFullScreen.isSelected());
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getCurrentFragmentStack().size());
    }
}
