/*
 * Tests the favourites and personal tabs, both signed out and signed in. signIn writes the user
 * into LoginUtil's preferences before startIndex, since the tabs read that state when shown.
 * nextStarted pops one started intent per call, so each assertion consumes exactly the launch it
 * expects, and a null proves nothing was started. The favourites test reads the server's list back
 * through ApiTest to confirm the deletion reached the server.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.clickTab;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.startIndex;
import static com.velvirio.shoppingguide.TestSupport.tabView;
import static com.velvirio.shoppingguide.TestSupport.texts;
import static com.velvirio.shoppingguide.TestSupport.waitFor;
import static com.velvirio.shoppingguide.TestSupport.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.velvirio.shoppingguide.page.personal.login.UserLoginActivity;
import com.velvirio.shoppingguide.util.log.LoginUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalAndFavouritesTest {
    @Rule
    public final ApiRule api = new ApiRule();

    /** The test's own sign-in: the app itself stores no user. */
    private static void signIn() {
        // commit() writes synchronously, so the values are stored before the activity starts.
        LoginUtil.prefs(RuntimeEnvironment.getApplication()).edit().putString("user_id", "u100")
                .putString("user_name", "Mia").putString("saved_money", "128.50").commit();
    }

    private static String nextStarted(IndexActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An explicit intent yields its target class name and an implicit one its data URI. Null
        // means no started activity is left in the queue.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void signedOutTheTabsAskForSignInOnce() {
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_COLLECT);
        assertTrue(shown(tabView(activity, R.id.a1j)));
        clickTab(activity, IndexActivity.TAB_PERSONAL);
        assertTrue(shown(tabView(activity, R.id.yt)));
        assertFalse(shown(tabView(activity, R.id.yu)));
        // Each nextStarted call pops one launch. The personal tab's first show, the return to
        // favourites and the a1k click each start UserLoginActivity, while the second personal
        // show starts nothing.
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity));
        clickTab(activity, IndexActivity.TAB_COLLECT);
        assertEquals("favourites' own redirect", UserLoginActivity.class.getName(), nextStarted(activity));
        click(tabView(activity, R.id.a1k));
        assertEquals(UserLoginActivity.class.getName(), nextStarted(activity));
        clickTab(activity, IndexActivity.TAB_PERSONAL);
        assertNull(nextStarted(activity));
    }

    @Test
    public void signedInPersonalShowsTheUserTheUpdateOfferAndItsPages() {
        signIn();
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_PERSONAL);
        // The name and the saved amount come from the preferences written by signIn.
        assertEquals(Arrays.asList("Mia"), texts(tabView(activity, R.id.yu)));
        assertEquals(Arrays.asList("Saved ¥", "128.50"), texts(tabView(activity, R.id.yv)));
        // The yb view shows once the config request reports a newer version. While force_update is
        // unset, yg stays hidden.
        waitFor("update offer", () -> shown(tabView(activity, R.id.yb)));
        assertEquals(Arrays.asList("New version", "v1.1.0", "(you have 1.0.0)"), texts(tabView(activity, R.id.yb)));
        assertFalse(shown(tabView(activity, R.id.yg)));

        // Each click is checked against the single next launch, so the clicks and assertions must
        // stay in this order.
        click(tabView(activity, R.id.yb));
        assertEquals("https://download.example/shoppingguide-1.1.0.apk", nextStarted(activity));
        click(tabView(activity, R.id.yq));
        assertEquals("https://shop.example/cart", nextStarted(activity));
        click(tabView(activity, R.id.y7));
        assertEquals("https://help.example/suggestion", nextStarted(activity));
        click(tabView(activity, R.id.y_));
        assertEquals("https://help.example/faq", nextStarted(activity));
        click(tabView(activity, R.id.y6));
        assertEquals(BrowseGoodsActivity.class.getName(), nextStarted(activity));
        click(tabView(activity, R.id.ya));
        // ya starts a chooser that wraps the share intent, and the share text is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Find coupons"));
        // y5 switches the activity to the favourites tab instead of starting an activity.
        click(tabView(activity, R.id.y5));
        assertEquals(IndexCollectFragment.class, activity.getCurrentTab().getClass());

        // Setting force_update to 1 in the server config takes effect when the personal tab is
        // shown again: yg replaces yb, and clicking yg puts the downloading text into yi.
        api.server.data().getAsJsonObject("config").addProperty("force_update", 1);
        clickTab(activity, IndexActivity.TAB_PERSONAL);
        waitFor("forced update offer", () -> shown(tabView(activity, R.id.yg)));
        assertFalse(shown(tabView(activity, R.id.yb)));
        click(tabView(activity, R.id.yg));
        assertEquals(Arrays.asList("Downloading in the browser…"), texts(tabView(activity, R.id.yi)));
    }

    @Test
    public void signedInFavouritesSelectAndDelete() throws Exception {
        signIn();
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_COLLECT);
        RecyclerView list = (RecyclerView) tabView(activity, R.id.o);
        waitForTitles(list, "Floral summer dress", "Knitted scarf", "Roasted coffee beans", "Bamboo towels");
        // a1n enters edit mode, which shows eu and the ef and en counters: 2 invalid and 4 in all.
        // ef then checks only the second and fourth rows, and en checks all four.
        click(tabView(activity, R.id.a1n));
        assertTrue(shown(tabView(activity, R.id.eu)));
        assertEquals(Arrays.asList("", "Invalid", "(", "2", ")"), texts(tabView(activity, R.id.ef)));
        assertEquals(Arrays.asList("", "All", "(", "4", ")"), texts(tabView(activity, R.id.en)));
        click(tabView(activity, R.id.ef));
        assertEquals(Arrays.asList(false, true, false, true), checks(list));
        click(tabView(activity, R.id.en));
        assertEquals(Arrays.asList(true, true, true, true), checks(list));

        // Two more a1n clicks leave and re-enter edit mode, which clears the checks, so only the
        // third row, Roasted coffee beans, is checked when eu deletes.
        click(tabView(activity, R.id.a1n));
        click(tabView(activity, R.id.a1n));
        click(list.getChildAt(2));
        click(tabView(activity, R.id.eu));
        waitForTitles(list, "Floral summer dress", "Knitted scarf", "Bamboo towels");
        // The signed favorite/list request for u100 no longer includes the deleted goods.
        assertFalse(ApiTest.get(api.server, ApiTest.signed("favorite/list", "user_id", "u100")).toString()
                .contains("Roasted coffee beans"));
    }

    /**
     * Only rows currently laid out are read, so the four-item comparisons hold only while all four
     * rows are on screen.
     */
    private static List<Boolean> checks(RecyclerView list) {
        List<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            checks.add(((CheckBox) list.getChildAt(i).findViewById(R.id.goods_check)).isChecked());
        }
        return checks;
    }
}
