/*
 * Hosts a page with a navigation list, a tab strip, a view pager, and loading and error panels. It
 * hands those views to NineNewPresenter through NineNewView getters, while the presenter does the
 * loading, refreshing and page jumps. inflateView inflates the layout, stores the swipe,
 * coordinator and app-bar views in static fields, and binds the annotated fields. initView then
 * adds the tab strip, ties pull-to-refresh to the app bar's offset, captures the floating-button
 * views and calls lazyLoad. onDestroyView unbinds and nulls each static view field.
 */
package com.velvirio.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.velvirio.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineNewView {

    /**
     * Static, so these views are shared by every instance and reachable through the static
     * getters; they are set in initView and nulled in onDestroyView, so the getters return null
     * outside that span.
     */
    private static LinearLayout floatBtnNumLayout, floatToTopLayout;
    private static TextView currentNumText, totalNumText;
    private NineNewPresenter presenter;
    @Bind(R.id.ia)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.e0)
    FrameLayout indicatorBase;
    @Bind(R.id.dv)
    HackyViewPager viewpager;
    @Bind(R.id.a1f)
    LinearLayout linearLoading;
    @Bind(R.id.a1c)
    ImageView imageErrorReminder;
    @Bind(R.id.a1d)
    TextView tvErrorReminder;
    @Bind(R.id.a1e)
    Button btnErrorReload;
    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;
    /**
     * Static so other classes can reach these views; whichever fragment runs inflateView last
     * overwrites them.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    public static SwipeToLoadLayout swipeToLoadLayout;
    private CustomTabLayout tabLayout;

    // 推送指定跳转的页面
    private String jumpPageUrl = "";
    /**
     * Set only inside onNewIntent and reset there right after the jump is requested, so it never
     * stays true between calls.
     */
    private boolean hasJumpPage = false;

    private static RelativeLayout floatBtnLayout;
    /**
     * Last offset reported by the app bar: 0 when fully expanded and negative as it collapses.
     */
    public static int verticalOffset = 0;

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * Returns true for any key except back; event is not consulted.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Stores tag in the arguments bundle under "tag" so it survives fragment re-creation.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initView() {
        // Inflates the tab-strip layout without attaching it, adds it explicitly, then finds the
        // tab layout inside it; this needs indicatorBase, which inflateView binds first.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.gr,
                        indicatorBase,
                        false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.wy);
        tabLayout.setTextSizes(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        // Refresh starts disabled, and only the offset listener below turns it on, once the app
        // bar is fully expanded.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshEnabled(false);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.p6);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.p7);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.p_);
        currentNumText = (TextView) rootView.findViewById(R.id.p8);
        totalNumText = (TextView) rootView.findViewById(R.id.p9);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

                // Example: offset 0 enables pull-to-refresh, while offset -120 (app bar partly
                // collapsed) disables it, so a pull made while scrolled does not refresh.
                IndexNineNewFragment.verticalOffset = offset;

                // 仅在 AppBar 完全展开时允许下拉刷新
                if (IndexNineNewFragment.verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });
        // isPrepared must be set before lazyLoad, because its guard also needs isVisible; if the
        // page is not yet visible, this call loads nothing.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void createPresenter() {
        presenter = new NineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when both flags are set and the pager has no adapter yet, so later visibility
        // changes don't reload; any exception from the load is caught and dropped.
        if (isVisible && isPrepared) {
            try {
                //加载数据-判断是否已加载数据
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports a page view with an empty page name each time the fragment becomes visible.
        EventTracker.trackPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (hasLoadedOnce) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // 推送指定跳转的页面
    @Override
    public void onNewIntent(Intent intent) {

        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        // A jump happens only when the intent carries both an INTENT_FROM_TYPE extra and an
        // intentBean extra; otherwise the intent is only logged.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null) {
            if (intentDataBean != null) {
                jumpPageUrl = intentDataBean.getUrl();
                hasJumpPage = true;
                LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPageUrl);
                //定位到指定页面
                if (hasJumpPage) {
                    // Hands the URL to the presenter, then clears the flag so the next intent
                    // starts fresh.
                    presenter.jumpPage(jumpPageUrl);
                    hasJumpPage = false;
                }

            }
        }
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getFragmentManagerCompat() {
        // The child manager keeps fragments the presenter adds nested in this fragment, so they
        // follow its lifecycle.
        return getChildFragmentManager();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind runs after the three manual lookups and fills the @Bind fields from the
        // same rootView.
        rootView = inflater.inflate(R.layout.bl, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.dp);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.dr);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.ds);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the annotated fields, then nulls the static views so the destroyed view
        // hierarchy is no longer referenced from class scope.
        ButterKnife.unbind(this);
        floatBtnNumLayout = floatToTopLayout = null;
        currentNumText = totalNumText = null;
        floatBtnLayout = null;
        coordinatorLayout = null;
        appBarLayout = null;
        swipeToLoadLayout = null;
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout when the user pulls down while refresh is enabled.
        presenter.refresh();
    }

    @Override
    public RecyclerView getRecyclerNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBar() {
        return appBarLayout;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
