/*
 * Shows the footprint in a two-column grid from GoodsAdapter.loadFootprint, reloading it on every
 * resume so goods opened elsewhere appear when the user comes back. getTitleText and showGoods are
 * protected, so a subclass can reuse the page with another title and source.
 */
package com.velvirio.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;

import common.adapter.GoodsAdapter;

/**
 * The footprint: the goods the user opened from any list, newest first.
 */
public class BrowseGoodsActivity extends BaseActivity {
    protected GoodsAdapter adapter = new GoodsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_text)).setText(getTitleText());
        // Only the back button registers this activity as listener, so onClick always finishes.
        findViewById(R.id.title_back).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.list_goods);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showGoods();
    }

    protected String getTitleText() {
        return getString(R.string.footprint);
    }

    protected void showGoods() {
        adapter.setData(GoodsAdapter.loadFootprint(this));
        // The empty view shows only when the reloaded list has no items.
        findViewById(R.id.list_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
