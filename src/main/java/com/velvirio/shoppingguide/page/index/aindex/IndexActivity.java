/*
 * Hosts the seven index tabs in a HackyViewPager and builds a bottom bar from a string array, one
 * equal-width label per tab. Labels call selectTab and page changes call updateTabBar, so the bar
 * follows both taps and swipes. The tabs array is shared by the pager adapter, getCurrentTab and
 * onKeyDown, and instantiateItem keeps it pointing at the fragments actually shown. Push intents
 * arriving in onNewIntent set the static fromPush flag and may store a category id; the flag stays
 * set until onHomeRefreshed clears it.
 */
package com.velvirio.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.velvirio.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.velvirio.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.velvirio.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.velvirio.shoppingguide.page.index.home.IndexHomeFragment;
import com.velvirio.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.velvirio.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.velvirio.shoppingguide.storage.pref.TodayCidStore;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;

/**
 * The start: the index tabs in a pager, switched by the bottom bar.
 */
public class IndexActivity extends BaseActivity {
    /**
     * Pager positions; they must match the order of the tabs array built in initView.
     */
    public static final int TAB_HOME = 0, TAB_DDQ = 1, TAB_NINE = 2, TAB_CATEGORY = 3, TAB_EDITOR = 4,
            TAB_COLLECT = 5, TAB_PERSONAL = 6;
    // Set by a push intent; the home page reads it to jump to the pushed category.
    public static boolean fromPush = false;

    private HackyViewPager viewPager;
    private LinearLayout tabBar;
    /**
     * Filled in initView; instantiateItem then replaces entries with the fragments the pager
     * really holds.
     */
    private BaseFragment[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabs = new BaseFragment[]{IndexHomeFragment.newInstance("home"), IndexDdqNewFragment.newInstance("ddq"),
                IndexNineNewFragment.newInstance("nine"), IndexCategoryPro1Fg.newInstance(),
                new IndexEditorSayFragment(), IndexCollectFragment.newInstance("collect"),
                IndexPersonalFragment.newInstance("personal")};
        viewPager = (HackyViewPager) findViewById(R.id.index_pager);
        tabBar = (LinearLayout) findViewById(R.id.index_tab_bar);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Called only when the fragment manager has no fragment for the position yet.
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            // After a screen turn the pager shows the tabs the fragment manager restored, not new ones.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return tabs[position] = (BaseFragment) super.instantiateItem(container, position);
            }
        });
        String[] labels = getResources().getStringArray(R.array.index_tab_labels);
        for (int i = 0; i < labels.length; i++) {
            // A final copy of i for the click listener.
            final int position = i;
            TextView label = new TextView(this);
            label.setText(labels[i]);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, e.g. seven labels each take a seventh.
            tabBar.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabBar(position);
            }
        });
        // The page listener is not told about the first page, so the bar is marked for the home
        // tab here.
        updateTabBar(TAB_HOME);
    }

    /**
     * Jumps without the scroll animation; the page listener then updates the bar.
     */
    public void selectTab(int position) {
        viewPager.setCurrentItem(position, false);
    }

    public BaseFragment getCurrentTab() {
        return tabs[viewPager.getCurrentItem()];
    }

    /**
     * Marks the label at current as selected with the selected colour and every other label with
     * the normal one.
     */
    private void updateTabBar(int current) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            TextView label = (TextView) tabBar.getChildAt(i);
            label.setSelected(i == current);
            label.setTextColor(getResources().getColor(i == current ? R.color.tab_selected : R.color.tab_normal));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Each tab's static key method decides: true consumes the key, and false lets the activity
        // handle it. The editor and collect tabs always fall through.
        switch (viewPager.getCurrentItem()) {
            case TAB_HOME:
                handled = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case TAB_DDQ:
                handled = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_NINE:
                handled = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_CATEGORY:
                handled = IndexCategoryPro1Fg.shouldHandleKey(keyCode, event);
                break;
            case TAB_PERSONAL:
                handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                handled = false;
        }
        return handled || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        // Only intents carrying INTENT_FROM_TYPE count as pushes; others leave fromPush and the
        // stored cid alone.
        if (intent.getStringExtra("INTENT_FROM_TYPE") != null) {
            fromPush = true;
            // The category a push names, for the home page to show.
            if (intent.getStringExtra("push_cid") != null) {
                TodayCidStore.saveCid(this, intent.getStringExtra("push_cid"));
            }
        }
        // Only the tab shown now receives the intent.
        getCurrentTab().onNewIntent(intent);
    }

    /**
     * A refresh of the home page shows fresh data, so a push that opened the app is handled.
     */
    public void onHomeRefreshed() {
        fromPush = false;
    }

    /**
     * After a refresh the bottom bar marks the tab shown again.
     */
    public void updateAfterRefresh() {
        // Re-marks the label of the page the pager shows now.
        updateTabBar(viewPager.getCurrentItem());
    }
}
