/*
 * Screen that only hosts the search fragment: BaseActivity sets the shared fragment-host layout,
 * then initView puts a new DtkSearchFragment into R.id.fragment_host.
 */
package com.velvirio.shoppingguide.page.search;

import android.os.Bundle;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;

/**
 * The search screen: hosts DtkSearchFragment. Its intent may carry the hint word under
 * "intent_search_data_from".
 */
public class GoodsSearchProActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself, and a replace would throw away that restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_host, DtkSearchFragment.newInstance("")).commit();
        }
    }
}
