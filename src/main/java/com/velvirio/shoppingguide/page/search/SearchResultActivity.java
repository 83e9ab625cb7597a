package com.velvirio.shoppingguide.page.search;

import android.content.Context;
import android.content.Intent;

import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;

/**
 * The search results: the goods whose title holds the keyword.
 */
public class SearchResultActivity extends BrowseGoodsActivity {
    public static Intent intent(Context context, String keyword) {
        return new Intent(context, SearchResultActivity.class).putExtra("keyword", keyword);
    }

    @Override
    protected String getTitleText() {
        return intent.getStringExtra("keyword");
    }

    @Override
    protected void showGoods() {
    }
}
