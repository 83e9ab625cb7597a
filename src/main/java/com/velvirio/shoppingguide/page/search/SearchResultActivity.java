/*
 * Lists the goods for one keyword: the keyword from the launching intent is both the screen title
 * and the goods/list query, and the empty placeholder shows when the answer is empty or the
 * request fails.
 */
package com.velvirio.shoppingguide.page.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.GoodsListBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.velvirio.shoppingguide.util.log.LogUtil;

import rx.functions.Action1;

/**
 * The search results: the goods whose title holds the keyword.
 */
public class SearchResultActivity extends BrowseGoodsActivity {
    /**
     * Builds the only intent shape this screen reads; the keyword travels under the "keyword"
     * extra.
     */
    public static Intent intent(Context context, String keyword) {
        return new Intent(context, SearchResultActivity.class).putExtra("keyword", keyword);
    }

    @Override
    protected String getTitleText() {
        // getStringExtra gives null when the extra is absent, and that null then goes into the
        // request as well.
        return intent.getStringExtra("keyword");
    }

    @Override
    protected void showGoods() {
        // Goods already in the adapter are kept, so a repeated showGoods call makes no second
        // request.
        if (adapter.getItemCount() > 0) {
            return;
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getGoods(ApiSigner.signed(this, "goods/list",
                "keyword", getTitleText())), new Action1<GoodsListBean>() {
            @Override
            public void call(GoodsListBean page) {
                // The whole page replaces the adapter's data rather than appending to it.
                adapter.setData(page.getList());
                findViewById(R.id.list_empty).setVisibility(page.getList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("SearchResultActivity-->" + throwable);
                // The adapter is still empty here, because showGoods returned early otherwise, so
                // the placeholder is the only thing shown.
                findViewById(R.id.list_empty).setVisibility(View.VISIBLE);
            }
        });
    }
}
