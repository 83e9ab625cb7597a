/*
 * Fetches the 9.9 tabs with one signed request and builds a pager with one goods page per tab, a
 * tab strip bound to it, and a horizontal navigation row whose entries select tabs. The loaded
 * tabs are kept so that later jumps and navigation clicks can map a tab id to its pager position.
 * A push url that arrives before the tabs exist is held and replayed after the next successful
 * load.
 */
package com.velvirio.shoppingguide.page.index.nine.presenter;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.NineTabsBean;
import com.velvirio.shoppingguide.model.TabBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.nine.NineNewView;
import com.velvirio.shoppingguide.page.rank.TabGoodsPagerAdapter;
import com.velvirio.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The 9.9 corner: its tabs with one goods page each, and the navigation row that leads to them.
 */
public class NineNewPresenter {
    private final NineNewView view;
    private List<TabBean> tabs = new ArrayList<>();
    // A push's url that names a tab not loaded yet.
    private String pendingJump;

    public NineNewPresenter(NineNewView view) {
        this.view = view;
    }

    /**
     * 70002 first load (the loading layout shows), 70001 refresh (the indicator stops after).
     */
    public void loadData(int loadType) {
        // Any other load type skips the loading layout; finish still stops the refresh indicator
        // for every type.
        if (loadType == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getNineTabs(ApiSigner.signed(view.getHostActivity(), "nine/tabs")),
                new Action1<NineTabsBean>() {
                    @Override
                    public void call(NineTabsBean nine) {
                        // A null loading layout means the page's views are gone, so the response
                        // is left unused.
                        if (view.getLinearLoading() == null) {
                            return;
                        }
                        finish();
                        view.getLinearErrorReload().setVisibility(View.GONE);
                        tabs = nine.getTabs();
                        // A new adapter is set on every success, so a refresh rebuilds all tab
                        // pages from the new list.
                        view.getViewPager().setAdapter(
                                new TabGoodsPagerAdapter(view.getFragmentManagerCompat(), tabs, "nine"));
                        view.getTabLayout().setViewPager(view.getViewPager());
                        showNavigation(nine.getNav());
                        // With the tabs now loaded, jumpPage clears pendingJump as it selects the
                        // tab, so a later refresh does not replay the jump.
                        if (pendingJump != null) {
                            jumpPage(pendingJump);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("NineNewPresenter-->" + throwable);
                        if (view.getLinearLoading() == null) {
                            return;
                        }
                        finish();
                        // Only a page with no tabs yet shows the error layout; a failed refresh
                        // leaves the loaded tabs in place, and reload retries as a first load.
                        if (view.getViewPager().getAdapter() == null) {
                            view.getLinearErrorReload().setVisibility(View.VISIBLE);
                            view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData(70002);
                                }
                            });
                        }
                    }
                });
    }

    private void finish() {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    public void refresh() {
        loadData(70001);
    }

    /**
     * Shows the tab that the url's "tab" parameter names; before the tabs load, it waits for them.
     */
    public void jumpPage(String url) {
        // For example, a url with query tab=12 seen before any load stores itself and selects
        // nothing; after the load it selects the tab whose id is 12. If the server returns an
        // empty tab list, the url keeps waiting.
        pendingJump = tabs.isEmpty() ? url : null;
        selectTab(Uri.parse(url).getQueryParameter("tab"));
    }

    private void selectTab(String tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            // Ids are compared as strings to the query value, so a missing parameter matches no
            // tab; the loop does not stop at a match, so with duplicate ids the last one wins.
            if (String.valueOf(tabs.get(i).getId()).equals(tabId)) {
                view.getViewPager().setCurrentItem(i);
            }
        }
    }

    private void showNavigation(final List<NineTabsBean.Nav> entries) {
        RecyclerView navigation = view.getRecyclerNavigation();
        navigation.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_text, parent, false);
                // Each entry is as wide as its text, with 24 pixels of side padding, so the
                // horizontal row scrolls when the entries overflow it.
                item.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                item.setPadding(24, 0, 24, 0);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final NineTabsBean.Nav entry = entries.get(position);
                ((TextView) holder.itemView).setText(entry.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(String.valueOf(entry.getTab()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
    }
}
