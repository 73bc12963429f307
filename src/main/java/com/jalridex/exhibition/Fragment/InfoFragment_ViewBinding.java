/*
 * Binds an InfoFragment to its layout. The constructor stores the scroll view and nav shadow into
 * the fragment and attaches a debounced click listener to eight views, each forwarding to the
 * fragment handler of the same name. unbind nulls those fragment fields, removes every listener
 * and clears its own references. It throws on a second call because target is already null. Per
 * its annotation, the constructor runs on the UI thread, and no handler can fire before it has set
 * the listeners.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class InfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the binding as cleared.
     */
    public InfoFragment target;

    /**
     * Each clickable view is held so that unbind can remove the listener it was given.
     */
    public View hall1MapView;
    public View hall3MapView;
    public View callView;
    public View homePageView;
    public View fbPageView;
    public View igPageView;
    public View exhibitionHomePageView;
    public View exhibitionFbPageView;

    @UiThread
    public InfoFragment_ViewBinding(final InfoFragment target, View source) {
        this.target = target;

        // A required lookup throws with the quoted field or method name when source lacks the id,
        // so every id used here must exist in the layout passed in.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");

        hall1MapView = Utils.findRequiredView(source, R.id.Hall1Map, "method 'Hall1Map'");
        // DebouncingOnClickListener ignores further debounced clicks until the current one has
        // been handled, so a rapid double tap normally runs the handler once.
        hall1MapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Hall1Map();
            }
        });

        hall3MapView = Utils.findRequiredView(source, R.id.Hall3Map, "method 'Hall3Map'");
        hall3MapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Hall3Map();
            }
        });

        callView = Utils.findRequiredView(source, R.id.Call, "method 'Call'");
        callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Call is the only handler that takes a parameter, so only this listener passes
                // clickedView on.
                target.Call(clickedView);
            }
        });

        homePageView = Utils.findRequiredView(source, R.id.HomePage, "method 'HomePage'");
        homePageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.HomePage();
            }
        });

        fbPageView = Utils.findRequiredView(source, R.id.FBPage, "method 'FBPage'");
        fbPageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.FBPage();
            }
        });

        igPageView = Utils.findRequiredView(source, R.id.IGPage, "method 'IGPage'");
        igPageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.IGPage();
            }
        });

        exhibitionHomePageView = Utils.findRequiredView(source, R.id.ExhibitionHomePage, "method 'ExhibitionHomePage'");
        exhibitionHomePageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ExhibitionHomePage();
            }
        });

        exhibitionFbPageView = Utils.findRequiredView(source, R.id.ExhibitionFBPage, "method 'ExhibitionFBPage'");
        exhibitionFbPageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ExhibitionFBPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeat call fails at the check above
        // instead of reaching the already-null view fields below.
        this.target = null;

        target.mScrollView = null;
        target.mNavShadow = null;

        // The anonymous listeners reference target, so each is removed before its view reference
        // is dropped. Otherwise the fragment would stay reachable through its views.
        hall1MapView.setOnClickListener(null);
        hall1MapView = null;
        hall3MapView.setOnClickListener(null);
        hall3MapView = null;
        callView.setOnClickListener(null);
        callView = null;
        homePageView.setOnClickListener(null);
        homePageView = null;
        fbPageView.setOnClickListener(null);
        fbPageView = null;
        igPageView.setOnClickListener(null);
        igPageView = null;
        exhibitionHomePageView.setOnClickListener(null);
        exhibitionHomePageView = null;
        exhibitionFbPageView.setOnClickListener(null);
        exhibitionFbPageView = null;
    }
}
