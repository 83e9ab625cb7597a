/*
 * Exercises the nine tab and the editor tab of IndexActivity. nineTabs switches to the nine tab
 * and waits for its two tab titles from the server before returning its pager, so every test that
 * needs the pager calls it first. The push test recreates the activity through TestSupport.index
 * and must then reassign both activity and pager, since the old views belong to the destroyed
 * instance.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.clickTab;
import static com.velvirio.shoppingguide.TestSupport.idle;
import static com.velvirio.shoppingguide.TestSupport.list;
import static com.velvirio.shoppingguide.TestSupport.page;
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
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.aapush.bean.IntentDataBean;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.velvirio.shoppingguide.page.rank.SnapUpNewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class NineAndEditorTest {
    @Rule
    public final ApiRule api = new ApiRule();

    private IndexActivity activity;

    @Before
    public void start() throws Exception {
        activity = startIndex();
    }

    private ViewPager nineTabs() {
        clickTab(activity, IndexActivity.TAB_NINE);
        waitFor("9.9 tabs", () -> texts(tabView(activity, R.id.wy)).equals(Arrays.asList("Under 9.9", "Home 9.9")));
        return (ViewPager) tabView(activity, R.id.dv);
    }

    @Test
    public void nineShowsItsTabsGoodsAndNavigation() {
        ViewPager pager = nineTabs();
        // Page 0 in the tab's child fragment manager holds the first tab's goods. The second item
        // of the ia navigation list then selects pager item 1, whose own list loads next.
        waitForTitles(list(page(activity.getCurrentTab().getChildFragmentManager(), 0)), "Knitted scarf", "Green tea",
                "USB-C cable");
        RecyclerView navigation = (RecyclerView) tabView(activity, R.id.ia);
        assertEquals(Arrays.asList("Daily cheap", "Home goods"), texts(navigation));
        click(navigation.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        waitForTitles(list(page(activity.getCurrentTab().getChildFragmentManager(), 1)), "Coffee mug", "Bamboo towels");
    }

    @Test
    public void nineListsLeaveAClosedRankScreensFloatButtonAlone() {
        // A SnapUpNewActivity is set up, waited on until its p9 text fills, and then destroyed.
        // Its p9 view is kept so the last line can show that the nine list's later load leaves it
        // at 5.
        ActivityController<SnapUpNewActivity> rank = Robolectric.buildActivity(SnapUpNewActivity.class).setup();
        TextView closedTotal = (TextView) rank.get().findViewById(R.id.p9);
        waitFor("the rank list's total", () -> closedTotal.length() > 0);
        rank.pause().stop().destroy();
        nineTabs();
        waitForTitles(list(page(activity.getCurrentTab().getChildFragmentManager(), 0)), "Knitted scarf", "Green tea",
                "USB-C cable");
        assertEquals("5", closedTotal.getText().toString());
    }

    @Test
    public void aPushSelectsItsTabAndRefreshWaitsForTheOpenAppBar() {
        ViewPager pager = nineTabs();
        IntentDataBean bean = new IntentDataBean();
        // The tab=2 query selects pager item 1, so the parameter counts tabs from 1.
        bean.setUrl("https://nine.example/list?tab=2");
        Intent push = new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
        TestSupport.index.newIntent(push);
        idle();
        assertEquals(1, pager.getCurrentItem());

        // After a screen turn the push reaches the 9.9 tab that the pager shows.
        pager.setCurrentItem(0, false);
        // recreate() replaces the activity, so the field is reassigned from the controller and the
        // old pager is no longer used.
        activity = TestSupport.index.recreate().get();
        pager = nineTabs();
        TestSupport.index.newIntent(push);
        idle();
        assertEquals(1, pager.getCurrentItem());

        // Collapsing the static appBarLayout disables the dp view and expanding it enables dp
        // again, so dp works only while the bar is fully open. The false argument skips the
        // animation.
        IndexNineNewFragment.appBarLayout.setExpanded(false, false);
        idle();
        assertFalse(tabView(activity, R.id.dp).isEnabled());
        IndexNineNewFragment.appBarLayout.setExpanded(true, false);
        idle();
        assertTrue(tabView(activity, R.id.dp).isEnabled());

        // Leaving for the editor tab sets the static appBarLayout to null.
        clickTab(activity, IndexActivity.TAB_EDITOR);
        assertNull(IndexNineNewFragment.appBarLayout);
    }

    @Test
    public void editorLoadsTheServersPageOfPickedGoods() throws Exception {
        clickTab(activity, IndexActivity.TAB_EDITOR);
        // The editor WebView's last loaded URL points at the test server's api path, and its query
        // value decodes from Base64 to the path the server answers.
        String url = shadowOf((WebView) tabView(activity, R.id.o)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.server.url() + "api?"));
        assertEquals("editor/page", new String(Base64.getDecoder().decode(Uri.parse(url).getQueryParameter(""))));

        // Fetching the same URL with OkHttp returns the page as text. It names the five picked
        // goods and neither of the two unpicked ones checked.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        for (String picked : new String[]{"Floral summer dress", "Wool coat", "Roasted coffee beans", "Non-stick pan",
                "Wireless earbuds"}) {
            assertTrue(picked, page.contains(picked));
        }
        assertFalse(page.contains("Linen dress"));
        assertFalse(page.contains("Green tea"));
    }
}
