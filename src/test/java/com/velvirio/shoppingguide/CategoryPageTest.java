/*
 * Drives the category tab of IndexActivity against the API server through the TestSupport helpers.
 * The first test checks the four categories from the server, what a click on a page's entries
 * starts, that the vertical tabs and the vertical pager follow each other both ways, and the hot
 * word search entry. The second starts with the server down and checks that the reload button
 * loads the categories once the server is back.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.clickTab;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.startIndex;
import static com.velvirio.shoppingguide.TestSupport.tabView;
import static com.velvirio.shoppingguide.TestSupport.texts;
import static com.velvirio.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.velvirio.shoppingguide.page.search.GoodsSearchProActivity;
import com.velvirio.shoppingguide.page.search.SearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {
    @Rule
    public final ApiRule api = new ApiRule();

    private static VerticalViewPager pager(IndexActivity activity) {
        // R.id.i5 inside the current tab holds the category pages.
        return (VerticalViewPager) tabView(activity, R.id.i5);
    }

    private static boolean loaded(IndexActivity activity) {
        // Four pages, one per category the server returns.
        return pager(activity).getAdapter() != null && pager(activity).getAdapter().getCount() == 4;
    }

    private static View page(IndexActivity activity) {
        // Takes the child at the current item's index as the shown page.
        return pager(activity).getChildAt(pager(activity).getCurrentItem());
    }

    @Test
    public void showsTheServersCategoriesAndFollowsTabAndPage() throws Exception {
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_CATEGORY);
        waitFor("categories", () -> loaded(activity));
        VerticalTabLayout tabs = (VerticalTabLayout) tabView(activity, R.id.i4);
        assertEquals(Arrays.asList("Women", "Food", "Home", "Digital"), texts(tabs));
        // The page's texts start with its header (Women twice), followed by its subcategories.
        assertEquals(Arrays.asList("Women", "Women", "Dresses", "Coats"), texts(page(activity)));
        ViewGroup women = (ViewGroup) page(activity);
        // Child 2 is Dresses; its search keyword "dress" differs from its label.
        click(women.getChildAt(2));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("dress", search.getStringExtra("keyword"));
        // Child 1 opens a page titled with the category name.
        click(women.getChildAt(1));
        assertEquals("Women", shadowOf(activity).getNextStartedActivity().getStringExtra("intent_title"));

        // Tab to pager: clicking tab 1 shows page 1.
        click(tabs.getTabAt(1));
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals(Arrays.asList("Food", "Snacks", "Tea", "Coffee"), texts(page(activity)));
        click(((ViewGroup) page(activity)).getChildAt(2));
        // A Food entry opens its web url as the intent's data instead of a search.
        assertEquals("https://shop.example/tea", shadowOf(activity).getNextStartedActivity().getDataString());
        // Pager to tab: showing page 3 checks tab 3 and unchecks tab 1.
        pager(activity).setCurrentItem(3);
        assertTrue(tabs.getTabAt(3).isChecked());
        assertFalse(tabs.getTabAt(1).isChecked());

        // The hot word arrives after the page loads, so the test waits for it before clicking.
        waitFor("assigned hot word", () -> "coffee".equals(texts(tabView(activity, R.id.a25)).get(0)));
        click(tabView(activity, R.id.a25));
        search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchProActivity.class.getName(), search.getComponent().getClassName());
        // The search page receives the hot word as a Goods_Search_Hot_New extra.
        assertEquals("coffee", ((Goods_Search_Hot_New) search.getSerializableExtra("intent_search_data_from")).getName());
    }

    @Test
    public void serverDownShowsTheErrorLayoutAndReloadLoads() throws Exception {
        // Taken down before the first load, so that load fails.
        api.down();
        IndexActivity activity = startIndex();
        clickTab(activity, IndexActivity.TAB_CATEGORY);
        // a1b is the error layout.
        waitFor("error layout", () -> shown(tabView(activity, R.id.a1b)));

        api.up();
        // a1e is the reload button, clicked after the server is back on the same port.
        click(tabView(activity, R.id.a1e));
        waitFor("categories after reload", () -> loaded(activity));
        assertFalse(shown(tabView(activity, R.id.a1b)));
        // i3 is the content shown once the categories load.
        assertTrue(shown(tabView(activity, R.id.i3)));
    }
}
