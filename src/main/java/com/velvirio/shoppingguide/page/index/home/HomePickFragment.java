/*
 * Shows the home screen's picked goods in a two-column grid with pull-to-refresh, and reacts to
 * push intents passed on through onNewIntent. initView reads the arguments, sets up the grid and
 * triggers lazyLoad. lazyLoad asks a PickPresenterImpl to load the data on the first visit, or to
 * restore the scroll position on later visits. The presenter reads the views back through the
 * GoodsRecyclerViews getters. Refreshing also refreshes IndexHomeFragment and notifies the hosting
 * IndexActivity. The presenter field and PickPresenterImpl.pushJumpUrl are static, so their state
 * lives outside any one instance.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.aapush.bean.IntentDataBean;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.home.presenter.PickPresenterImpl;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.util.tracking.EventTracker;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.HomeSpaceItemDecoration;

public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, GoodsRecyclerViews {
    @Bind(R.id.dp)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.o)
    RecyclerView recyclerNewsArrival;
    private GridLayoutManager layoutManager;
    @Bind(R.id.a1c)
    ImageView imageErrorReminder;
    @Bind(R.id.a1d)
    TextView tvErrorReminder;
    @Bind(R.id.a1e)
    Button btnErrorReload;
    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;
    /**
     * Static, so all instances share the presenter assigned by the most recent createPresenter
     * call.
     */
    private static PickPresenterImpl presenter;

    private boolean isBuyTimerStarted = false;
    /**
     * True from onVisible or lazyLoad until onInvisible. In the code here it is only written to
     * the log.
     */
    private boolean isShowTop = false;
    private boolean isLoaded = false;
    private String pageName;
    private String pageId;
    private int pageIndex;

    public HomePickFragment() {
    }

    /**
     * Unlike the category page, the id arrives as a string and is stored as given.
     */
    public static HomePickFragment newInstance(String name, String id, int index) {
        Bundle args = new Bundle();
        args.putString("page_name", name);
        args.putString("page_id", id);
        args.putInt("page_index", index);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
        // Tracking and argument reading need an attached activity, so visibility changes before
        // that are ignored.
        if (activity != null) {
            isShowTop = true;
            // If visibility arrives before initView has read the arguments, pageId is still null
            // and the arguments are read here. For example, pageIndex falls back to 1 when
            // "page_index" is absent.
            if (pageId == null) {
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
            }
            EventTracker.trackPage(getContext(), pageName);
            EventTracker.trackPageInfo(getContext(), pageIndex + "", "", pageName, pageId);
        }
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
        super.onInvisible();
        isShowTop = false;
        if (hasLoadedOnce) {
            if (activity != null) {
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Same guard as the category page: nothing happens until initView sets isPrepared and the
        // fragment is visible.
        if (isVisible && isPrepared) {
            presenter.updateListPosition(1);
            isBuyTimerStarted = true;
            isLoaded = true;
            isShowTop = true;
            // No adapter yet means this is the first load, so the pick data is fetched. Otherwise
            // the presenter is told the current first visible row.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadPickData();
            } else {
                presenter.updateListPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void createPresenter() {
        presenter = new PickPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexHomeFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexHomeFragment.getFloatBtnNumLayout();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("HomePickFragment----->" + intent);
        LogUtil.log("HomePickFragment---onNewIntent--push--intent-->" + intent);
        // A push is handled only when both the "INTENT_FROM_TYPE" string and the "intentBean"
        // serializable extra are present. The jump type is logged, but only the URL is passed on.
        String intentFrom = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("HomePickFragment--onNewIntent-push-intent_from_type-->" + intentFrom);
        if (null != intentFrom && null != intentDataBean) {
            int type = intentDataBean.getType();
            String value = intentDataBean.getUrl();
            LogUtil.log("HomePickFragment--onNewIntent-push-jumpType-->" + type);
            LogUtil.log("HomePickFragment--onNewIntent-push-jumpValue-->" + value);
            // The URL is stored in the static pushJumpUrl before handlePushJump runs, and
            // onRefresh clears it.
            PickPresenterImpl.pushJumpUrl = value;
            presenter.handlePushJump(value);
        }
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getViewTopIndicator();
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bx, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so lazyLoad or the presenter touching them after this finds null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Order: refresh the parent home page, clear any pending push URL so the reload does not
        // carry it, reload the pick data, then notify the activity.
        IndexHomeFragment.refreshData();
        PickPresenterImpl.pushJumpUrl = "";
        presenter.loadPickData();
        // The cast throws ClassCastException if the fragment is hosted by anything other than
        // IndexActivity.
        IndexActivity activity = (IndexActivity) getActivity();
        activity.onHomeRefreshed();
        activity.updateAfterRefresh();
    }

    @Override
    protected void initView() {

        // Unlike the category page, the arguments are read unconditionally, so a missing value
        // overwrites the field with null (or 1 for the index).
        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        pageIndex = getArguments().getInt("page_index", 1);

        //设置布局管理器
        recyclerNewsArrival.setHasFixedSize(true);
        // Kept in a field so lazyLoad can ask for the first visible position on later visits.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5));
        //数据请求开启
        isPrepared = true;
        // Called before the refresh listener is attached below, so the first load can start before
        // pull-to-refresh is wired.
        lazyLoad();

        //添加下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isBuyTimerStarted);
    }

}
