package com.velvirio.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.NormGoodsBean;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import common.adapter.GoodsAdapter;

/** What the tests share: the stand-in server, the start, clicks, keys and waiting for answers. */
final class TestSupport {
    /** 10:30, so the 10:00 flash-sale round is on. */
    static final Clock CLOCK = Clock.fixed(LocalDateTime.of(2026, 12, 16, 10, 30)
            .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());

    /**
     * Passing CLOCK makes the server's time-dependent answers, such as the current flash-sale
     * round and which goods have expired, see 10:30 on that fixed day; a port of 0 lets the system
     * pick a free one, and url() reports the port actually bound.
     */
    static ApiServer startServer(int port) throws IOException {
        ApiServer server = new ApiServer(port, CLOCK);
        // The property is process-wide, so each call replaces the address left by an earlier
        // server; the value ends in "/".
        System.setProperty("api.base.url", server.url());
        return server;
    }

    /** The last started IndexActivity's controller, for intents sent to it. */
    static ActivityController<IndexActivity> index;

    static IndexActivity startIndex() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible; the controller
        // stays in index so later intents can be sent to the same activity.
        index = Robolectric.buildActivity(IndexActivity.class, launcher).setup();
        // Runs whatever startup posted to the main looper before the activity is handed to the
        // test.
        idle();
        return index.get();
    }

    /** A view of the tab shown. */
    static View tabView(IndexActivity activity, int id) {
        // Gives null when no view with that id is in the current tab's hierarchy.
        return activity.getCurrentTab().getView().findViewById(id);
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; tasks posted with a delay wait until
        // Robolectric's clock reaches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickTab(IndexActivity activity, int tab) {
        // tab is the child position in the tab bar, counting from 0; a position past the end gives
        // a null child, and the click then throws NullPointerException.
        click(((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(tab));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void pressKey(Activity activity, int keyCode) {
        // Down then up, like a real press; the activity handles some keys, such as back, only on
        // the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    static void waitFor(String what, BooleanSupplier condition) {
        // A 10-second wall-clock limit, counted by real time and not by the Robolectric clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check so that server answers already posted back to the main
            // thread are delivered first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the server thread time to answer between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws AssertionError, so a timeout always ends the test with a message such as
        // "timed out waiting for [A, B]".
        fail("timed out waiting for " + what);
    }

    static boolean shown(View view) {
        // isShown is false unless the view and all its ancestors are visible and it is attached to
        // a window.
        return view != null && view.isShown();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A gone or invisible view adds nothing, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The fragment whose arguments give it the page index. */
    static Fragment page(FragmentManager fragments, int pageIndex) {
        for (Fragment page : fragments.getFragments()) {
            // Fragments without arguments are skipped, and a missing key reads as -1, so asking
            // for page -1 matches the first fragment whose arguments lack "page_index".
            if (page.getArguments() != null && page.getArguments().getInt("page_index", -1) == pageIndex) {
                return page;
            }
        }
        throw new AssertionError("no page " + pageIndex);
    }

    static RecyclerView list(Fragment page) {
        // Throws NullPointerException if the page's view has not been created yet, and
        // ClassCastException if that id is not a RecyclerView.
        return (RecyclerView) page.getView().findViewById(R.id.o);
    }

    /** The titles of a goods list's items. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Assumes the list's adapter is a GoodsAdapter; any other adapter throws
        // ClassCastException.
        for (NormGoodsBean goods : ((GoodsAdapter) list.getAdapter()).getData()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    static void waitForTitles(RecyclerView list, String... expected) {
        // The adapter is checked first because titles would throw on a null adapter; the titles
        // must match in both order and count.
        waitFor(Arrays.toString(expected), () -> list.getAdapter() != null
                && titles(list).equals(Arrays.asList(expected)));
    }

    static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the object's own runtime class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // A primitive field's value comes back boxed.
        return field.get(target);
    }
}
