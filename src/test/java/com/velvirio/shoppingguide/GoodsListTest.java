/*
 * Drives the home pager's goods pages under Robolectric against the server run by ApiRule. Each
 * test starts the home tab through HomePageTest.startHome, moves the pager with page(), and then
 * reads that page's RecyclerView. Loads finish asynchronously, so every check goes through waitFor
 * or waitForTitles. Tests that change the server data do so before the affected page loads or
 * before they trigger a reload, because a page only sees data present when its request runs.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.idle;
import static com.velvirio.shoppingguide.TestSupport.list;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.tabView;
import static com.velvirio.shoppingguide.TestSupport.titles;
import static com.velvirio.shoppingguide.TestSupport.waitFor;
import static com.velvirio.shoppingguide.TestSupport.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.home.HomeCategoryFragment;
import com.velvirio.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    @Rule
    public final ApiRule api = new ApiRule();

    private IndexActivity activity;

    @Before
    public void startHome() throws Exception {
        // startHome already waits until the pager adapter holds five pages, so page(0) to page(4)
        // can be asked for from the first line of each test.
        activity = HomePageTest.startHome();
    }

    /** The home page at the pager position, shown. */
    private Fragment page(int position) {
        // IndexHomeFragment.viewPager is a static field read afresh on each call, and false skips
        // the scroll animation. idle() then runs the looper so the fragment for that position is
        // created and attached before TestSupport.page looks it up in the current tab's child
        // fragment manager.
        IndexHomeFragment.viewPager.setCurrentItem(position, false);
        idle();
        return TestSupport.page(activity.getCurrentTab().getChildFragmentManager(), position);
    }

    @Test
    public void pickAndCategoryPagesListTheirGoodsInTheChosenOrder() {
        // Positions 0 and 1 each list their own goods, and each is checked as a whole ordered
        // title list rather than item by item.
        waitForTitles(list(page(0)), "Floral summer dress", "Wool coat", "Roasted coffee beans", "Non-stick pan",
                "Wireless earbuds");
        RecyclerView women = list(page(1));
        waitForTitles(women, "Floral summer dress", "Linen dress", "Wool coat", "Knitted scarf");
        // Clicking the third child of the ig group reorders the same list, so the women reference
        // stays valid and Knitted scarf moves from last to first.
        click(((ViewGroup) page(1).getView().findViewById(R.id.ig)).getChildAt(2));
        waitForTitles(women, "Knitted scarf", "Floral summer dress", "Linen dress", "Wool coat");
        // After the reorder, the first row's price is shown with a yen sign and two decimals.
        assertEquals("¥9.90", ((TextView) women.getChildAt(0).findViewById(R.id.goods_price)).getText().toString());
    }

    @Test
    public void floatButtonShowsPastTheFirstScreenAndScrollsToTop() {
        // Adding 30 copies of the second goods entry, each with its own id from 100 to 129, gives
        // the women page more goods than one load returns.
        JsonArray goods = api.server.data().getAsJsonArray("goods");
        for (int i = 0; i < 30; i++) {
            JsonObject copy = goods.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            goods.add(copy);
        }
        RecyclerView women = list(page(1));
        // The count stops at 20 even though more goods exist, so the first request returns only
        // one page of items.
        waitFor("a page of goods", () -> women.getAdapter().getItemCount() == 20);
        assertFalse(shown(tabView(activity, R.id.p6)));
        // Scrolling to position 15 moves past the first screen, and only then does the p6 view
        // show.
        women.scrollToPosition(15);
        idle();
        assertTrue(shown(tabView(activity, R.id.p6)));
        // The p9 view reads 34: the 4 women goods plus the 30 copies.
        assertEquals("34", ((TextView) tabView(activity, R.id.p9)).getText().toString());
        // Clicking p_ brings the list back to position 0, and p6 hides again.
        click(tabView(activity, R.id.p_));
        assertEquals(0, ((LinearLayoutManager) women.getLayoutManager()).findFirstVisibleItemPosition());
        assertFalse(shown(tabView(activity, R.id.p6)));
    }

    @Test
    public void anOpenedItemComesFirstInTheFootprint() {
        RecyclerView women = list(page(1));
        waitForTitles(women, "Floral summer dress", "Linen dress", "Wool coat", "Knitted scarf");
        // Items are opened in the order index 2, 1, 2, and only the last started intent is read
        // here.
        click(women.getChildAt(2));
        click(women.getChildAt(1));
        click(women.getChildAt(2));
        assertEquals("https://item.example/g3", shadowOf(activity).getNextStartedActivity().getDataString());
        // A fresh BrowseGoodsActivity reads the footprint: Wool coat, opened twice, appears once
        // and first, so the latest opening wins and repeats collapse into one entry.
        BrowseGoodsActivity footprint = Robolectric.setupActivity(BrowseGoodsActivity.class);
        assertEquals(Arrays.asList("Wool coat", "Linen dress"), titles((RecyclerView) footprint.findViewById(R.id.list_goods)));
    }

    @Test
    public void refreshReloadsAndAFailedLoadShowsTheErrorLayout() throws Exception {
        HomeCategoryFragment food = (HomeCategoryFragment) page(2);
        waitForTitles(list(food), "Roasted coffee beans", "Green tea", "Mixed nut snack");
        // Removing the goods entry at index 5 takes Green tea off the food page, which proves that
        // onRefresh fetches from the server again.
        api.server.data().getAsJsonArray("goods").remove(5);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) food.getView().findViewById(R.id.dp);
        // setRefreshing(true) mimics a pull before onRefresh is called directly, so the later
        // isRefreshing check shows the fragment turns the spinner off once the load ends.
        swipe.setRefreshing(true);
        food.onRefresh();
        waitForTitles(list(food), "Roasted coffee beans", "Mixed nut snack");
        assertFalse(swipe.isRefreshing());

        // While the server is down, page 3 shows the a1b view once its load fails. After api.up(),
        // clicking a1e retries and the home goods appear.
        api.down();
        Fragment home = page(3);
        waitFor("error layout", () -> shown(home.getView().findViewById(R.id.a1b)));
        api.up();
        click(home.getView().findViewById(R.id.a1e));
        waitForTitles(list(home), "Coffee mug", "Non-stick pan", "Bamboo towels");
    }
}
