/*
 * Covers the bottom-tab shell of IndexActivity: which fragment each tab shows, how Back is routed,
 * and whether tabs whose views were dropped show their content again. Tabs are switched by index
 * through TestSupport.clickTab, and the shown fragment is read through getCurrentTab. The two
 * arrays in the first test are therefore ordered by tab index from 0 to 6.
 */
package com.velvirio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velvirio.shoppingguide.TestSupport.clickTab;
import static com.velvirio.shoppingguide.TestSupport.field;
import static com.velvirio.shoppingguide.TestSupport.list;
import static com.velvirio.shoppingguide.TestSupport.page;
import static com.velvirio.shoppingguide.TestSupport.pressKey;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.startIndex;
import static com.velvirio.shoppingguide.TestSupport.tabView;
import static com.velvirio.shoppingguide.TestSupport.waitFor;

import android.view.KeyEvent;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.velvirio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.velvirio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.velvirio.shoppingguide.page.index.home.IndexHomeFragment;
import com.velvirio.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.velvirio.shoppingguide.page.index.personal.IndexPersonalFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    @Rule
    public final ApiRule api = new ApiRule();

    @Test
    public void eachBottomTabShowsItsFragmentBound() throws Exception {
        IndexActivity activity = startIndex();
        Class<?>[] expected = {IndexHomeFragment.class, IndexDdqNewFragment.class, IndexNineNewFragment.class,
                IndexCategoryPro1Fg.class, IndexEditorSayFragment.class, IndexCollectFragment.class,
                IndexPersonalFragment.class};
        // A field is checked by name to prove view binding ran on each tab. Every tab but the
        // personal one has btnErrorReload, so the personal tab is checked through scrollPersonal
        // instead.
        String[] boundField = {"btnErrorReload", "btnErrorReload", "btnErrorReload", "btnErrorReload",
                "btnErrorReload", "btnErrorReload", "scrollPersonal"};
        for (int tab = 0; tab < expected.length; tab++) {
            clickTab(activity, tab);
            assertEquals(expected[tab], activity.getCurrentTab().getClass());
            // The user-visible hint confirms the selected fragment was marked visible and not
            // merely added.
            assertTrue(activity.getCurrentTab().getUserVisibleHint());
            assertNotNull(expected[tab].getSimpleName(), field(activity.getCurrentTab(), boundField[tab]));
        }
    }

    @Test
    public void backKeyFinishesWhenTheTabDoesNotHandleIt() {
        IndexActivity activity = startIndex();
        // On the home tab with no popup open, the tab does not take Back, so the activity
        // finishes.
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        assertTrue("home tab, popup closed", activity.isFinishing());

        // A second activity is started because the first is already finishing.
        activity = startIndex();
        clickTab(activity, IndexActivity.TAB_DDQ);
        // On the flash-sale tab, MENU is consumed (onKeyDown returns true) without finishing the
        // activity, yet Back there still finishes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.isFinishing());
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        assertTrue("flash-sale tab", activity.isFinishing());
    }

    @Test
    public void pagesWhoseViewWasDroppedShowTheirContentAgain() throws Exception {
        IndexActivity activity = HomePageTest.startHome();
        // Each pair holds a tab index and a view id that must still be shown after going to the
        // tab, over to home, and back.
        for (int[] tab : new int[][]{{IndexActivity.TAB_COLLECT, R.id.a1j}, {IndexActivity.TAB_PERSONAL, R.id.yt}}) {
            clickTab(activity, tab[0]);
            clickTab(activity, IndexActivity.TAB_HOME);
            clickTab(activity, tab[0]);
            assertTrue(shown(tabView(activity, tab[1])));
        }
        clickTab(activity, IndexActivity.TAB_HOME);
        // Moving the pager to item 4, then 0, then 4 again makes the last category page show
        // again. The wait passes once its list holds at least one item.
        for (int item : new int[]{4, 0, 4}) {
            IndexHomeFragment.viewPager.setCurrentItem(item);
            TestSupport.idle();
        }
        waitFor("last category's goods again", () -> list(page(activity.getCurrentTab().getChildFragmentManager(), 4))
                .getAdapter().getItemCount() > 0);
    }
}
