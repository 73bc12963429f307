/*
 * Base class for Robolectric tests of MainActivity. Each test calls start, drives the UI with
 * click, choose and the other helpers, then checks the outcome against what the shared ApiServer
 * received. waitFor advances the main looper's clock while real time passes, so server replies
 * reach the activity. idle advances one looper second. The server starts once per run and is reset
 * before each test, and the activity is destroyed after each one.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalridex.exhibition.Olis.OlisFragment;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Starts the app as its host does, against the API replacement on 127.0.0.1: Firebase
 * initialised, READ_PHONE_STATE granted (unless a test says otherwise), MainActivity created and
 * shown, the main looper run until the basic data has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test class in the run; only its state is cleared per
     * test.
     */
    public static ApiServer server;

    public Application app;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    @Before
    public void setUpServer() throws Exception {
        if (server == null)
            server = ApiServer.startForApp();
        // bound services (the audio tour's) are created and bound for real
        System.setProperty("robolectric.bindRealServices", "true");
        // Clears server state left by the previous test, so each test starts from the same server
        // state.
        server.reset();
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
    }

    @After
    public void tearDownActivity() {
        // Skips the lifecycle calls when no activity was started or the test already destroyed it.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
            idle();
        }
        // Glide keeps one instance per process, tied to the application of the test that made it
        Glide.tearDown();
    }

    public MainActivity start() {
        return start(null);
    }

    public MainActivity start(Intent intent) {
        // The permission is granted before the activity is built, so its creation already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        controller = intent == null ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
        activity = controller.setup().get();
        // activity.info is filled once the basic data reply arrives, and tests may read it right
        // after start.
        waitFor(() -> activity.info != null);
        return activity;
    }

    /** Runs the main looper, 20 ms of its clock at a time, until condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        // The deadline is in real time, not looper time, because the server answers on its own
        // threads.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            // This check runs after the condition, so a condition that becomes true in the last
            // round still passes.
            if (System.nanoTime() > end)
                fail("condition not reached");
            try {
                // The short real sleep gives network threads time to deliver before the next
                // looper step.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what is due now and lets animations and springs settle (1 s of the looper's clock). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public void click(View view) {
        view.performClick();
        idle();
    }

    public View tab(int page) {
        return activity.mTabList.get(page);
    }

    public String navTitle() {
        return activity.mNavTitle.getText().toString();
    }

    /** The fragment on top of the current page's stack. */
    public OlisFragment top() {
        return activity.getCurrentFragmentStack().peek();
    }

    /** The row at position, scrolled into view, once the list has laid it out. */
    public View row(RecyclerView list, int position) {
        // First waits for the adapter to hold the item, since pages load asynchronously.
        waitFor(() -> rows(list) > position);
        // Scrolls only when the holder is not bound yet, so a visible row keeps its position.
        if (list.findViewHolderForAdapterPosition(position) == null)
            list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The latest alert's message, after it was shown. */
    public String latestAlertMessage() {
        Dialog dialog = latestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    /** The parameters of each request served whose "METHOD path" starts with prefix. */
    public List<String> requests(String prefix) {
        List<String> found = new ArrayList<>();
        // Locked on the list itself, because the server thread appends to it while tests read it.
        synchronized (server.requests) {
            // Each entry is "METHOD path params". The space after prefix keeps "GET Brand" from
            // matching a longer path. For example, "GET Brand {start=0}" yields "{start=0}".
            for (String request : server.requests)
                if (request.startsWith(prefix + " "))
                    found.add(request.substring(prefix.length() + 1));
        }
        return found;
    }

    /** Scrolls from the top to the end, as a user does, so the list's scroll state changes. */
    public void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        // With 16 rows this smooth-scrolls to position 15. The two idles give the scroll, and any
        // load-more it fires, two looper seconds.
        list.smoothScrollToPosition(rows(list) - 1);
        idle();
        idle();
    }

    /** Pulls to refresh: what the layout's gesture ends in. */
    public void refresh(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private listener field and calls it directly, leaving the spinner
        // state untouched.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Opens a filter's dialog, picks the item at index and confirms. */
    public void choose(View filter, int index) {
        click(filter);
        ListView items = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        // Uses index both as the position and as the id of the clicked list entry.
        items.performItemClick(items.getChildAt(index), index, index);
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the entry at index in the filter's dialog, then dismisses the dialog unconfirmed. */
    public void tapAndDismiss(View filter, int index) {
        click(filter);
        ListView items = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        items.performItemClick(items.getChildAt(index), index, index);
        latestDialog().cancel();
        idle();
    }

    /** Presses the alert's button (DialogInterface.BUTTON_POSITIVE and so on). */
    public void pressAlertButton(int which) {
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(which).performClick();
        idle();
    }
}
