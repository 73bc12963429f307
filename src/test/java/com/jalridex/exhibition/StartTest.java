/*
 * Tests launch and the entry points from outside the page flow: first login and later restarts,
 * basic data stored in the Sugar database and the activity's lists, push intents routed into news
 * or brand details, the shared handler for refused API replies, and the messaging service's token
 * and message callbacks. Most tests call start() and then compare app state with server records
 * keyed by device id. Restarts go through controller.pause().stop().destroy() before start()
 * again, so stored preferences and database rows carry over while the activity is rebuilt.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.jalridex.exhibition.Event.InitMapEvent;
import com.jalridex.exhibition.Fragment.CommentDetailFragment;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.ORM.Anchor;
import com.jalridex.exhibition.ORM.Location;
import com.jalridex.exhibition.ORM.Token;
import com.orm.SugarRecord;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import tw.com.ixvovia.android_http_tool.HttpTool;

public class StartTest extends AppTest {
    @Test
    public void startLogsInOnceAndShowsHome() {
        start();
        waitFor(() -> !"".equals(RecordTool.getDID(activity)));
        // Eight stacks are created, one for each page.
        assertEquals(8, activity.fragmentStacks.size());
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentPage());
        assertTrue(tab(MainActivity.PAGE_HOME).isSelected());
        assertEquals("2022台北國際書展", navTitle());
        String did = RecordTool.getDID(activity);
        // The token stored on the device equals the one the server recorded for that device id.
        assertEquals(RecordTool.getTOKEN(activity), server.device(did).get("token").getAsString());

        // the next start keeps the stored did (no second login) and sends the stored push token
        controller.pause().stop().destroy();
        RecordTool.setPUSHTOKEN(app, "push-1");
        start();
        waitFor(() -> "push-1".equals(server.device(did).get("push_token").getAsString()));
        assertEquals(did, RecordTool.getDID(activity));
        // A second login would have created the next device id, did plus one, on the server; its
        // absence shows that the stored did was reused.
        assertNull(server.device(String.valueOf(Integer.parseInt(did) + 1)));
    }

    @Test
    public void deniedPhonePermissionClosesTheApp() {
        // Building the activity directly, not through start(), is the denied-permission case: it
        // finishes without creating any page stacks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(activity.fragmentStacks.isEmpty());
    }

    @Test
    public void basicDataFillsTheDatabaseListsAndMapPages() {
        start();
        int booths = server.data().getAsJsonArray("brands").size();
        // Each brand yields one Token, one Location and one Anchor row, so all three counts equal
        // the brand count.
        assertEquals(booths, SugarRecord.count(Token.class));
        assertEquals(booths, SugarRecord.count(Location.class));
        assertEquals(booths, SugarRecord.count(Anchor.class));
        assertEquals(1, SugarRecord.find(Location.class, "token = ? AND hall = ?", "b13", "二樓").size());
        assertEquals(Arrays.asList("不限展區", "國際館", "文學館", "童書館", "漫畫館", "動漫館"), activity.fk_zoneList);
        // The event zone lists are kept per hall, and each starts with the unrestricted entry that
        // the schedule filter offers as option 0.
        assertEquals(Arrays.asList("不限活動地點", "主題廣場", "國際沙龍", "文學沙龍"), activity.fk_events_zone_1);
        assertEquals(Arrays.asList("不限活動地點", "漫畫舞台", "動漫沙龍"), activity.fk_events_zone_3);
        assertTrue(activity.info.maps.hall1.endsWith("/files/hall1.png"));
        assertTrue(activity.info.mp3s.hall3_en.endsWith("/files/hall3_en.mp3"));
        assertEquals(3, activity.themeList.size());
        // The map setup event is sticky, so a map page created later still receives it.
        assertNotNull(EventBus.getDefault().getStickyEvent(InitMapEvent.class));
    }

    @Test
    public void aReplyWithoutLocationsKeepsTheStoredRows() {
        start();
        controller.pause().stop().destroy();
        // The second reply lacks locations and has one theme fewer: the theme list follows the
        // reply (3 becomes 2) while the Location table keeps its earlier rows, so a missing field
        // leaves stored rows in place.
        server.data().remove("locations");
        server.data().getAsJsonArray("themes").remove(0);
        start();
        assertEquals(2, activity.themeList.size());
        assertEquals(server.data().getAsJsonArray("brands").size(), SugarRecord.count(Location.class));
    }

    @Test
    public void pushExtrasOpenTheNewsOrBrandAndUpdateTheOpenOne() {
        // A start intent with type news and a target token opens the news tab with that item's
        // detail on top.
        start(new Intent().putExtra("type", "news").putExtra("_target_token", "n05"));
        assertEquals(MainActivity.PAGE_COMMENT, activity.getCurrentPage());
        CommentDetailFragment news = (CommentDetailFragment) top();
        waitFor(() -> news.binding.Content.getText().length() > 0);
        assertEquals("書展快訊 第5則：展區介紹", news.binding.Title.getText().toString());

        controller.newIntent(new Intent().putExtra("type", "news").putExtra("_target_token", "n06"));
        waitFor(() -> news.binding.Title.getText().toString().equals("書展快訊 第6則：票務公告"));
        // A push arriving while the detail is open updates the same fragment in place; the stack
        // stays at 2 instead of growing.
        assertEquals(2, activity.getCurrentFragmentStack().size());
        // n06 has three images, n07 none and n03 three: each shows only its own
        assertEquals(5, news.binding.Layout.getChildCount());
        controller.newIntent(new Intent().putExtra("type", "news").putExtra("_target_token", "n07"));
        waitFor(() -> news.binding.Image.getVisibility() == View.GONE);
        assertEquals(3, news.binding.Layout.getChildCount());
        controller.newIntent(new Intent().putExtra("type", "news").putExtra("_target_token", "n03"));
        waitFor(() -> news.binding.Image.getVisibility() == View.VISIBLE);
        // TopLayout is selected for the imageless n07 and cleared again when n03, with images,
        // replaces it.
        assertFalse(news.binding.TopLayout.isSelected());
        assertEquals(5, news.binding.Layout.getChildCount());

        controller.newIntent(new Intent().putExtra("type", "brand").putExtra("_target_token", "b02"));
        // Type brand switches to the shopping page and opens that brand's detail there.
        assertEquals(MainActivity.PAGE_SHOPPING, activity.getCurrentPage());
        ShoppingDetailFragment brand = (ShoppingDetailFragment) top();
        waitFor(() -> "海風書屋".contentEquals(brand.mName.getText()) && brand.mLayout.getChildCount() == 1);

        // a push for another brand while the detail is open shows only that brand's image and rows
        controller.newIntent(new Intent().putExtra("type", "brand").putExtra("_target_token", "b03"));
        waitFor(() -> "Blue Whale Books".contentEquals(brand.mName.getText()) && brand.mBonus.getVisibility() == View.GONE);
        assertEquals(View.GONE, brand.mImage.getVisibility());
        // The detail's rows match each brand: b02 shows 1, b03 none, and b01 2, with bonus and
        // image shown only for b01 of these three.
        assertEquals(0, brand.mLayout.getChildCount());
        controller.newIntent(new Intent().putExtra("type", "brand").putExtra("_target_token", "b01"));
        waitFor(() -> "晨光出版".contentEquals(brand.mName.getText()) && brand.mBonus.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, brand.mImage.getVisibility());
        assertEquals(2, brand.mLayout.getChildCount());
        assertEquals("晨光出版 全書七九折", ((TextView) brand.mLayout.getChildAt(0).findViewById(R.id.Name)).getText().toString());
        assertEquals(2, activity.getCurrentFragmentStack().size());
    }

    @Test
    public void intentsMissingAKeyOrOfAnotherTypeChangeNothing() {
        start(new Intent().putExtra("type", "news"));
        // An event type, a missing type and the start intent without a target token are all
        // ignored, so the page stays home with one fragment.
        controller.newIntent(new Intent().putExtra("type", "event").putExtra("_target_token", "e001"));
        controller.newIntent(new Intent().putExtra("_target_token", "n01"));
        idle();
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentPage());
        assertEquals(1, activity.getCurrentFragmentStack().size());
    }

    @Test
    public void aRefusalWithAMessageShowsADialogTitledForTheVote() {
        start();
        // An empty vote target is refused, and the shared handler shows the server's message under
        // the vote's own title, while the collect refusal below gets the generic title.
        API.postVote(activity, "", null);
        waitFor(() -> "請選擇要投票的展位".equals(latestAlertMessage()));
        assertEquals("最佳展位設計獎", alertTitle());
        latestDialog().dismiss();

        HashMap<String, String> params = new HashMap<>();
        params.put("_device", "nobody");
        // Calling HttpTool directly with an unknown device id reaches the same shared handler
        // through a different endpoint.
        HttpTool.get(activity, server.baseUrl() + "Collect/event", params, null);
        waitFor(() -> "請先登入裝置".equals(latestAlertMessage()));
        assertEquals("提醒", alertTitle());
        latestDialog().dismiss();

        // A failure reported through onFailure with only a status text leaves no dialog showing.
        HttpTool.staticHttpListenerAdapter.onFailure(400, "Bad Request", "GET " + API.Vote);
        idle();
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
    }

    @Test
    public void aNewPushTokenIsStoredAndSent() {
        start();
        waitFor(() -> !"".equals(RecordTool.getTOKEN(activity)));
        // The service stores the new token at once and then sends it for the logged-in device.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-2");
        assertEquals("push-2", RecordTool.getPUSHTOKEN(app));
        waitFor(() -> "push-2".equals(server.device(RecordTool.getDID(app)).get("push_token").getAsString()));
    }

    @Test
    public void aDataMessagePostsANotificationOnlyWithPushOnAndItsTapOpensTheDetail() {
        start();
        Bundle bundle = new Bundle();
        bundle.putString("type", "news");
        bundle.putString("_target_token", "n05");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        RecordTool.setPUSH(app, false);
        service.onMessageReceived(new RemoteMessage(bundle));
        // With push turned off, a received message posts nothing; with it on, a data-only message
        // gets the app's default title.
        assertEquals(0, notifications.size());

        RecordTool.setPUSH(app, true);
        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals("2022 範例展覽", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle());
        // Adding the gcm.n keys gives the message a notification part whose title and body are
        // used; it posts a second, separate notification, so the count becomes 2.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "新消息");
        bundle.putString("gcm.n.body", "展區介紹上線");
        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals(2, notifications.size());
        Notification notification = notifications.getAllNotifications().stream()
                .filter(each -> "新消息".contentEquals(shadowOf(each).getContentTitle())).findFirst().get();
        assertEquals("展區介紹上線", shadowOf(notification).getContentText().toString());

        // The tap intent targets MainActivity and carries the push extras, so delivering it as a
        // new intent opens the same news detail as a push extra does.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("n05", tap.getStringExtra("_target_token"));
        controller.newIntent(tap);
        assertEquals(MainActivity.PAGE_COMMENT, activity.getCurrentPage());
        CommentDetailFragment news = (CommentDetailFragment) top();
        waitFor(() -> "書展快訊 第5則：展區介紹".contentEquals(news.binding.Title.getText()));
    }

    private String alertTitle() {
        // The title is read from the AppCompat alert's title view in the newest dialog.
        return ((TextView) latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
