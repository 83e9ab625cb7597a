package com.velvirio.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.velvirio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.velvirio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.velvirio.shoppingguide.page.index.home.IndexHomeFragment;
import com.velvirio.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.velvirio.shoppingguide.page.index.personal.IndexPersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    static IndexActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void clickTab(IndexActivity activity, int tab) {
        ((ViewGroup) activity.findViewById(R.id.index_tab_bar)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static void pressKey(IndexActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBottomTabShowsItsFragmentBound() throws Exception {
        IndexActivity activity = start();
        Class<?>[] expected = {IndexHomeFragment.class, IndexDdqNewFragment.class, IndexNineNewFragment.class,
                IndexCategoryPro1Fg.class, IndexEditorSayFragment.class, IndexCollectFragment.class,
                IndexPersonalFragment.class};
        String[] boundField = {"btnErrorReload", "btnErrorReload", "btnErrorReload", "btnErrorReload",
                "btnErrorReload", "btnErrorReload", "scrollPersonal"};
        for (int tab = 0; tab < expected.length; tab++) {
            clickTab(activity, tab);
            assertEquals(expected[tab], activity.getCurrentTab().getClass());
            assertTrue(activity.getCurrentTab().getUserVisibleHint());
            assertNotNull(expected[tab].getSimpleName(), field(activity.getCurrentTab(), boundField[tab]));
        }
    }

    @Test
    public void backKeyFinishesWhenTheTabDoesNotHandleIt() {
        IndexActivity activity = start();
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        assertTrue("home tab, popup closed", activity.isFinishing());

        activity = start();
        clickTab(activity, IndexActivity.TAB_DDQ);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.isFinishing());
        pressKey(activity, KeyEvent.KEYCODE_BACK);
        assertTrue("flash-sale tab", activity.isFinishing());
    }
}
