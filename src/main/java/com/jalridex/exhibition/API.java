/*
 * Builds every request the app sends to the exhibition server. Each static method turns its
 * arguments into a URL under Base_URL and a string parameter map, then hands both to HttpTool with
 * a listener passed through wrapListener, which logs the outcome before forwarding it. Two device
 * identities are used: getDeviceId's local serial or UUID, and the server-issued did and token
 * that postLoginDevice stores in RecordTool. Event queries, brand detail, and listing or adding
 * favourites send the did, while removing favourites and voting send getDeviceId. The Login/device
 * updates do nothing until postLoginDevice has saved a token, so that call has to succeed first.
 */
package com.jalridex.exhibition;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.HttpTool;
import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.jjlog.JJLog;

/**
 * API 清單
 */
public class API {
    // API is test
    public static boolean isTest;

    /**
     * Every endpoint is this base plus a path, so changing it moves every request in this class.
     * The system property exhibition.api.base sets it (a replacement server on this machine).
     */
    private static final String Base_URL = System.getProperty("exhibition.api.base", "https://exhibition.example/api/");
    /**
     * getVote and postVote share this one endpoint and differ only in using HttpTool.get or
     * HttpTool.post.
     */
    public static final String Vote = Base_URL + "Vote";

    /**
     * 攤位列表
     * @param _hall 展廳ID
     * @param _zone 攤位類型ID
     * @param keyword 關鍵字
     * @param start 從哪筆開始撈，從0開始
     */
    public static void getBrandList(
            Activity activity,
            String _hall,
            String _zone,
            String keyword,
            int start,
            HttpListenerAdapter listener
    ) {
        // Strings that JAVATool.isStringEmpty reports empty are left out of the map, so the server
        // gets no filter for them, but start is always sent as text; e.g. keyword "tea" with start
        // 20 and empty hall and zone sends only keyword=tea and start=20.
        Map<String, String> params = new HashMap<>();
        if (!JAVATool.isStringEmpty(_hall)) {
            params.put("_hall", _hall);
        }
        if (!JAVATool.isStringEmpty(_zone)) {
            params.put("_zone", _zone);
        }
        if (!JAVATool.isStringEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("start", String.valueOf(start));
        HttpTool.get(activity, Base_URL + "Brand", params, wrapListener(listener));
    }

    /**
     * 活動列表
     *
     * @param _date    date(YYYY-MM-DD) 日期
     * @param _hall    展廳ID
     * @param _group   攤位類型ID
     * @param keyword  關鍵字
     */
    public static void getEvents(
            Activity activity,
            String _date,
            String _hall,
            String _group,
            String keyword,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        // The did goes in unconditionally, as the empty string if postLoginDevice has not yet
        // succeeded; the other filters are added only when non-empty, and _date travels under the
        // key event_date.
        params.put("_device", RecordTool.getDID(activity));
        if (!JAVATool.isStringEmpty(_date)) {
            params.put("event_date", _date);
        }
        if (!JAVATool.isStringEmpty(_hall)) {
            params.put("_hall", _hall);
        }
        if (!JAVATool.isStringEmpty(_group)) {
            params.put("_group", _group);
        }
        if (!JAVATool.isStringEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        HttpTool.get(activity, Base_URL + "Events", params, wrapListener(listener));
    }

    /**
     * Each call returns a new adapter that runs the base HttpListenerAdapter behaviour first, then
     * logs through JJLog.e, then forwards to listener with the same arguments; a null listener is
     * allowed, and the Login/device update calls pass null to get the logging alone.
     */
    @NonNull
    public static HttpListenerAdapter wrapListener(
            HttpListenerAdapter listener
    ) {
        return new HttpListenerAdapter() {
            @Override
            public void onFailure(int statusCode, String responseString, String content) {
                super.onFailure(statusCode, responseString, content);
                JJLog.e("API", "onFailure" + "\n" + content);
                if (listener != null) {
                    listener.onFailure(statusCode, responseString, content);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String message) {
                super.onSuccess(jsonObject, message);
                // Only the message is logged on success, not the JSON body.
                JJLog.e("API", "onSuccess JSONObject" + "\n" + message);

                if (listener != null) {
                    listener.onSuccess(jsonObject, message);
                }
            }
        };
    }

    /**
     * 取得裝置序號
     */
    public static String getDeviceId(Activity activity) {
        // From Android Q on, the id is a random UUID made on the first call and kept under the
        // record key Serial, so every later call returns that same value; older versions read the
        // hardware serial instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            String uuid = JAVATool.getRecord(activity).getString("Serial", "");
            if ("".equals(uuid)) {
                uuid = UUID.randomUUID().toString();
                JAVATool.getRecordEditor(activity).putString("Serial", uuid).apply();
            }
            return uuid;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Build.getSerial requires the READ_PHONE_STATE permission on O through P.
            return android.os.Build.getSerial();
        } else {
            return android.os.Build.SERIAL;
        }
    }

    /**
     * 刪除收藏 會員資格
     * @param promoid 會員資格ID
     */
    public static void deleteLikeBonus(
            Activity activity,
            String promoid,
            HttpListenerAdapter listener
    ) {
        // The first argument picks HttpTool's request method, 3 being DELETE. The path holds
        // getDeviceId, not the server-issued did that postLikeBonus sends, and the body is empty.
        HttpTool.requestJSON(
                3,
                activity,
                Base_URL + "Collect/bonus/" + getDeviceId(activity) + "/" + promoid,
                new HashMap<>(),
                wrapListener(listener)
        );
    }

    /**
     * 刪除收藏 攤位
     * @param brandid 攤位ID
     */
    public static void deleteLikeBrand(
            Activity activity,
            String brandid,
            HttpListenerAdapter listener
    ) {
        // Same request shape as deleteLikeBonus with brand in the path; e.g. brandid 137 sends
        // DELETE to Collect/brand/<device id>/137.
        HttpTool.requestJSON(
                3,
                activity,
                Base_URL + "Collect/brand/" + getDeviceId(activity) + "/" + brandid,
                new HashMap<>(),
                wrapListener(listener)
        );
    }

    /**
     * 刪除收藏 活動
     * @param eventid 活動ID
     */
    public static void deleteLikeEvent(
            Activity activity,
            String eventid,
            HttpListenerAdapter listener
    ) {
        // Event variant of the same delete request.
        HttpTool.requestJSON(
                3,
                activity,
                Base_URL + "Collect/event/" + getDeviceId(activity) + "/" + eventid,
                new HashMap<>(),
                wrapListener(listener)
        );
    }

    /**
     * 取得基本資料
     */
    public static void getBasic(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        // getBasicUpdate returns a fixed timestamp, so every call sends the same update value.
        params.put("update", RecordTool.getBasicUpdate(activity));
        HttpTool.get(activity, Base_URL + "Basic/homepage", params, wrapListener(listener));
    }

    /**
     * 取得攤位內容
     */
    public static void getBrandDetail(
            Activity activity,
            String brandid,
            HttpListenerAdapter listener
    ) {
        // brandid is the last path segment, and the did is sent as a query parameter.
        String url = Base_URL + "Brand/content/" + brandid;
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        HttpTool.get(activity, url, params, wrapListener(listener));
    }

    /**
     * 取得指定日期活動列表
     * @param _date date(YYYY-MM-DD) 日期
     * @param _hall 展廳ID
     * @param _group 攤位類型ID
     */
    public static void getDateEvents(
            Activity activity,
            String _date,
            String _hall,
            String _group,
            HttpListenerAdapter listener
    ) {
        // Passes an empty keyword, which getEvents leaves out of the request.
        API.getEvents(activity, _date, _hall, _group, "", listener);
    }

    /**
     * 篩選攤位
     * @param _hall 展廳ID
     * @param _zone 攤位類型ID
     * @param start 從哪筆開始撈，從0開始
     */
    public static void getFilterBrand(
            Activity activity,
            String _hall,
            String _zone,
            int start,
            HttpListenerAdapter listener
    ) {
        // Like getSearchBrand, but with hall and zone set and no keyword.
        API.getBrandList(activity, _hall, _zone, "", start, listener);
    }

    /**
     * 地圖點選攤位
     * @param zone 地圖點選的zone
     */
    public static void getGetBrand(
            Activity activity,
            String zone,
            HttpListenerAdapter listener
    ) {
        // The tapped zone becomes the last path segment, and no parameters are sent.
        HttpTool.get(activity, Base_URL + "Brand/map/" + zone, new HashMap<>(), wrapListener(listener));
    }

    /**
     * 取得所收藏 會員資格
     */
    public static void getLikeBonus(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        // Reading favourites is keyed by the server-issued did, while deleting them puts
        // getDeviceId in the path instead.
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        HttpTool.get(activity, Base_URL + "Collect/bonus", params, wrapListener(listener));
    }

    /**
     * 取得所收藏 攤位
     */
    public static void getLikeBrand(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        HttpTool.get(activity, Base_URL + "Collect/brand", params, wrapListener(listener));
    }

    /**
     * 取得所收藏 活動
     */
    public static void getLikeEvent(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        HttpTool.get(activity, Base_URL + "Collect/event", params, wrapListener(listener));
    }

    /**
     * 新聞列表
     * @param start 從哪筆開始撈，從0開始
     */
    public static void getNews(
            Activity activity,
            int start,
            HttpListenerAdapter listener
    ) {
        // Calls the keyword overload with an empty keyword, so only start is sent.
        API.getNews(activity, "", start, listener);
    }

    /**
     * 新聞內容
     * @param newsid 新聞ID
     */
    public static void getNewsDetail(
            Activity activity,
            String newsid,
            HttpListenerAdapter listener
    ) {
        // Uses the HttpTool.get form without a parameter map; newsid is the last path segment.
        HttpTool.get(activity, Base_URL + "News/content/" + newsid, wrapListener(listener));
    }

    /**
     * 攤位搜尋結果
     * @param keyword 關鍵字
     * @param start 從哪筆開始撈，從0開始
     */
    public static void getSearchBrand(
            Activity activity,
            String keyword,
            int start,
            HttpListenerAdapter listener
    ) {
        API.getBrandList(activity, "", "", keyword, start, listener);
    }

    /**
     * 活動搜尋結果
     * @param keyword 關鍵字
     */
    public static void getSearchEvents(
            Activity activity,
            String keyword,
            HttpListenerAdapter listener
    ) {
        API.getEvents(activity, "", "", "", keyword, listener);
    }

    /**
     * 今日活動
     */
    public static void getTodayEvents(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        // With every filter empty, getEvents sends only _device and no event_date.
        API.getEvents(activity, "", "", "", "", listener);
    }

    /**
     * 取得投票資訊
     */
    public static void getVote(
            Activity activity,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        // Voting identifies the device by getDeviceId under device_id rather than by the did, so
        // it does not depend on postLoginDevice.
        params.put("device_id", getDeviceId(activity));
        HttpTool.get(activity, Vote, params, wrapListener(listener));
    }

    /**
     * 資料 - 更新推播狀態
     * @param isNotify_enable 是否接收推播
     */
    public static void patchLoginDevice_NotifyEnable(
            Activity activity,
            boolean isNotify_enable
    ) {
        // Without a saved login token nothing is sent. Otherwise the token is the last path
        // segment and notify_enable is "1" or "0"; request method code 7 is the same one
        // patchLoginDevice_PushToken uses, and the null listener means the result is only logged.
        if (!"".equals(RecordTool.getTOKEN(activity))) {
            String url = Base_URL + "Login/device/" + RecordTool.getTOKEN(activity);

            Map<String, String> params = new HashMap<>();
            params.put("notify_enable", isNotify_enable ? "1" : "0");
            HttpTool.requestJSON(7, activity, url, params, wrapListener(null));
        }
    }

    /**
     * 更新推播代碼
     */
    public static void patchLoginDevice_PushToken(
            Context context
    ) {
        // Takes a Context because the push service calls it from onNewToken. The stored login
        // token goes both in the path and in the body, and HttpTool receives null in place of an
        // Activity.
        if (!"".equals(RecordTool.getTOKEN(context))) {
            String url = Base_URL + "Login/device/" + RecordTool.getTOKEN(context);
            Map<String, String> params = new HashMap<>();
            params.put("push_token", RecordTool.getPUSHTOKEN(context));
            params.put("token", RecordTool.getTOKEN(context));
            HttpTool.requestJSON(7, null, url, params, wrapListener(null));
        }
    }

    /**
     * 新增收藏 會員資格
     * @param promoid 會員資格ID
     */
    public static void postLikeBonus(
            Activity activity,
            String promoid,
            HttpListenerAdapter listener
    ) {
        // The favourite's id travels under the key token next to the did as _device; e.g. promoid
        // 42 posts _device=<did> and token=42.
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        params.put("token", promoid);
        HttpTool.post(activity, Base_URL + "Collect/bonus", params, wrapListener(listener));
    }

    /**
     * 新增收藏 攤位
     * @param brandid 攤位ID
     */
    public static void postLikeBrand(
            Activity activity,
            String brandid,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        params.put("token", brandid);
        HttpTool.post(activity, Base_URL + "Collect/brand", params, wrapListener(listener));
    }

    /**
     * 新增收藏 活動
     * @param eventid 活動ID
     */
    public static void postLikeEvent(
            Activity activity,
            String eventid,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("_device", RecordTool.getDID(activity));
        params.put("token", eventid);
        HttpTool.post(activity, Base_URL + "Collect/event", params, wrapListener(listener));
    }

    /**
     * 登入裝置 取得did、token
     * 已有did時不再登入
     */
    public static void postLoginDevice(
            Activity activity
    ) {
        // Logs in only while no did is stored; once a reply has been saved, later calls just log
        // the stored did and mask the token.
        if ("".equals(RecordTool.getDID(activity))) {
            Map<String, String> params = new HashMap<>();
            params.put("device_id", getDeviceId(activity));
            params.put("phone_type", "Android");
            params.put("os", android.os.Build.VERSION.RELEASE);
            params.put("device_name", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
            params.put("app_version", JAVATool.getVersionName(activity));
            params.put("notify_enable", "1");
            // The inner listener runs after wrapListener's logging. optString yields an empty
            // string for a missing key, so a reply without _device leaves the did empty and the
            // next call logs in again.
            HttpTool.post(activity, Base_URL + "Login/device", params, wrapListener(new HttpListenerAdapter() {
                @Override
                public void onSuccess(JSONObject jsonObject, String message) {
                    super.onSuccess(jsonObject, message);
                    RecordTool.setDID(activity, jsonObject.optString("_device"));
                    RecordTool.setTOKEN(activity, jsonObject.optString("token"));
                }
            }));
        }
        else {
            JJLog.e("did = " + RecordTool.getDID(activity));
            // the token itself is never written to the log
            JJLog.e("token = " + ("".equals(RecordTool.getTOKEN(activity)) ? "" : "***"));
        }
    }

    /**
     * 投票
     * @param brandids 攤位ID，用逗號隔開，ex. “137,222”
     */
    public static void postVote(
            Activity activity,
            String brandids,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        // brandids is passed through as one string, e.g. "137,222", and the device is again
        // identified by getDeviceId.
        params.put("device_id", getDeviceId(activity));
        params.put("_brands", brandids);
        HttpTool.post(activity, Vote, params, wrapListener(listener));
    }

    /**
     * Keyword-aware news list. keyword is sent only when non-empty and start is always sent; the
     * two-argument getNews routes here with an empty keyword.
     */
    public static void getNews(
            Activity activity,
            String keyword,
            int start,
            HttpListenerAdapter listener
    ) {
        Map<String, String> params = new HashMap<>();
        if (!JAVATool.isStringEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("start", String.valueOf(start));
        HttpTool.get(activity, Base_URL + "News", params, wrapListener(listener));
    }
}
