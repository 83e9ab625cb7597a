/*
 * Drives the home news screen: a category view pager with a tab strip, a pop-up category grid,
 * floating page-number and back-to-top buttons, a floating ad and a transparent effects web view.
 * inflateView stores most views in static fields, so static methods such as onPushNotification,
 * handleKeyDown, loadData and the float-button getters work without a fragment instance. initView
 * wires the clicks and starts the HotSearchHolder presenter, which gets this fragment back as its
 * HomeFragmentViews. initView calls the presenter, so createPresenter must have set it first.
 * popState tracks the pop-up: 0 closed, 1 open.
 */
package com.velvirio.shoppingguide.ui.index.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.storage.pref.TodayCidStore;
import com.velvirio.shoppingguide.model.db.Today_Classify;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.home.HomeFragmentViews;
import com.velvirio.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.velvirio.shoppingguide.ui.widget.DragFloatView;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.MyGridView;
import com.velvirio.shoppingguide.ui.widget.XWebView;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.b.i;

import java.util.List;

/**
 * 功能：新闻 Fragment - 首页
 */
public class IndexTodayNewsFragment extends BaseFragment implements HomeFragmentViews, View.OnClickListener {

    /**
     * Made transparent in initView and given an IndexTodayNewsWebChromeClient that holds this
     * fragment.
     */
    @Bind(R.id.web_wg_index_effects)
    XWebView web_wg_index_effects;                       // WEB 部分

    // 特效的背景
    @Bind(R.id.relative_web_effects_bac)
    RelativeLayout relative_web_effects_bac;

