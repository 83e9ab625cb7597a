/*
 * Runs the home page's pager and the parts around it. init builds the adapter over the pages list,
 * and refresh fetches the categories and rebuilds pages and titles only when the category ids
 * changed. Page 0 is always the pick page and page i+1 is category i. The hot word cache and
 * classifyList are static and shared by every instance, so a new home view reuses what an earlier
 * one loaded. The config request drives the float ad, and the hot word fills the search bar.
 */
package com.velvirio.shoppingguide.page.index.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.AppConfigBean;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.model.db.Today_Classify;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.velvirio.shoppingguide.page.index.home.HomeCategoryFragment;
import com.velvirio.shoppingguide.page.index.home.HomeFragmentViews;
import com.velvirio.shoppingguide.page.index.home.HomePickFragment;
import com.velvirio.shoppingguide.page.search.GoodsSearchProActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs the home page: the pick page and one page per category in the pager with its tab strip and
 * popup grid, the hot word in the search bar and the float ad.
 */
public class HotSearchHolder {
    /**
     * The categories the pages were built from; getItemId and sameCategories both read it, so it
     * changes only together with pages.
     */
    public static List<Today_Classify> classifyList = new ArrayList<>();
    /**
     * Filled once from the server; empty means not loaded yet.
     */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
    private final HomeFragmentViews view;
    /**
     * Pager order: index 0 is the pick page, and index i+1 is classifyList entry i.
     */
    private final List<BaseFragment> pages = new ArrayList<>();
    /**
     * Runs parallel to pages, one title per page; the popup grid shows this list.
     */
    private final List<String> titles = new ArrayList<>();

    /**
     * Fills hotSearchList from the server unless it is filled already, then runs onLoaded.
     */
    public static void loadHotWords(Context context, final Runnable onLoaded) {
        // Returns without calling onLoaded, so callers must show the cached state themselves, as
        // loadConfig does.
        if (!hotSearchList.isEmpty()) {
            return;
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getHotWords(ApiSigner.signed(context, "search/hot-words")),
                new Action1<List<Goods_Search_Hot_New>>() {
                    @Override
                    public void call(List<Goods_Search_Hot_New> words) {
                        // onLoaded runs only after a successful fetch; a failure leaves the list
                        // empty, so the next call tries again.
                        hotSearchList = words;
                        onLoaded.run();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("HotSearchHolder-hot words-->" + throwable);
                    }
                });
    }

    /**
     * The hot word that search boxes show (assign 1), or a blank one.
     */
    public static Goods_Search_Hot_New assignedWord() {
        for (Goods_Search_Hot_New word : hotSearchList) {
            // Returns the first word with assign 1, in server order.
            if (word.getAssign() == 1) {
                return word;
            }
        }
        // The fallback has assign 1 and empty texts, so callers always get a word and never null.
        Goods_Search_Hot_New blank = new Goods_Search_Hot_New();
        blank.setName("");
        blank.setDescribe("");
        blank.setAssign(1);
        return blank;
    }

    public HotSearchHolder(HomeFragmentViews view) {
        this.view = view;
    }

