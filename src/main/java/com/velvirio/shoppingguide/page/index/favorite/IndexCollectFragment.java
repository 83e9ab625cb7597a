/*
 * Shows the user's collected goods as a page of the index screen and hands data loading to a
 * CollectPresenterImpl. The presenter is given this fragment, so it can reach the bound views
 * through the CollectView getters. The layout is inflated in inflateView, bound by ButterKnife in
 * onCreateView and unbound in onDestroyView. initView marks the fragment prepared, hooks up
 * pull-to-refresh and starts the first load. After that, each visible pass and each
 * pull-to-refresh asks the presenter to load again, and the first visible pass also checks the
 * login state once.
 */
package com.velvirio.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.favorite.CollectView;
import com.velvirio.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.velvirio.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.velvirio.shoppingguide.page.personal.login.UserLoginActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.util.log.LoginUtil;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.tracking.EventTracker;
import common.adapter.GoodsAdapter;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, CollectView {
    @Bind(R.id.a1m)
    TextView tvGoodsListTitle;
    @Bind(R.id.dt)
    LinearLayout linearRightBack;
    /**
     * A new adapter is created in inflateView each time the view is inflated, so a rebuilt view
     * never reuses the old one.
     */
    protected GoodsAdapter goodsAdapter;
    /**
     * Set only by createPresenter. initView, onVisible and onRefresh dereference it without a null
     * check, so createPresenter must run before any of them.
     */
    private CollectPresenter presenter;
    /**
     * Starts as a placeholder, but initView replaces it with an empty string before showing it.
     */
    private String title = "Title";
    /**
     * Guards checkLogin so the login state is checked at most once per fragment instance. It is
     * not kept in the arguments, so a recreated fragment checks again.
     */
    private boolean loginChecked = false;
    @Bind(R.id.a1n)
    LinearLayout linear_collect_manage;
    @Bind(R.id.a1o)
    TextView tv_collect_manage;
    @Bind(R.id.ef)
    LinearLayout linear_invalid_base;
    @Bind(R.id.eg)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.eh)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.ei)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.ej)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.ek)
    TextView tv_collect_invalid_num;
    @Bind(R.id.el)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.en)
    LinearLayout linear_all_base;
    @Bind(R.id.eo)
    LinearLayout linear_all_cbx;
    @Bind(R.id.ep)
    CheckBox checkbox_collect_all;
    @Bind(R.id.eq)
    TextView tv_collect_all_remind;
    @Bind(R.id.er)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.es)
    TextView tv_collect_all_num;
    @Bind(R.id.et)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.eu)
    LinearLayout linear_collect_delete;
    @Bind(R.id.o)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.dp)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.p6)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.p7)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.p8)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.p9)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.p_)
    LinearLayout linearFloatBtnToTop;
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
    @Bind(R.id.a1h)
    TextView tvLoadingMessage;
    @Bind(R.id.a1j)
    LinearLayout linear_not_login;
    @Bind(R.id.a1k)
    TextView btn_to_login;


    public IndexCollectFragment() {
    }

    /**
     * The tag is stored in the arguments Bundle rather than passed to the constructor, so it
     * survives the framework recreating the fragment. The public no-arg constructor above is what
     * that recreation uses.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);

        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs its check at most once. loginChecked becomes true whether or not the user is logged in,
     * so a user who backs out of the login screen is not sent there again on later visible passes.
     */
    private void checkLogin() {
        if (!loginChecked) {
            if (!LoginUtil.isLogin(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);

                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * This getter and the others like it give the presenter access to the bound views. Each
     * returns null outside the span between binding and unbinding.
     */
    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared) {

        }
        LogUtil.log("IndexPersonalFragment-onResume->");
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    /**
     * Must run after the views are bound and after createPresenter, because it uses
     * mSwipeToLoadLayout, tvGoodsListTitle and presenter without null checks. Setting isPrepared
     * first lets onVisible and lazyLoad act from this point on.
     */
    @Override
    protected void initView() {
        isPrepared = true;

        mSwipeToLoadLayout.setOnRefreshListener(this);

        title = "";
        tvGoodsListTitle.setText(title);
        // initialize is called before loadData so the presenter is set up before its first
        // request. This first load passes 70002; later visible passes and refreshes pass 70001.
        presenter.initialize();
        //加载数据
        presenter.loadData(70002);
        lazyLoad();
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public void createPresenter() {
        presenter = new CollectPresenterImpl(this);
    }

    /**
     * Acts only when both flags are set, that is, after initView and while the page is visible.
     * Any exception inside is logged rather than rethrown.
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {

                isVisible = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * Before initView runs, the views and presenter may not exist, so nothing happens until
     * isPrepared is true. Each visible pass reloads with 70001, runs the one-time login check and
     * reports the page to EventTracker.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isPrepared) {
            presenter.loadData(70001);
            LogUtil.log("IndexPersonalFragment-onVisible->");
            checkLogin();

            EventTracker.trackPage(getContext(), "");
        }

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.log("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * Binding runs on whatever view the base class returns. That view must contain every required
     * id, or binding throws before the view is handed back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        //ButterKnife绑定
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the view itself; passing
        // true would attach it twice.
        rootView = inflater.inflate(R.layout.bg, container, false);

        goodsAdapter = new GoodsAdapter();
    }

    /**
     * Unbinding after super nulls every view field. Any callback that touches those fields after
     * this point would hit null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Pull-to-refresh reloads with the same code a visible pass uses, 70001.
     */
    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexPersonalFragment-onPause->");
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }
}
