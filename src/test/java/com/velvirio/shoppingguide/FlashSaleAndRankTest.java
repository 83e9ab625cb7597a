/*
 * Drives the flash-sale tab and the rank page against the API server. The flash-sale tests check
 * the rounds strip and the round pages it is bound to, the refresh view's touch handling under a
 * collapsed app bar, and the error layout with its reload. The rank test opens SnapUpNewActivity
 * directly and checks its tabs, goods order, the float button's total and that a2m finishes it.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.clickTab;
import static com.velvirio.shoppingguide.TestSupport.field;
import static com.velvirio.shoppingguide.TestSupport.idle;
import static com.velvirio.shoppingguide.TestSupport.list;
import static com.velvirio.shoppingguide.TestSupport.page;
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.velvirio.shoppingguide.page.rank.SnapUpNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlashSaleAndRankTest {
    @Rule
    public final ApiRule api = new ApiRule();

    private static Fragment round(IndexActivity activity, int index) {
        // The round pages are fragments in the current tab's child fragment manager, indexed like
        // the rounds.
        return page(activity.getCurrentTab().getChildFragmentManager(), index);
    }

    @Test
    public void flashSaleShowsTheRoundsAndEachRoundsGoods() throws Exception {
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_DDQ);
        RecyclerView indicator = (RecyclerView) tabView(activity, R.id.dx);
        waitFor("rounds", () -> indicator.getAdapter().getItemCount() == 4);
        // texts reads each row's time and state in turn, so four rounds give eight strings.
        assertEquals(Arrays.asList("00:00", "Ended", "10:00", "On now", "15:00", "Coming", "20:00", "Coming"),
                texts(indicator));
        // The pager opens on the round that is on now, index 1, and the strip marks it.
        assertEquals(1, ((ViewPager) tabView(activity, R.id.dv)).getCurrentItem());
        assertTrue(indicator.getChildAt(1).isSelected());
        Fragment current = round(activity, 1);
        waitForTitles(list(current), "Floral summer dress", "Roasted coffee beans", "Coffee mug", "Wireless earbuds");
        // The round's state line above or beside its list.
        assertEquals("On now: buy before the goods run out", texts(current.getView().findViewById(R.id.ddq_round_state)).get(0));

        // A click on a round selects both its page and its row.
        click(indicator.getChildAt(3));
        assertTrue(indicator.getChildAt(3).isSelected());
        Fragment empty = round(activity, 3);
        // Round 3 has no goods, so its fragment shows the empty layout mj.
        waitFor("empty layout", () -> shown(empty.getView().findViewById(R.id.mj)));
        assertEquals("Starts at 20:00", texts(empty.getView().findViewById(R.id.ddq_round_state)).get(0));
    }

    @Test
    public void aGesturesFirstMoveCountsFromWhereItWentDownAndTheViewsGoWithTheTab() {
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_DDQ);
        waitFor("the round on now", () -> round(activity, 1).getView() != null);
        View refresh = round(activity, 1).getView().findViewById(R.id.dp);
        // Collapses without animation; idle lets the collapse finish before the touches.
        IndexDdqNewFragment.getAppBarLayout().setExpanded(false, false);
        idle();
        View.OnTouchListener touch = shadowOf(refresh).getOnTouchListener();
        // Down at y 500, then a move up by 10 to 490: refresh stays enabled.
        touch.onTouch(refresh, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        touch.onTouch(refresh, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 490, 0));
        assertTrue(refresh.isEnabled());
        // A move down to 520, past the down point, disables refresh while the app bar is
        // collapsed.
        touch.onTouch(refresh, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 520, 0));
        assertFalse(refresh.isEnabled());

        // Leaving the tab clears the fragment's static app bar reference.
        clickTab(activity, IndexActivity.TAB_EDITOR);
        assertNull(IndexDdqNewFragment.getAppBarLayout());
    }

    @Test
    public void flashSaleShowsTheErrorLayoutWhileTheServerIsDown() throws Exception {
        api.down();
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_DDQ);
        // The fragment's error layout and reload button are read by field name.
        View error = (View) field(activity.getCurrentTab(), "linearErrorReload");
        waitFor("error layout", () -> shown(error));
        api.up();
        click((View) field(activity.getCurrentTab(), "btnErrorReload"));
        // A reload after the server is back gives the four rounds.
        waitFor("rounds after reload", () -> ((RecyclerView) tabView(activity, R.id.dx)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void rankShowsItsTabsAndEachTabsGoodsInRankOrder() throws Exception {
        // intent_title sets the title text checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapUpNewActivity.class)
                .putExtra("intent_title", "Top goods");
        SnapUpNewActivity activity = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup().get();
        // e0 holds the rank tabs named by the server.
        waitFor("rank tabs", () -> texts(activity.findViewById(R.id.e0)).equals(Arrays.asList("Best sellers", "Rising")));
        assertEquals("Top goods", texts(activity.findViewById(R.id.a2n)).get(0));
        // Goods of tab 0, in rank order.
        waitForTitles(list(page(activity.getSupportFragmentManager(), 0)), "Roasted coffee beans", "Wireless earbuds",
                "Floral summer dress", "Non-stick pan", "Wool coat");
        // The float button's total (p9) is set once the list's data arrives, so the test waits for
        // it; it equals the five goods listed.
        waitFor("the list's total on the float button", () -> ((TextView) activity.findViewById(R.id.p9)).length() > 0);
        assertEquals("5", ((TextView) activity.findViewById(R.id.p9)).getText().toString());

        // wy's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.wy)).getChildAt(0);
        // Tab 1 loads page 1's own ranking.
        click(tabs.getChildAt(1));
        waitForTitles(list(page(activity.getSupportFragmentManager(), 1)), "USB-C cable", "Green tea", "Coffee mug",
                "Linen dress");

        // Clicking a2m finishes the activity.
        click(activity.findViewById(R.id.a2m));
        assertTrue(activity.isFinishing());
    }
}