    public void init() {
        // Uses the host fragment's child manager, so the page fragments belong to the home
        // fragment.
        view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getHostFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment at that index rather than making one.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public long getItemId(int position) {
                // Ids are -1 for the pick page and the category cid otherwise, so
                // FragmentPagerAdapter tags a page by its category rather than its slot; position
                // 3 gets classifyList entry 2's cid.
                return position == 0 ? -1 : classifyList.get(position - 1).getCid();
            }

            @Override
            public int getItemPosition(Object object) {
                // A fragment still in pages keeps its index, and any other returns POSITION_NONE,
                // so notifyDataSetChanged drops pages that left the list.
                return pages.indexOf(object) >= 0 ? pages.indexOf(object) : POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The pick page has its own tab beside the strip.
                return position == 0 ? "" : titles.get(position);
            }
        });
        errorButton(view.getLinearErrorReload()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    private static Button errorButton(ViewGroup errorLayout) {
        // Takes the first direct Button child; with none, init throws IllegalStateException.
        for (int i = 0; i < errorLayout.getChildCount(); i++) {
            if (errorLayout.getChildAt(i) instanceof Button) {
                return (Button) errorLayout.getChildAt(i);
            }
        }
        throw new IllegalStateException("error layout without a reload button");
    }

    /**
     * Loads the categories; a changed list rebuilds the pages after the pick page.
     */
    public void refresh() {
        // Sends type "0", makes the request on the io scheduler and handles the reply on the main
        // thread, where the views can be touched.
        ApiClient.create(ApiClient.BASE_URL)
                .getCategoryPro(ApiSigner.signed(view.getHostActivity(), "home/agg-class", "type", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        // A reply with a non-zero status goes down the same path as a network
                        // failure.
                        if (response.getStatus() != 0) {
                            showError(new IllegalStateException("status " + response.getStatus()));
                            return;
                        }
                        List<Today_Classify> classifies = new ArrayList<>();
                        // Only cid and name are kept; the order of the reply becomes the order of
                        // the pages.
                        for (ResponseCategoryPro.DataBean bean : response.getData()) {
                            classifies.add(new Today_Classify(bean.getCid(), bean.getName()));
                        }
                        showPages(classifies);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                });
    }

    private void showError(Throwable throwable) {
        LogUtil.error("HotSearchHolder-categories-->" + throwable);
        // The error layout shows only while no pages exist, so a failed refresh leaves a built
        // pager as it was.
        if (pages.isEmpty() && view.getLinearErrorReload() != null) {
            view.getLinearErrorReload().setVisibility(View.VISIBLE);
        }
    }

    private void showPages(List<Today_Classify> classifies) {
        // A null error layout means the home view has gone, so the reply is dropped.
        if (view.getLinearErrorReload() == null) {
            return;
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
        // The same cids in the same order keep the existing pages and fragments.
        if (!pages.isEmpty() && sameCategories(classifies)) {
            // A new home view has a new strip to join to its pager.
            view.getTabLayout().setViewPager(view.getViewPager());
            return;
        }
        // Updated before notifyDataSetChanged, because getItemId reads it for the new positions.
        classifyList = classifies;
        pages.clear();
        titles.clear();
        String pick = view.getHostActivity().getString(R.string.home_pick);
        // The pick page is position 0 with arguments "0" and 0.
        pages.add(HomePickFragment.newInstance(pick, "0", 0));
        titles.add(pick);
        for (int i = 0; i < classifies.size(); i++) {
            Today_Classify classify = classifies.get(i);
            // The last argument, i + 1, is the category's pager position.
            pages.add(HomeCategoryFragment.newInstance(classify.getName(), classify.getCid(), i + 1));
            titles.add(classify.getName());
        }
        // The adapter is told first, so the strip sees the new page count and titles when it
        // rebinds.
        view.getViewPager().getAdapter().notifyDataSetChanged();
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    private boolean sameCategories(List<Today_Classify> classifies) {
        // Compares only the cids and their order; a renamed category with the same cid counts as
        // the same, and its old title stays.
        if (classifies.size() != classifyList.size()) {
            return false;
        }
        for (int i = 0; i < classifies.size(); i++) {
            if (classifies.get(i).getCid() != classifyList.get(i).getCid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The hot word that the server assigns to the search bar.
     */
    public void loadConfig() {
        Runnable showWord = new Runnable() {
            @Override
            public void run() {
                // Skips the update once the search text view has gone.
                if (view.getTvTitleSearchDesc() != null) {
                    view.getTvTitleSearchDesc().setText(assignedWord().getName());
                }
            }
        };
        // Shows the cached word, or the blank fallback, at once; loadHotWords runs it again only
        // if it has to fetch.
        showWord.run();
        loadHotWords(view.getHostActivity(), showWord);
    }

    /**
     * The float ad from the server's settings: its image opens its url, its close button hides it.
     */
    public void loadExtras() {
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getConfig(ApiSigner.signed(view.getHostActivity(), "app/config")),
                new Action1<AppConfigBean>() {
                    @Override
                    public void call(final AppConfigBean config) {
                        // With no float_ad or no float view, the ad stays as it was and no
                        // listeners are set.
                        if (config.getFloat_ad() == null || view.getDragFloatView() == null) {
                            return;
                        }
                        // The picture is a local drawable; only the click target comes from the
                        // config.
                        view.getImageFloatContent().setImageResource(R.drawable.icon_float_ad);
                        view.getImageFloatContent().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The url is read from the config at click time.
                                openUrl(config.getFloat_ad().getUrl());
                            }
                        });
                        view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hides the whole float view; only a later successful loadExtras
                                // shows it again.
                                view.getDragFloatView().setVisibility(View.GONE);
                            }
                        });
                        view.getDragFloatView().setVisibility(View.VISIBLE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("HotSearchHolder-config-->" + throwable);
                    }
                });
    }

    /**
     * The popup grid: one cell per page, in pager order.
     */
    public void loadGrid() {
        // The adapter is handed the titles list itself, so call this after pages are built for the
        // grid to match the pager.
        view.getGridCategory().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_grid_text, titles));
    }

    public void openSearch() {
        Intent intent = new Intent(view.getHostActivity(), GoodsSearchProActivity.class);
        // Passes the assigned word, or the blank fallback, to the search screen.
        intent.putExtra("intent_search_data_from", assignedWord());
        view.getHostActivity().startActivity(intent);
    }

    public void openUrl(String url) {
        // Leaves the choice of app to the system for the given url.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseFragment getTab(int position) {
        // Indexes by pager position, so 0 is the pick page; an index past the last page throws.
        return pages.get(position);
    }
}
