/*
 * Covers the settings page's push switch and the info page's links, phone number and address
 * sheet. openSetting and openInfo call TabClick with the page constant, idle, and cast the top
 * fragment. nextActivity pops started intents one at a time and returns null once none is pending.
 * chooseSheetItem clicks a row of the first list view found inside the newest dialog's window.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.jalridex.exhibition.Fragment.InfoFragment;
import com.jalridex.exhibition.Fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingInfoTest extends AppTest {
    private SettingFragment openSetting() {
        activity.TabClick(MainActivity.PAGE_SETTING);
        idle();
        return (SettingFragment) top();
    }

    @Test
    public void thePushSwitchIsStoredToldToTheServerAndFollowedByTheNextStart() {
        start();
        // The switch's server update needs the login to have finished, so the test waits for the
        // stored token first.
        waitFor(() -> !"".equals(RecordTool.getTOKEN(activity)));
        String did = RecordTool.getDID(activity);
        SettingFragment setting = openSetting();
        assertTrue(setting.mPushLayout.isSelected());

        click(setting.mPushLayout);
        assertFalse(setting.mPushLayout.isSelected());
        // Turning the switch off flips the view and the stored flag at once, and the device's
        // notify_enable on the server becomes "0" afterwards.
        assertFalse(RecordTool.isPUSH(app));
        waitFor(() -> "0".equals(server.device(did).get("notify_enable").getAsString()));

        // After a full stop and a fresh start, the switch follows the stored flag rather than a
        // default; turning it on again sends "1".
        controller.pause().stop().destroy();
        start();
        setting = openSetting();
        assertFalse(setting.mPushLayout.isSelected());
        click(setting.mPushLayout);
        assertTrue(RecordTool.isPUSH(app));
        waitFor(() -> "1".equals(server.device(did).get("notify_enable").getAsString()));
    }

    private InfoFragment openInfo() {
        activity.TabClick(MainActivity.PAGE_INFO);
        idle();
        return (InfoFragment) top();
    }

    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theLinksAndThePhoneOpenTheirIntents() {
        start();
        InfoFragment info = openInfo();
        int[] links = {R.id.HomePage, R.id.FBPage, R.id.IGPage, R.id.ExhibitionHomePage, R.id.ExhibitionFBPage};
        // The URLs line up with the link ids by index, all taken from the activity's info data.
        String[] urls = {activity.info.tibe_2017_web, activity.info.tibe_2017_fans, activity.info.tibe_ig, activity.info.tibe_foundation_web, activity.info.tibe_foundation_fans};
        for (int i = 0; i < links.length; i++) {
            click(info.getView().findViewById(links[i]));
            Intent intent = nextActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
        click(info.getView().findViewById(R.id.Call));
        Intent call = nextActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+886-2-0000-0000", call.getDataString());

        // With the info data cleared, a link tap starts nothing, so the links read activity.info
        // when tapped rather than holding copies of the URLs.
        activity.info = null;
        click(info.getView().findViewById(R.id.HomePage));
        assertNull(nextActivity());
    }

    private static AbsListView findList(View view) {
        // The search is depth-first and returns the first list found, or null when the tree holds
        // none.
        if (view instanceof AbsListView)
            return (AbsListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private void chooseSheetItem(int position) {
        AbsListView items = findList(latestDialog().getWindow().getDecorView());
        // performItemClick needs the row view, its position and its id, so the rows must already
        // be laid out for getChildAt to return them.
        items.performItemClick(items.getChildAt(position), position, items.getAdapter().getItemId(position));
        idle();
    }

    @Test
    public void anAddressOpensTheMapOrIsCopied() {
        start();
        InfoFragment info = openInfo();
        click(info.getView().findViewById(R.id.Hall3Map));
        // Sheet row 0 starts a geo view intent with the address as its query, decoded here because
        // the URI arrives encoded.
        chooseSheetItem(0);
        Intent map = nextActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=台北市松壽路六號一樓", android.net.Uri.decode(map.getDataString()));

        click(info.getView().findViewById(R.id.Hall3Map));
        // Sheet row 1 copies the address and shows a toast instead of starting an activity.
        chooseSheetItem(1);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("台北市松壽路六號一樓", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已複製地址", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity());
    }
}
