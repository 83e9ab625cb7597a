/*
 * Shows one page of the snap-up goods list inside a host screen and hands its views to a
 * RankListPresenterImpl through the RankListView getters. Page values go in through newInstance as
 * arguments and are read back in initView, or in onVisible if that runs first. initView sets up
 * the vertical recycler, marks the fragment prepared and calls lazyLoad, which asks the presenter
 * for data only when the fragment is both visible and prepared. Float-button views belong to the
 * host activity and are null when the host is not SnapUpNewActivity.
 */
package com.velvirio.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.rank.presenter.RankListPresenter;
import com.velvirio.shoppingguide.page.rank.presenter.RankListPresenterImpl;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.SpaceItemDecoration;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

/**
 * @Description : 抢购列表
 */
public class SnapUpListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, RankListView {

    // onPause() 中置为 1，onResume() 中置回 0
    public static int listState = 0;

    @Bind(R.id.a1f)
    LinearLayout linearLoading;

    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;

    @Bind(R.id.a1e)
    Button btnErrorReload;
    @Bind(R.id.mj)
    RelativeLayout relativeEmptyBase;

    @Bind(R.id.a1c)
    ImageView imageErrorReminder;

    @Bind(R.id.a1d)
    TextView tvErrorReminder;

    @Override
    public void onResume() {
        super.onResume();
        listState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        listState = 1;
    }


    /**
     * Set in onAttach only when the host is SnapUpNewActivity; every float-button getter below
     * checks it for null.
     */
    SnapUpNewActivity activity;
    @Bind(R.id.o)
    BetterRecyclerView recyclerGoodsList;

    @Bind(R.id.dp)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Created in initView; lazyLoad reads its first visible position once an adapter exists.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Filled from the arguments; pageId defaults to -1 and pageIndex to 1 when their keys are
     * absent.
     */
    private int pageId, pageIndex;
    private String pageName;
    private String pageFrom;

    // 服务接口与实现
    private RankListPresenter presenter;


    private int retryCount = 0;

    /**
     * Packs the page values into the argument Bundle under the keys initView and onVisible read
     * back, so they come back when the system recreates the fragment.
     */
    public static SnapUpListFragment newInstance(int pageId, String pageName, int pageIndex,
                                                 String pageFrom) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_id", pageId);
        bundle.putString("page_name", pageName);
        bundle.putInt("page_index", pageIndex);
        bundle.putString("page_from", pageFrom);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            LogUtil.log("SnapUpListFragment--onVisible--pageName-->" + pageName);
            // pageName is still null when this runs before initView, so the arguments are read
            // here to give the trackers real values.
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index", 1);
            }
            // 统计打开频道
            EventTracker.trackPage(getContext(), "" + pageName);
            // 统计打开模块页
            EventTracker.trackPageInfo(getContext(), ""
                    + (pageIndex + 1), "", pageName, pageId + "");
            LogUtil.log("SnapUpListFragment--onVisible--pageName-->" + pageName);
            LogUtil.log("SnapUpListFragment--onVisible--pageId-->" + pageId);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {

        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisible);
        // isPrepared is only set at the end of initView, so a call before the views exist does
        // nothing.
        if (isVisible && isPrepared) {
            presenter.setCurrentPage(1);
            // No adapter yet means nothing has been shown: the presenter is initialised and asked
            // for data with 70004, but only while the fragment is attached to an activity.
            if (recyclerGoodsList.getAdapter() == null) {
                if (null != getActivity()) {
                    // 加载数据
                    presenter.init();
                    presenter.loadData(70004);
                }
            } else {
                // With data already shown nothing is reloaded; the current page set to 1 above is
                // replaced by the first visible adapter position.
                presenter.setCurrentPage(layoutManager.findFirstVisibleItemPosition());
            }
        }

    }

    @Override
    public void createPresenter() {
        // The presenter gets this fragment as its RankListView and reads every view through the
        // getters below.
        presenter = new RankListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view the base class returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The rank screen holds the float button; another host (the 9.9 tab) has none for this page.
        activity = context instanceof SnapUpNewActivity ? (SnapUpNewActivity) context : null;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        // Null when the host is not SnapUpNewActivity; the same check guards the other
        // float-button getters.
        return activity == null ? null : activity.getFloatBtnNumLayout();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void initView() {
        // Reads all four arguments with the same defaults as onVisible: -1 for pageId and 1 for
        // pageIndex.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        pageFrom = getArguments().getString("page_from");
        // Fixed size lets the recycler skip measuring itself again when its items change.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(),
                10014, 5));
        // isPrepared is set just before lazyLoad so this call loads the first page when the
        // fragment is already visible.
        isPrepared = true;
        lazyLoad();
        // The listener is attached but pull-to-refresh is turned off right after, so onRefresh
        // runs only if refresh is enabled elsewhere.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the base class works with rootView.
        rootView = inflater.inflate(R.layout.bv, container, false);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @Bind fields once the view is gone; layoutManager and the page values stay
        // set until initView runs again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Refresh asks the presenter for data with 70001, not the 70004 used by the first load in
        // lazyLoad.
        presenter.loadData(70001);
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return activity == null ? null : activity.getFloatBtnLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return activity == null ? null : activity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return activity == null ? null : activity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return activity == null ? null : activity.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
