/*
 * The personal tab of the home screen: it shows the user's profile, savings and update rows, and
 * sends each tap on to a presenter. ButterKnife binds the views in onCreateView. initView then
 * attaches one click listener to every row, starts the presenter, hooks the scroll listener and
 * runs lazyLoad. createPresenter must run before initView, because initView calls
 * presenter.initView. The isPrepared and isVisible flags come from the base class and guard the
 * calls that need views: data fetch, state refresh, a one-time login redirect and page tracking.
 * The presenter reads and updates the widgets through the PersonalView getters at the bottom.
 */
package com.velvirio.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.personal.presenter.PersonalPresenter;
import com.velvirio.shoppingguide.page.index.personal.presenter.PersonalPresenterImpl;
import com.velvirio.shoppingguide.page.personal.login.UserLoginActivity;
import com.velvirio.shoppingguide.page.personal.setting.UserSettingActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.ui.widget.NotifyingScrollView;
import com.velvirio.shoppingguide.util.ScrollTitleUtils;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.log.LoginUtil;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

/**
 * 首页 - 个人页
 */
public class IndexPersonalFragment extends BaseChildFragment implements View
        .OnClickListener, PersonalView {

    /**
     * Bound fields are package-visible because the binder assigns them directly. They hold null
     * before onCreateView and after onDestroyView.
     */
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;

    /**
     * Its scroll callbacks drive the title-bar changes in initScrollListener.
     */
    @Bind(R.id.id)
    NotifyingScrollView scrollPersonal;

    @Bind(R.id.ie)
    LinearLayout linear_personal_title_base;

    @Bind(R.id.ys)
    ImageView img_personal_user_logo;

    @Bind(R.id.yt)
    TextView tv_personal_login_register;

    @Bind(R.id.yu)
    TextView tv_personal_user_name;

    @Bind(R.id.yv)
    LinearLayout linear_personal_save_money_base;

    @Bind(R.id.yw)
    TextView tv_personal_save_money_value;
    @Bind(R.id.yp)
    LinearLayout linearToMyOrder;

    @Bind(R.id.yq)
    LinearLayout linearToMyCart;
    @Bind(R.id.y5)
    LinearLayout linear_personal_favorite;
    @Bind(R.id.y6)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.y7)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.y9)
    LinearLayout linearPersonalService;
    @Bind(R.id.y_)
    LinearLayout linear_personal_help;
    @Bind(R.id.ya)
    LinearLayout linearPersonalShare;

    /**
     * The optional and forced update rows have separate click cases, which call checkOldUpdate and
     * checkProUpdate respectively.
     */
    @Bind(R.id.yb)
    LinearLayout linearPersonalUpdateOld;
    @Bind(R.id.yc)
    LinearLayout linearVersionNameOld;
    @Bind(R.id.yd)
    TextView tvPersonalVersionNameRemindOld;
    @Bind(R.id.ye)
    TextView tvPersonalVersionNameOld;
    @Bind(R.id.yf)
    TextView tvPersonalVersionNameNotificationOld;

    @Bind(R.id.yg)
    LinearLayout linearPersonalUpdatePro;
    @Bind(R.id.yk)
    LinearLayout linearVersionNamePro;
    @Bind(R.id.yl)
    TextView tvPersonalVersionNameRemindPro;
    @Bind(R.id.ym)
    TextView tvPersonalVersionNamePro;
    @Bind(R.id.yn)
    TextView tvPersonalVersionNameNotificationPro;
    @Bind(R.id.yi)
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.yj)
    TextView tv_personal_app_update_download_status;

    @Bind(R.id.yo)
    LinearLayout linearPersonalAboutUs;

    //首页 - 个人页 - 事务处理实现
    private PersonalPresenter presenter;
    //是否已检查过登录状态
    private boolean loginChecked = false;

    /**
     * Only logs. Refreshing on return to the page happens in onVisible, not here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPrepared) {
        }
        LogUtil.log("IndexPersonalFragment-onResume->");
    }

    /**
     * Needs bound views and a created presenter. Every row shares this fragment as its listener,
     * so onClick tells them apart by view id.
     */
    @Override
    protected void initView() {
        //设置
        linear_personal_to_setting.setOnClickListener(this);
        //我的订单
        linearToMyOrder.setOnClickListener(this);
        //我的购物车
        linearToMyCart.setOnClickListener(this);
        //我的收藏
        linear_personal_favorite.setOnClickListener(this);
        //我的足迹
        linearPersonalFoot.setOnClickListener(this);
        //意见建议
        linearPersonalSuggestion.setOnClickListener(this);
        //客服
        linearPersonalService.setOnClickListener(this);
        //关于我们
        linearPersonalAboutUs.setOnClickListener(this);
        //常见问题
        linear_personal_help.setOnClickListener(this);
        //我要分享
        linearPersonalShare.setOnClickListener(this);
        //新版本更新
        linearPersonalUpdateOld.setOnClickListener(this);
        //强制更新
        linearPersonalUpdatePro.setOnClickListener(this);
        presenter.initView();
        // 监听滚动
        initScrollListener();
        // Must be set before lazyLoad, because lazyLoad fetches nothing while isPrepared is false.
        isPrepared = true;
        //加载数据
        lazyLoad();
    }

    //监听滚动，更新 title-base
    private void initScrollListener() {
        // On every scroll the new and previous vertical offsets (t and oldt) are passed to
        // ScrollTitleUtils to update the title bar.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener
                () {
            @Override
            public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
                ScrollTitleUtils.updateTitleBar(getContext(), t, oldt, linear_personal_title_base);
            }
        });
    }

    // 拦截返回键
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns false only for KEYCODE_BACK and true for every other key. The event argument is
        // not read.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void createPresenter() {
        // The presenter gets this fragment as its PersonalView and works on the widgets through
        // the getters.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexPersonalFragment-onPause->");
    }

    //加载数据
    @Override
    protected void lazyLoad() {
        // Fetches only once the view is prepared and the fragment is visible. An exception from
        // fetchData is logged and swallowed, so the page stays on screen without its data.
        if (isVisible && isPrepared) {
            try {
                presenter.fetchData();
                isVisible = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    //用户可见性监听 - 用户可见时回调
    @Override
    protected void onVisible() {
        // Every step below is skipped until initView has set isPrepared, so a visibility change
        // before the view exists only runs the base-class handling.
        super.onVisible();
        if (isPrepared) {
            LogUtil.log("IndexPersonalFragment-onVisible->");
        }
        //刷新状态
        if (isPrepared) {
            // Runs on every visibility change, not only the first, so returning to the tab
            // refreshes the shown state.
            presenter.refreshState();
        }
        //是否登录
        if (isPrepared) {
            // Starts the login screen at most once per fragment instance (see loginChecked).
            redirectToLoginIfNeeded();
        }
        //统计模块-页面打点
        if (isPrepared) {
            EventTracker.trackPage(getContext(), "");
        }
    }

    //用户不可见时调用
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.log("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public Activity getHostActivity() {
        // Fragment.getActivity returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    //检查登录状态
    private void redirectToLoginIfNeeded() {
        // loginChecked becomes true after the first check, whichever way it goes. A user who backs
        // out of the login screen is not sent there again by this fragment instance.
        if (!loginChecked) {
            if (!LoginUtil.isLogin(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity
                        .class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }
    //新建 IndexPersonalFragment 实例并返回
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag goes into the arguments Bundle under the key "tag", and the framework keeps
        // arguments when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //绑定视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Binding needs the view from super. Because it runs on every onCreateView, the fields are
        // rebound each time the view is recreated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    //加载布局
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.bp, container, false);
    }

    //解除绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown, so later getter calls return null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Cases use the same id constants as the field bindings. A click on a view with any other
        // id does nothing.
        switch (v.getId()) {
            //用户设置
            case R.id.linear_personal_to_setting:
                openSettings();
                break;
            //我的订单, 30002
            case R.id.yp:
                // Order and cart go to jumpToTab. The other navigation rows go to jumpToPage, each
                // with its own code.
                presenter.jumpToTab(30002);
                break;
            //我的购物车，跳转到 30001 Tab
            case R.id.yq:
                presenter.jumpToTab(30001);
                break;
            //我的收藏, 20005
            case R.id.y5:
                presenter.jumpToPage(20005);
                break;
            //我的足迹
            case R.id.y6:
                presenter.jumpToPage(20006);
                break;
            //意见建议
            case R.id.y7:
                presenter.jumpToPage(20007);
                break;
            //联系客服
            case R.id.y9:
                presenter.jumpToPage(20008);
                break;
            //常见问题
            case R.id.y_:
                presenter.jumpToPage(20010);
                break;
            //我要分享
            case R.id.ya:
                // Sharing goes to the presenter, which can also reach the share row through
                // getShareLayout.
                presenter.share();
                break;
            //新版本
            case R.id.yb:
                presenter.checkOldUpdate();
                break;
            //强制更新
            case R.id.yg:
                presenter.checkProUpdate();
                break;
            //关于我们
            case R.id.yo:
                presenter.jumpToPage(20009);
                break;
        }
    }

    @Override
    public LinearLayout getPersonalUpdateOldLayout() {
        // These getters hand out the bound fields, so they return null outside the bind/unbind
        // window.
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameRemindOldText() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionNameOldText() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getSaveMoneyValueText() {
        return tv_personal_save_money_value;
    }

    @Override
    public TextView getVersionNameProText() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public TextView getVersionNameNotificationProText() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public ImageView getUserLogoImage() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterText() {
        return tv_personal_login_register;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public TextView getDownloadStatusText() {
        return tv_personal_app_update_download_status;
    }

    @Override
    public TextView getUserNameText() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getPersonalUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getDownloadStatusProLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getVersionNameNotificationOldText() {
        return tvPersonalVersionNameNotificationOld;
    }

    private void openSettings() {
        // Settings opens directly from the fragment rather than through the presenter, like the
        // login redirect.
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public TextView getVersionNameRemindProText() {
        return tvPersonalVersionNameRemindPro;
    }
}
