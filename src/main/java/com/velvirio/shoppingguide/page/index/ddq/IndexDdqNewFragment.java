/*
 * Hosts a tabbed pager screen with a header and indicator, a pager, and loading and error areas,
 * and exposes them through the host-view getters to a presenter built with this fragment.
 * inflateView builds the layout, stores several views in static fields that other code reaches
 * through static getters, and binds the rest with Butterknife. initView then tracks the app bar's
 * scroll offset and calls lazyLoad, which asks the presenter to load only when the fragment is
 * visible and prepared and the pager has no adapter yet. onDestroyView unbinds and nulls the
 * statics, so the static getters return null between views.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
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

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.velvirio.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqHostView {

    // 滚动距离
    public static int appBarOffset = 0;
    @Bind(R.id.dw)
    RelativeLayout relativeTabBac;
    @Bind(R.id.dx)
    RecyclerIndicatorView recIndicator;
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
     * These statics belong to whichever instance inflated last; a second live instance would
     * overwrite them, and they are null before inflateView and after onDestroyView.
     */
    private static RelativeLayout floatBtnLayout;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    private IndexDdqPresenter presenter;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatToTopLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * Returns true for every key except back; the event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    /**
     * The error-and-reload layout serves as the empty-state container.
     */
    @Override
    public LinearLayout getEmptyContainer() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    /**
     * The tag goes into the arguments bundle under the key "tag", which the framework keeps when
     * it recreates the fragment.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // appBarLayout is the static set in inflateView, so inflateView must have run first or
        // this throws. AppBarLayout reports 0 when fully expanded and negative values as it
        // collapses, e.g. -120 after scrolling 120 pixels up, and that value is kept in
        // appBarOffset.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        // Tab Load Data
        isPrepared = true;
        // isPrepared is set before lazyLoad so a visible fragment loads now; if it is not yet
        // visible, lazyLoad does nothing.
        lazyLoad();
    }


    @Override
    public void createPresenter() {
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when both the visible and prepared flags are set.
        if (isVisible && isPrepared) {
            try {
                // An adapter already on the pager stops a repeat load when visibility changes
                // again.
                if (viewpager.getAdapter() == null) {
                    // Tab Load Data
                    if (viewpager != null) {
                        presenter.loadData();
                    }
                }
            } catch (Exception e) {
                // Any exception from loading is logged and swallowed, so the screen stays without
                // data instead of crashing.
                LogUtil.log("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        EventTracker.trackPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasLoadedOnce) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the static lookups and
        // ButterKnife.bind all read from this same rootView.
        rootView = inflater.inflate(R.layout.bh, container, false);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.p6);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.p7);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.p_);
        currentNumText = (TextView) rootView.findViewById(R.id.p8);
        totalNumText = (TextView) rootView.findViewById(R.id.p9);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.dr);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.ds);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls only the @Bind fields; the statics are nulled by hand so no static keeps
        // the destroyed view tree reachable.
        ButterKnife.unbind(this);
        floatBtnLayout = null;
        floatBtnNumLayout = floatToTopLayout = null;
        currentNumText = totalNumText = null;
        coordinatorLayout = null;
        appBarLayout = null;
    }

    @Override
    public RelativeLayout getHeaderContainer() {
        return relativeTabBac;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The child fragment manager makes the pager's pages owned by this fragment, so they go
        // away with it.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public LinearLayout getBottomContainer() {
        return linearLoading;
    }

}
