/*
 * Shows one category's goods in a two-column grid on the home screen, with pull-to-refresh, a sort
 * bar, an error panel with a reload button and a loading panel. initView reads the arguments from
 * newInstance, sets up the grid and then calls lazyLoad, which hands the work to a
 * CategoryPresenter that reads the views back through the GoodsListViews getters. The float
 * buttons, counters and top indicator are not owned here but come from static accessors on
 * IndexHomeFragment, so they are shared with HomePickFragment. ButterKnife fills the annotated
 * fields in onCreateView and clears them in onDestroyView, so the getters return views only
 * between those two calls.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.velvirio.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.ui.widget.GoodsListOrderByView;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.velvirio.shoppingguide.util.tracking.EventTracker;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.SpaceItemDecoration;

public class HomeCategoryFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, GoodsListViews {

    @Bind(R.id.dp)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.o)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.ig)
    GoodsListOrderByView orderView;
    private GridLayoutManager layoutManager;
    @Bind(R.id.a1c)
    ImageView imageErrorReminder;
    @Bind(R.id.a1d)
    TextView tvErrorReminder;
    @Bind(R.id.a1e)
    Button btnErrorReload;
    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;
    @Bind(R.id.a1f)
    LinearLayout linearLoading;
    IndexHomeFragment indexHomeFragment = new IndexHomeFragment();
    private CategoryPresenter presenter;
    /**
     * Defaults to the empty string, and initView replaces it only with a non-empty argument, so an
     * empty or missing "page_id" leaves it as "".
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Sent as text to EventTracker.trackPageInfo in onVisible.
     */
    private int pageIndex = 1;

    public HomeCategoryFragment() {
    }


    /**
     * Stores the name and id as strings under "page_name" and "page_id", plus an int under
     * "page_index". The numeric category id becomes text by concatenation, so categoryId 12 is
     * stored as "12" and later returned by getCategoryId in that form.
     */
    public static HomeCategoryFragment newInstance(String name, int categoryId, int index) {
        Bundle args = new Bundle();
        args.putString("page_name", name + "");
        args.putString("page_id", categoryId + "");
        args.putInt("page_index", index);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (categoryId == null) {
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
        }
        // Reports the page view on every visibility change, using the name and id held at that
        // moment.
        EventTracker.trackPage(getContext(), categoryName);
        EventTracker.trackPageInfo(getContext(), pageIndex + "", "", categoryName, categoryId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasLoadedOnce) {
        }
    }

    @Override
    protected void lazyLoad() {
        // isPrepared is set only at the end of initView, so calls made before the views and layout
        // manager exist do nothing.
        if (isVisible && isPrepared) {
            // Resets the presenter's position to 1 first. When a list already exists, the else
            // branch below overwrites it with the first visible row.
            presenter.updatePosition(1);
            // A missing adapter means the list was never loaded, so the first visit prepares,
            // loads and requests data with code 70002. Later visits only restore the scroll
            // position.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.prepareList();
                presenter.loadList();
                presenter.requestData(70002);
            } else {
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void createPresenter() {
        // Passes this fragment as the GoodsListViews that the presenter reads its views from.
        presenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getGoodsRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Delegates to IndexHomeFragment's static accessor, so every tab gets the same float
        // button layout.
        return IndexHomeFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexHomeFragment.getFloatBtnNumLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view. bind then fills the @Bind fields from it and throws if a
        // required id is missing or has the wrong type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public TextView getCurrentNumText() {
        return IndexHomeFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexHomeFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexHomeFragment.getFloatToTopLayout();
    }

    /**
     * The presenter's foot panel is the error and reload container, not a separate footer.
     */
    @Override
    public LinearLayout getFootPanel() {
        return linearErrorReload;
    }

    /**
     * In the same way, the presenter's empty panel is the loading container.
     */
    @Override
    public LinearLayout getEmptyPanel() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getViewTopIndicator();
    }

    @Override
    protected void initView() {
        // Argument values replace the defaults only when non-empty, so a blank id or name keeps
        // its previous value.
        String id = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(id)) {
            categoryId = id;
        }
        String name = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(name)) {
            categoryName = name;
        }
        LogUtil.log("IndexTodayCategoryFragment-initView--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initView--categoryName-->" + categoryName);

        //设置布局管理器
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns. The layout manager is kept in a field so lazyLoad can query the first
        // visible position.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10005, 5));
        //fragment swipe to load listener
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //数据请求 flag
        isPrepared = true;
        // Runs the first load now that the views exist. It still does nothing unless the fragment
        // is visible.
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bw, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, so a presenter callback that reads
        // the views afterwards gets null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests data with code 70001, which differs from the 70002 used on the
        // first load.
        presenter.requestData(70001);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
