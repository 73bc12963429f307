package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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

import tw.com.ixvovia.android_http_tool.HttpTool;

public class StartTest extends AppTest {
    @Test
    public void startLogsInOnceAndShowsHome() {
        start();
        waitFor(() -> !"".equals(RecordTool.getDID(activity)));
        assertEquals(8, activity.fragmentStacks.size());
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentPage());
        assertTrue(tab(MainActivity.PAGE_HOME).isSelected());
        assertEquals("2022台北國際書展", navTitle());
        String did = RecordTool.getDID(activity);
        assertEquals(RecordTool.getTOKEN(activity), server.device(did).get("token").getAsString());

        // the next start keeps the stored did (no second login) and sends the stored push token
        controller.pause().stop().destroy();
        RecordTool.setPUSHTOKEN(app, "push-1");
        start();
        waitFor(() -> "push-1".equals(server.device(did).get("push_token").getAsString()));
        assertEquals(did, RecordTool.getDID(activity));
        assertNull(server.device(String.valueOf(Integer.parseInt(did) + 1)));
    }

    @Test
    public void deniedPhonePermissionClosesTheApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(activity.fragmentStacks.isEmpty());
    }

    @Test
    public void basicDataFillsTheDatabaseListsAndMapPages() {
        start();
        int booths = server.data().getAsJsonArray("brands").size();
        assertEquals(booths, SugarRecord.count(Token.class));
        assertEquals(booths, SugarRecord.count(Location.class));
        assertEquals(booths, SugarRecord.count(Anchor.class));
        assertEquals(1, SugarRecord.find(Location.class, "token = ? AND hall = ?", "b13", "二樓").size());
        assertEquals(Arrays.asList("不限展區", "國際館", "文學館", "童書館", "漫畫館", "動漫館"), activity.fk_zoneList);
        assertEquals(Arrays.asList("不限活動地點", "主題廣場", "國際沙龍", "文學沙龍"), activity.fk_events_zone_1);
        assertEquals(Arrays.asList("不限活動地點", "漫畫舞台", "動漫沙龍"), activity.fk_events_zone_3);
        assertTrue(activity.info.maps.hall1.endsWith("/files/hall1.png"));
        assertTrue(activity.info.mp3s.hall3_en.endsWith("/files/hall3_en.mp3"));
        assertEquals(3, activity.themeList.size());
        assertNotNull(EventBus.getDefault().getStickyEvent(InitMapEvent.class));
    }

    @Test
    public void aReplyWithoutLocationsKeepsTheStoredRows() {
        start();
        controller.pause().stop().destroy();
        server.data().remove("locations");
        server.data().getAsJsonArray("themes").remove(0);
        start();
        assertEquals(2, activity.themeList.size());
        assertEquals(server.data().getAsJsonArray("brands").size(), SugarRecord.count(Location.class));
    }

    @Test
    public void pushExtrasOpenTheNewsOrBrandAndUpdateTheOpenOne() {
        start(new Intent().putExtra("type", "news").putExtra("_target_token", "n05"));
        assertEquals(MainActivity.PAGE_COMMENT, activity.getCurrentPage());
        CommentDetailFragment news = (CommentDetailFragment) top();
        waitFor(() -> news.binding.Content.getText().length() > 0);
        assertEquals("書展快訊 第5則：展區介紹", news.binding.Title.getText().toString());

        controller.newIntent(new Intent().putExtra("type", "news").putExtra("_target_token", "n06"));
        waitFor(() -> news.binding.Title.getText().toString().equals("書展快訊 第6則：票務公告"));
        assertEquals(2, activity.getCurrentFragmentStack().size());

        controller.newIntent(new Intent().putExtra("type", "brand").putExtra("_target_token", "b02"));
        assertEquals(MainActivity.PAGE_SHOPPING, activity.getCurrentPage());
        ShoppingDetailFragment brand = (ShoppingDetailFragment) top();
        waitFor(() -> "海風書屋".contentEquals(brand.mName.getText()));
    }

    @Test
    public void intentsMissingAKeyOrOfAnotherTypeChangeNothing() {
        start(new Intent().putExtra("type", "news"));
        controller.newIntent(new Intent().putExtra("type", "event").putExtra("_target_token", "e001"));
        controller.newIntent(new Intent().putExtra("_target_token", "n01"));
        idle();
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentPage());
        assertEquals(1, activity.getCurrentFragmentStack().size());
    }

    @Test
    public void aRefusalWithAMessageShowsADialogTitledForTheVote() {
        start();
        API.postVote(activity, "", null);
        waitFor(() -> "請選擇要投票的展位".equals(latestAlertMessage()));
        assertEquals("最佳展位設計獎", alertTitle());
        latestDialog().dismiss();

        HashMap<String, String> params = new HashMap<>();
        params.put("_device", "nobody");
        HttpTool.get(activity, server.baseUrl() + "Collect/event", params, null);
        waitFor(() -> "請先登入裝置".equals(latestAlertMessage()));
        assertEquals("提醒", alertTitle());
        latestDialog().dismiss();

        HttpTool.staticHttpListenerAdapter.onFailure(400, "Bad Request", "GET " + API.Vote);
        idle();
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
    }

    @Test
    public void aNewPushTokenIsStoredAndSent() {
        start();
        waitFor(() -> !"".equals(RecordTool.getTOKEN(activity)));
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-2");
        assertEquals("push-2", RecordTool.getPUSHTOKEN(app));
        waitFor(() -> "push-2".equals(server.device(RecordTool.getDID(app)).get("push_token").getAsString()));
    }

    private String alertTitle() {
        return ((TextView) latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
