/*
 * Checks the home tab of IndexActivity: the category strip and its popup grid, the assigned search
 * word, the float ad, the Back key, push intents and the error layout when the API is down.
 * startHome is shared with the other test classes as their way to reach a loaded home pager. Each
 * test gets its own ApiRule server. api.down() and api.up() switch its answers between failure and
 * success, so a failing load and its retry can run in one test.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.field;
import static com.velvirio.shoppingguide.TestSupport.pressKey;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.startIndex;
import static com.velvirio.shoppingguide.TestSupport.tabView;
import static com.velvirio.shoppingguide.TestSupport.texts;
import static com.velvirio.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.aapush.bean.IntentDataBean;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.home.IndexHomeFragment;
import com.velvirio.shoppingguide.page.search.GoodsSearchProActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Rule
    public final ApiRule api = new ApiRule();

    /**
     * startIndex creates the activity, and the pager adapter reaches five pages only once the
     * categories have arrived. Waiting on that count lets callers look up any of the five pages
     * right away.
     */
    static IndexActivity startHome() throws Exception {
        IndexActivity activity = startIndex();
        waitFor("home pages", () -> IndexHomeFragment.viewPager.getAdapter().getCount() == 5);
        return activity;
    }

    @Test
    public void showsTheCategoryPagesPopupSearchWordAndFloatAd() throws Exception {
        IndexActivity activity = startHome();
        assertEquals(Arrays.asList("Picks", "Women", "Food", "Home", "Digital"), texts(tabView(activity, R.id.dz)));

        // Clicking vz opens the se popup, whose sg grid lists the same five categories as the
        // strip.
        click(tabView(activity, R.id.vz));
        assertTrue(shown(tabView(activity, R.id.se)));
        GridView grid = (GridView) tabView(activity, R.id.sg);
        assertEquals(Arrays.asList("Picks", "Women", "Food", "Home", "Digital"), texts(grid));
        // performItemClick takes a view, a position and an id. Passing 2 for both position and id
        // points at the third category whichever one the listener reads, so pager item 2 is
        // selected.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        TestSupport.idle();
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
        // i7 returns the pager to item 0.
        click(tabView(activity, R.id.i7));
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());

        // The a25 view fills with the server's hot word after its own request, hence the wait.
        // Clicking it starts GoodsSearchProActivity with that word as a Goods_Search_Hot_New
        // extra.
        waitFor("assigned hot word", () -> texts(tabView(activity, R.id.a25)).equals(Arrays.asList("coffee")));
        click(tabView(activity, R.id.a25));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchProActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("coffee", ((Goods_Search_Hot_New) search.getSerializableExtra("intent_search_data_from")).getName());

        // The w7 view shows only once its data loads; w9 opens its link and w8 hides w7 again.
        waitFor("float ad", () -> shown(tabView(activity, R.id.w7)));
        click(tabView(activity, R.id.w9));
        assertEquals("https://ad.example/summer", shadowOf(activity).getNextStartedActivity().getDataString());
        click(tabView(activity, R.id.w8));
        assertFalse(shown(tabView(activity, R.id.w7)));

        // A tab two or more away drops home's view; the new view's strip lists the categories again.
        for (int away : new int[]{IndexActivity.TAB_CATEGORY, IndexActivity.TAB_PERSONAL}) {
            TestSupport.clickTab(activity, away);
            // The static viewPager is null while home's view is gone, so it is read again only
            // after home is clicked.
            assertNull(IndexHomeFragment.viewPager);
            TestSupport.clickTab(activity, IndexActivity.TAB_HOME);
            waitFor("the strip of the new home view", () -> texts(tabView(activity, R.id.dz))
                    .equals(Arrays.asList("Picks", "Women", "Food", "Home", "Digital")));
        }
    }

    @Test
    public void backClosesThePopupAndPushesOpenTheirUrls() throws Exception {
        IndexActivity activity = startHome();
        click(tabView(activity, R.id.vz));
        // Back with the popup open closes the popup instead of finishing the activity. Idling one
        // second lets any delayed handling run before the two checks.
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertFalse(shown(tabView(activity, R.id.se)));

        // Type 6 with a URL makes the push open that URL at once with ACTION_VIEW and set the
        // static fromPush flag.
        IntentDataBean bean = new IntentDataBean();
        bean.setType(6);
        bean.setUrl("https://shop.example/push");
        // newIntent on the controller delivers the intent to the running activity instead of
        // starting a new one.
        TestSupport.index.newIntent(new Intent(activity, IndexActivity.class)
                .putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/push", opened.getDataString());
        assertTrue(IndexActivity.fromPush);

        IndexHomeFragment.viewPager.setCurrentItem(2);
        // Type 13 instead moves the pager back to item 0 at once. The URL is opened later by the
        // pick page, hence the wait with peek before get.
        bean.setType(13);
        TestSupport.index.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
        waitFor("the pick page opening the pushed url", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://shop.example/push", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverDownShowsTheErrorLayout() throws Exception {
        // The server goes down before startIndex, so the home tab's very first load fails. The
        // error views are read by field name because the test has no other handle on them.
        api.down();
        IndexActivity activity = startIndex();
        View error = (View) field(activity.getCurrentTab(), "linearErrorReload");
        waitFor("error layout", () -> shown(error));
        api.up();
        click((View) field(activity.getCurrentTab(), "btnErrorReload"));
        waitFor("pages after reload", () -> IndexHomeFragment.viewPager.getAdapter().getCount() == 5);
        assertFalse(shown(error));
    }
}