    /**
     * Bound by ButterKnife in onCreateView and nulled again by unbind in onDestroyView; several of
     * these are handed to the presenter through the HomeFragmentViews getters below.
     */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_search_rec)
    LinearLayout linearTitleTodayRec;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.drag_float_view_index_ad)    // 浮动广告
            DragFloatView dragFloatViewBase;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;

    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;


    /**
     * Static and public, so each inflateView call overwrites it and every caller sees the most
     * recently inflated pager.
     */
    public static HackyViewPager viewPager;
    private CustomTabLayout tabLayout;


    /**
     * handleKeyDown and togglePopup use its shown state to decide whether the pop-up is open.
     */
    private static LinearLayout popLayout;      // 弹出层
    private static ImageView deployImage;       // 展开
    private static MyGridView deployGrid;

    /**
     * togglePopup calls reset on it before loading a new one; the deploy click assigns it before
     * any opening, and the closing path only touches it while the pop-up is shown.
     */
    private static Animation deployAnimation;
    private static Animation popAnimation;      // 弹出分类
    private static Animation popDismissAnimation;

    private static TextView chosenTypeText;     // 已选分类

    private static View popCloseView;
    private static View cutLine;

    /**
     * The deploy click dispatches on it; initView and each closing set it to 0 and each opening
     * sets it to 1, so it reads 0 while the dismiss animation is still running.
     */
    private static int popState;                // 弹出层的状态

    private static LinearLayout titleNewLayout;
    private static RelativeLayout floatBtnLayout;       // 浮动按钮布局
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatToTopLayout;       // 滑动到顶部


    private static TextView currentNumText;         // 页码-当前
    private static TextView totalNumText;           // 页码-总页数

    /**
     * Static so loadData and refreshAll can reach it without an instance; null until
     * createPresenter runs.
     */
    private static HotSearchHolder presenter;

    /**
     * Holds whether onPushNotification handled a push on its last call; onDestroyView clears it.
     */
    public static boolean popupShown = false;

    /**
     * These static getters return views captured in inflateView and give null until it has run.
     */
    public static View getCutLine() {
        return cutLine;
    }

    /**
     * 获取浮动按钮布局
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    /**
     * Get 浮动按钮 - 数字布局
     */
    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * 获取
     *
     * @return 页码 - 当前
     */
    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    /**
     * 获取
     *
     * @return 页码 - 总页数
     */
    public static TextView getTotalNumText() {
        return totalNumText;
    }

    /**
     * 获取
     *
     * @return 滑动到顶部
     */
    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * 加载数据
     */
    public static void loadData() {
        // Only refreshes; unlike refreshAll it does not re-initialise the presenter or reload its
        // config.
        IndexTodayNewsFragment.presenter.refresh();
    }

    /**
     * 刷新数据
     */
    public static void refreshAll() {
        // Re-initialises the presenter before refreshing and reloading its config.
        IndexTodayNewsFragment.presenter.init();
        IndexTodayNewsFragment.presenter.refresh();
        IndexTodayNewsFragment.presenter.refresh();
        IndexTodayNewsFragment.presenter.loadConfig();
    }

    /**
     * 进入push通知栏传过来的当前页
     */
    public static void onPushNotification() {
        // Acts only once the pop-up layout has been inflated and IndexActivity.fromPush is set.
        popupShown = popLayout != null && IndexActivity.fromPush;
        if (popupShown) {
            togglePopup(false);

            // The category list is a static field on HotSearchHolder; when it is null or empty the
            // page stays 0.
            List<Today_Classify> todayClassifyList = HotSearchHolder.classifyList;
            LogUtil.log("push-todayClassifyList-->" + (todayClassifyList == null ? 0 : todayClassifyList.size()));
            int currentPage = 0;
            if (todayClassifyList != null && todayClassifyList.size() > 0) {
                String currentCid = TodayCidStore.getCid(activity.getApplicationContext());
                for (int i = 0; i < todayClassifyList.size(); i++) {
                    // The cid is turned into a string to compare with the stored one; the loop
                    // does not stop early, so with duplicate cids the last match wins.
                    if (("" + todayClassifyList.get(i).getCid()).equals(currentCid)) {
                        // The page index is the list position plus one: a stored cid at list index
                        // 2 opens page 3, and no match leaves page 0.
                        currentPage = i + 1;
                    }
                }
            }
            LogUtil.log("push-currentPage-->" + currentPage);
            // Clearing the flag makes the next call a no-op until IndexActivity sets it again.
            IndexActivity.fromPush = false;
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    /**
     * @param position 页码
     */
    private void selectPage(int position) {
        // The grid position is used directly as the pager index, with no offset, after the pop-up
        // is closed.
        togglePopup(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 处理返回键
     */
    public static boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Returns false only for back while the pop-up is hidden, leaving that key to the caller;
        // back with the pop-up shown closes it and returns true, and any other key also returns
        // true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This needs inflateView to have run, because popLayout is read without a null check.
            if (popLayout.isShown()) {    // 如果分类弹层已显示
                togglePopup(false);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置 - 分类选择
     */
    private void setupGridClick() {
        // The grid is reloaded on every opening click, before the item listener is attached.
        presenter.loadGrid();
        // 分类选择
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectPage(position);
                // Picking a category hides the floating buttons, since togglePopup(false) does not
                // restore them.
                floatBtnLayout.setVisibility(View.GONE);    // 隐藏浮动按钮布局
            }
        });
    }

    /**
     * Receives true from onVisible and false from onInvisible.
     */
    public interface VisibilityListener {

        void onVisibilityChange(boolean visible);
    }

    /**
     * Checked for null before each call.
     */
    private IndexTodayNewsFragment.VisibilityListener visibilityListener;

    /**
     * The tag is put into the arguments bundle under the key "tag".
     */
    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展开或收起分类弹层
     */
    private static void togglePopup(boolean open) {
        // Opening rotates the deploy arrow, shows the layout, animates the grid in and shows the
        // chosen-type text.
        if (open) {
            deployAnimation.reset();
            deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(deployAnimation);
            popLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnimation);
            chosenTypeText.setVisibility(View.VISIBLE);

            popState = 1;

            // 隐藏浮动按钮布局
            floatBtnLayout.setVisibility(View.GONE);
        } else {
            // Closing an already hidden pop-up does nothing, so callers may call it freely.
            if (popLayout.isShown()) {
                deployAnimation.reset();
                deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(deployAnimation);

                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnimation);

                popDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);

                // The layout is hidden only when the grid's dismiss animation ends, so it stays
                // visible while that animation plays; the chosen-type text is hidden as soon as it
                // starts.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // 设置关闭标记
                popState = 0;
            }
        }
    }

    @Override
    public BaseFragment getHostFragment() {
        return this;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the static view fields; the @Bind fields are filled separately by ButterKnife in
        // onCreateView.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployImage = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (MyGridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);

        // 页码
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        titleNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);

        cutLine = rootView.findViewById(R.id.view_cut_line);

    }

    @Override
    protected void initView() {
        // The tab layout is inflated into the tab frame and then looked up inside it, so tabLayout
        // is only set after this call.
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_custom_tab_new,
                tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTextSizes(13.0f, 13.0f);

        // The presenter is started here, after the views exist, so the HomeFragmentViews getters
        // it uses can return them.
        presenter.init();
        presenter.refresh();
        presenter.loadConfig();
        presenter.loadExtras();
        linearTitleTodayRec.setOnClickListener(this);

        // Starts every new view hierarchy with the pop-up marked closed.
        popState = 0;

        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopup(false);
            }
        });

        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopup(false);
            }
        });

        // 展开按钮
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // togglePopup(true) replaces this animation straight away, so here it only ensures
                // deployAnimation is non-null before togglePopup calls reset on it.
                deployAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(deployAnimation);

                if (popState == 0) {
                    setupGridClick(); // 分类选择
                    togglePopup(true);

                } else if (popState == 1) {
                    togglePopup(false);
                    // Any other popState value is ignored.
                    viewPager.setFocusable(false);
                }
            }
        });

        // A colour of 0 is fully transparent, so the layout behind the web view shows through.
        web_wg_index_effects.setBackgroundColor(0);
        web_wg_index_effects.setWebChromeClient(new IndexTodayNewsWebChromeClient(this));

    }

    public ImageView getTitleLogo() {
        return imageTitleTodayLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        i.b(getClass().getSimpleName() + "_首页");

        LogUtil.log("IndexTodayNewsFragment_onVisible--START-->tab_today");

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(false);
        }

        // Only when isPrepared is set does this run the end-of-view call and log.
        if (isPrepared) {
            i.d();
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls only the fields annotated with @Bind. The static views from inflateView
        // keep their references.
        ButterKnife.unbind(this);
        // The stored category id is replaced with "-1" when the view is destroyed.
        TodayCidStore.saveCid(activity.getApplicationContext(), "-1");
        popupShown = false;

        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView because the view it returns must exist; the @Bind
        // fields are null before this line.
        ButterKnife.bind(this, view);

        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }


    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.log("IndexTodayNewsFragment_onResume---->");

    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public MyGridView getGridCategory() {
        return deployGrid;
    }


    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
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
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public void createPresenter() {
        // Must run before initView, which calls the presenter straight away.
        presenter = new HotSearchHolder(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View v) {
        // Only the search row has this listener in the shown code; other ids fall through to do
        // nothing.
        switch (v.getId()) {
            case R.id.linear_title_search_rec:      // 搜索
                openSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 打开搜索页面
     */
    private void openSearch() {
        // The pop-up is closed before the presenter opens search, so it is not left open behind
        // the search screen.
        i.a(activity, "linear_click_index_to_search", "index_to_search");
        togglePopup(false);
        presenter.openSearch();
    }
}
