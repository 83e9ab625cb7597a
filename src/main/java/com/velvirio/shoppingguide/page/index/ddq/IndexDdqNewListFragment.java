/*
 * Shows the goods list for one rush-buy round as a page of the host pager, and acts as the
 * IndexDdqListView that its presenter drives. newInstance stores the round and page index in the
 * arguments, and inflateView reads them back into fields. initView sets up the recycler, marks the
 * page prepared and calls lazyLoad, which starts the first load only when the page is visible and
 * has no adapter yet. Pull-to-refresh reloads through the same presenter, and a touch listener
 * lets a downward drag expand the shared app bar before refresh is allowed.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.velvirio.shoppingguide.model.RushBuyRoundBean;
import com.velvirio.shoppingguide.page.index.ddq.presenter.IndexDdqNewListPresenter;
import com.velvirio.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.recycler.SpaceItemDecoration;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

/**
 * 抢购场次的商品列表页面
 **/
public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqListView {

  /**
   * Static, so one flag is shared by every page: set to 1 when any instance resumes and to 0 when
   * any instance pauses.
   */
  public static int pageActive = 0;

  /**
   * Raw screen coordinates of the last touch event seen by the refresh layout's listener, used to
   * work out the drag offset of each move.
   */
  int lastTouchX = 0;
  int lastTouchY = 0;


  @Bind(R.id.o) BetterRecyclerView recyclerGoodsList;
  @Bind(R.id.dp) SwipeToLoadLayout mSwipeToLoadLayout;


  // 错误提示布局
  @Bind(R.id.a1c) ImageView imageErrorReminder;
  @Bind(R.id.a1d) TextView tvErrorReminder;
  @Bind(R.id.a1e) Button btnErrorReload;
  @Bind(R.id.a1b) LinearLayout linearErrorReload;
  @Bind(R.id.a1f) LinearLayout linearLoading;
  @Bind(R.id.mj) RelativeLayout relativeEmptyBase;

  private LinearLayoutManager layoutManager;
  private IndexDdqListPresenter presenter;
  /**
   * Starts as an empty bean and is replaced by the argument object in inflateView; onVisible reads
   * the arguments again only if it is null.
   */
  private RushBuyRoundBean roundBean = new RushBuyRoundBean();
  private String roundShow;
  private int pageIndex;

  private int loadCount = 0;

  /**
   * 新建 IndexDdqNewListFragment 实例
   *
   * @param ddqBean 场次数据
   * @param index 页面序号
   * @return Fragment 实例
   */
  public static IndexDdqNewListFragment newInstance(RushBuyRoundBean ddqBean, int index) {
    Bundle args = new Bundle();
    args.putSerializable("page_obj", ddqBean);
    args.putSerializable("page_index", index);
    IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override public void onResume() {
    super.onResume();
    pageActive = 1;
  }

  @Override public void onPause() {
    super.onPause();
    pageActive = 0;
  }

  /**
   * All five layout getters delegate to IndexDdqNewFragment's static getters, so every page in the
   * pager works with the same parent views.
   */
  @Override public RelativeLayout getFloatBtnLayout() {
    return IndexDdqNewFragment.getFloatBtnLayout();
  }

  @Override public LinearLayout getFloatBtnNumLayout() {
    return IndexDdqNewFragment.getFloatBtnNumLayout();
  }

  @Override public LinearLayout getFloatToTopLayout() {
    return IndexDdqNewFragment.getFloatToTopLayout();
  }

  @Override public CoordinatorLayout getCoordinatorLayout() {
    return IndexDdqNewFragment.getCoordinatorLayout();
  }

  @Override public AppBarLayout getAppBarLayout() {
    return IndexDdqNewFragment.getAppBarLayout();
  }

  /**
   * Reports the page to EventTracker each time it becomes visible after preparation, with the
   * round text as the page name and a 1-based position, e.g. pageIndex 0 is sent as "1".
   */
  @Override protected void onVisible() {
    super.onVisible();
    if (isPrepared) {
      if (roundBean == null) {
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
      }

      EventTracker.trackPage(getContext(), "" + roundShow);
      EventTracker.trackPageInfo(getContext(), "" + (pageIndex + 1), "", roundShow,
          roundShow + "");
    }
  }

  @Override protected void onInvisible() {
    super.onInvisible();
    if (isPrepared) {
      if (roundBean.getRound_show() != null) {
      }
    }
  }

  /**
   * Resets the presenter position to 1, then either starts the first load (no adapter yet and an
   * activity attached) or, for a page already filled, replaces that position with the first
   * visible item, so the layout manager must already be set by initView.
   */
  @Override protected void lazyLoad() {
    if (isVisible && isPrepared) {
      presenter.setCurrentPosition(1);
      if (recyclerGoodsList.getAdapter() == null) {
        if (activity != null) {
          presenter.prepare();
          presenter.loadData(70004);
        }
      } else {
        presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
      }
    }
  }

  @Override public void createPresenter() {
    presenter = new IndexDdqNewListPresenter(this);
  }

  @Override public Activity getHostActivity() {
    return activity;
  }

  @Override public void onItemClick(int position) {
  }

  @Override public BetterRecyclerView getGoodsRecycler() {
    return recyclerGoodsList;
  }

  @Override public RushBuyRoundBean getRoundBean() {
    return roundBean;
  }

  @Override public String getHeaderTitle() {
    return null;
  }

  @Override public String getHeaderSubtitle() {
    return null;
  }

  @Override public SwipeToLoadLayout getRefreshLayout() {
    return mSwipeToLoadLayout;
  }

  @Override public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override public RelativeLayout getEmptyLayout() {
    return relativeEmptyBase;
  }

  @Override public LinearLayout getErrorReloadLayout() {
    return linearErrorReload;
  }

  @Override public LinearLayout getLoadingLayout() {
    return linearLoading;
  }

  @Override public Button getErrorReloadButton() {
    return btnErrorReload;
  }

  /**
   * Pull-to-refresh reloads through the presenter with code 70001, unlike the 70004 passed for the
   * first load in lazyLoad.
   */
  @Override public void onRefresh() {
    presenter.loadData(70001);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onNewIntent(Intent newIntent) {
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initView() {
    recyclerGoodsList.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    recyclerGoodsList.setLayoutManager(layoutManager);
    recyclerGoodsList.addItemDecoration(
        new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15));
    // isPrepared must be true before lazyLoad, whose guard requires it, and is set after the
    // layout manager is assigned, since lazyLoad may read it.
    isPrepared = true;
    lazyLoad();
    mSwipeToLoadLayout.setOnRefreshListener(this);

    // Returns false for every event, so the refresh layout still handles the touches itself; the
    // listener only watches them to switch refresh on or off.
    mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {

        int currentX = (int) event.getRawX();//绝对横坐标
        int currentY = (int) event.getRawY();//绝对纵坐标

        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            lastTouchX = currentX;
            lastTouchY = currentY;
            break;
          case MotionEvent.ACTION_MOVE:
            int offsetX = currentX - lastTouchX;//偏移量：本次坐标与上次的坐标之间的差值

            int offsetY = currentY - lastTouchY;

            // Updated on each move, so the offset is measured from the previous event, not from
            // where the finger went down.
            lastTouchX = (int) event.getRawX();
            lastTouchY = (int) event.getRawY();

            // Example: last Y 400 and current Y 430 give offsetY 30, a downward drag; if
            // appBarOffset is -120 the shared app bar is expanded with animation and refresh is
            // disabled, so this drag opens the header instead of refreshing; once appBarOffset is
            // not negative, refresh is enabled again. Upward moves leave the refresh state
            // unchanged.
            if (offsetY > 0) {
              if (IndexDdqNewFragment.appBarOffset < 0) {
                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                mSwipeToLoadLayout.setRefreshEnabled(false);
              } else {
                mSwipeToLoadLayout.setRefreshEnabled(true);
              }
            }
            LogUtil.log("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
            break;

          default:
            break;
        }

        return false;
      }
    });
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Fills the @Bind fields from the returned view through the ViewBinder; the interface getters
    // hand out these fields.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override protected void inflateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching to the container, since the fragment manager adds the returned
    // view itself.
    rootView = inflater.inflate(R.layout.bi, container, false);
    roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
    roundShow = roundBean.getRound_show();
    pageIndex = getArguments().getInt("page_index");
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears every bound field, so the view getters return null from here until the view is
    // created and bound again.
    ButterKnife.unbind(this);
  }
}
