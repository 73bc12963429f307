/*
 * Persists the device's login and push state in JAVATool's record store, one key per value. API
 * and the push service read and write this state through these static getters and setters. The
 * string getters return an empty string when nothing is stored.
 */
package com.jalridex.exhibition;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tw.com.ixvovia.java_tool.Tool.JAVATool;

public class RecordTool {
    private static final String KEY_DID = "KEY_DID";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_PUSH = "KEY_PUSH";
    private static final String KEY_PUSHTOKEN = "KEY_PUSHTOKEN";

    public static String getDID(Context context) {
        return JAVATool.getRecord(context).getString(KEY_DID, "");
    }

    public static void setDID(Context context, String did) {
        JAVATool.getRecordEditor(context).putString(KEY_DID, did).apply();
    }

    public static String getTOKEN(Context context) {
        return JAVATool.getRecord(context).getString(KEY_TOKEN, "");
    }

    public static void setTOKEN(Context context, String token) {
        JAVATool.getRecordEditor(context).putString(KEY_TOKEN, token).apply();
    }

    /**
     * Push is on by default until setPUSH stores false, so handleDataMessage posts notifications
     * on a fresh install.
     */
    public static boolean isPUSH(Context context) {
        return JAVATool.getRecord(context).getBoolean(KEY_PUSH, true);
    }

    public static void setPUSH(Context context, boolean push) {
        JAVATool.getRecordEditor(context).putBoolean(KEY_PUSH, push).apply();
    }

    public static String getPUSHTOKEN(Context context) {
        return JAVATool.getRecord(context).getString(KEY_PUSHTOKEN, "");
    }

    public static void setPUSHTOKEN(Context context, String token) {
        JAVATool.getRecordEditor(context).putString(KEY_PUSHTOKEN, token).apply();
    }

    // 紀錄API結果時間
    private static final String KEY_BasicUpdate = "KEY_BasicUpdate";
    /**
     * Returns a fixed timestamp whatever the context, and getBasic sends it as update.
     */
    public static String getBasicUpdate(Context context) {
        return "1989-09-09 08:00:00";
    }

    /**
     * Stores the current time under KEY_BasicUpdate, formatted with slashes in the default locale.
     */
    public static void setBasicUpdate(Context context) {
        String update = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date());
        JAVATool.getRecordEditor(context).putString(KEY_BasicUpdate, update).apply();
    }
}
