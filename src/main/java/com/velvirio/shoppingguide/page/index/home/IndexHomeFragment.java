/*
 * Hosts the home page: a view pager and tab strip set up through a HotSearchHolder presenter, a
 * search bar, a browse-history entry, a drop-down category grid that jumps to pages, a draggable
 * floating image and an error-reload panel. Views that static code needs are looked up in
 * inflateView and kept in static fields, so handleBackKey, refreshData, togglePanel and the static
 * getters work without an instance, and onDestroyView clears them again. The remaining views are
 * bound by ButterKnife into package-private fields and reach the presenter through
 * HomeFragmentViews. panelState and the mask's visibility together track whether the grid is open.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.velvirio.shoppingguide.aapush.bean.IntentDataBean;
import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.velvirio.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.velvirio.shoppingguide.storage.pref.TodayCidStore;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.ui.widget.DragFloatView;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.MyGridView;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.velvirio.shoppingguide.util.log.DensityUtil;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

/**
 * Fragment - 主页
 */
public class IndexHomeFragment extends BaseChildFragment implements
        View.OnClickListener, HomeFragmentViews {
    /**
     * Static, so it is shared by every instance; onDestroyView resets it to false.
     */
    public static boolean initialized = false;

    /**
     * Public and static so static methods here and other classes can switch pages; set in
     * inflateView and nulled in onDestroyView.
     */
    public static HackyViewPager viewPager;

    //浮动按钮的当前位置、总数及其父布局
    private static TextView currentNumText, totalNumText;
    private static LinearLayout floatBtnNumLayout;
    //浮动按钮的回到顶部
    private static LinearLayout floatToTopLayout;
    //浮动按钮父布局、顶部指示器及弹出列表遮罩
    private static RelativeLayout floatBtnLayout;
    private static View viewTopIndicator;
    /**
     * Its isShown() state, not panelState, is what handleBackKey and the closing branch of
     * togglePanel test to decide whether the grid is open.
     */
    private static LinearLayout linearMaskPanel;
    //弹出指示箭头、标签列表
    private static ImageView imageArrow;
    /**
     * Item positions are passed straight to selectPage, so the grid's item order has to match the
     * pager's page order.
     */
    private static MyGridView gridCategory;
    //动画
    private static Animation animArrow, animGrid, animOut;
    /**
     * Shown as the panel opens and hidden as soon as the closing grid animation starts.
     */
    private static TextView textPickHint;
    private static View viewMaskClose;
    //弹出列表状态: 0 收起, 1 展开
    private static int panelState;
    private static LinearLayout linearTopBar;

    /**
     * 顶部指示器
     *
     * @return 顶部指示器
     */
    public static View getViewTopIndicator() {
        return viewTopIndicator;
    }

    /**
     * 浮动按钮父布局
     *
     * @return 浮动按钮父布局
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    /**
     * 浮动按钮数字父布局
     *
     * @return 浮动按钮数字父布局
     */
    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * 浮动按钮当前位置
     *
     * @return 浮动按钮当前位置
     */
    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    /**
     * 浮动按钮总数
     *
     * @return 浮动按钮总数
     */
    public static TextView getTotalNumText() {
        return totalNumText;
    }


    /**
     * 浮动按钮回到顶部
     *
     * @return 浮动按钮回到顶部
     */
    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }


    @Bind(R.id.a25)
    LinearLayout linearTitleSearchBac;// 搜索栏
    @Bind(R.id.a0z)
    TextView tvTitleSearchDesc;// 搜索栏描述
    @Bind(R.id.a2c)
    LinearLayout linearTitleFoot;// 浏览历史入口
    @Bind(R.id.vz)
    LinearLayout linearTodayDeploy;// 展开/收起弹出列表
    @Bind(R.id.e0)
    FrameLayout tab;// tab父布局
    @Bind(R.id.dz)
    LinearLayout linearTab;// tab布局
    @Bind(R.id.i7)
    LinearLayout linear_tab_pick;// 精选tab父布局
    @Bind(R.id.i8)
    TextView tv_tab_pick;// 精选tab文字

    //失败重新加载相关控件
    @Bind(R.id.a1c)
    ImageView imageErrorReminder;// 错误提示图片

    @Bind(R.id.a1d)
    TextView tvErrorReminder;// 缺省提示文本框

    @Bind(R.id.a1e)
    Button btnErrorReload;// 重新加载

    @Bind(R.id.a1b)
    LinearLayout linearErrorReload;// 点击重新加载父布局

    @Bind(R.id.w7)
    DragFloatView dragFloatViewBase;// 浮动图片父布局
    @Bind(R.id.w8)
    LinearLayout linearFloatClose;// 关闭浮动图片
    @Bind(R.id.w9)
    ImageView imageFloatContent;// 浮动图片内容

    @Bind(R.id.e1)
    View viewCutLineIndicator;// 分割指示线

    //可见性变化回调
    private VisibilityListener visibilityListener;
    /**
     * Static so the static refreshData can reach it without an instance.
     */
    private static HotSearchHolder presenter;

    /**
     * Found inside the tab container after initView inflates the tab strip into it; ButterKnife
     * does not bind it.
     */
    private CustomTabLayout tabLayout;

    /**
     * 刷新数据
     */
    public static void refreshData() {
        // Depends on createPresenter having run, since presenter is assigned nowhere else.
        presenter.refresh();
    }

    /**
     * 切换到相应页面
     */
    private void selectPage(int currentPage) {
        // Closes the drop-down first so a page switch never leaves the panel open, then scrolls
        // the pager to the page with animation.
        togglePanel(false);
        viewPager.setCurrentItem(currentPage, true);
    }

    /**
     * 返回键处理：弹出列表展开时收起列表
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Starts as true, so any key other than back returns true; for back it stays true only
        // when an open panel is being closed, and becomes false otherwise so the caller can do its
        // own back handling.
        boolean handleBack = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMaskPanel.isShown()) {
                togglePanel(false);
            } else {
                handleBack = false;
            }
        }
        return handleBack;
    }

    /**
     * 初始化弹出列表及其点击事件
     */
    private void setupGrid() {
        // The presenter loads the grid each time the panel is about to open, and the item click
        // listener is set again each time.
        presenter.loadGrid();
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The grid position is used as the pager index, e.g. tapping the third item
                // (position 2) selects page 2; the floating button layout is hidden afterwards.
                selectPage(position);
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 处理推送跳转
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeFragment" + "---onNewIntent--push--intent-->" + intent);
        // Both extras are needed: without INTENT_FROM_TYPE or an IntentDataBean under intentBean
        // the intent is ignored.
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent
                .getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeFragment" + "--onNewIntent-push-intent_from_type-->" + intentFromType);
        if (intentFromType != null) {
            if (intentDataBean != null) {
                int intentType = intentDataBean.getType();
                switch (intentType) {
                    // Collapses the panel before the presenter opens the URL.
                    case 6:
                        // 打开链接
                        String url = intentDataBean.getUrl();
                        togglePanel(false);
                        presenter.openUrl(url);
                        break;

                    // Jumps to page 0 without animation, then forwards the whole intent to the
                    // presenter's tab 0.
                    case 13:
                        // 切换到第一页并交给该页处理
                        viewPager.setCurrentItem(0, false);
                        presenter.getTab(0).onNewIntent(intent);
                        break;

                    // Any other type is ignored.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 打开浏览历史
     */
    private void openBrowseHistory() {
        // Closes the panel before BrowseGoodsActivity starts; the intent is built from
        // getContext() but started from the inherited activity.
        togglePanel(false);
        Intent intent = new Intent(getContext(),
                BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 创建fragment并设置参数
     */
    public static IndexHomeFragment newInstance(String param) {
        IndexHomeFragment fragment = new IndexHomeFragment();
        Bundle args = new Bundle();   // 创建Bundle对象
        args.putString("tag", param);        // 存入数据
        // Passing param through setArguments lets it survive the system recreating the fragment,
        // unlike a constructor argument.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示或收起弹出列表及其动画
     */
    private static void togglePanel(boolean show) {
        // Opening resets the arrow's current animation and starts the opening one, shows the mask,
        // starts the grid's opening animation and hides the floating button layout. animArrow must
        // be non-null here; the linearTodayDeploy click loads it just before calling with true.
        if (show) {
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity,
                    R.anim.a4);
            imageArrow.startAnimation(animArrow);
            linearMaskPanel.setVisibility(View.VISIBLE);
            animGrid = AnimationUtils.loadAnimation(activity, R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textPickHint.setVisibility(View.VISIBLE);
            panelState = 1;
            floatBtnLayout.setVisibility(View.GONE);
        } else if (linearMaskPanel.isShown()) {
            animArrow.reset();
            animArrow = AnimationUtils.loadAnimation(activity,
                    R.anim.a6);
            imageArrow.startAnimation(animArrow);

            animGrid = AnimationUtils.loadAnimation(activity, R.anim.a0);
            gridCategory.startAnimation(animGrid);

            animOut = AnimationUtils.loadAnimation(activity, R.anim.y);
            // The mask is hidden only when the grid animation ends, so it stays visible while the
            // grid animates out.
            animGrid.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    textPickHint.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restores the close area's clickability before the mask is hidden.
                    viewMaskClose.setClickable(true);
                    linearMaskPanel.setVisibility(View.GONE);
                }
            });
            // Set at once rather than when the animation ends, so a click during the animation
            // already sees the panel as closed.
            panelState = 0;
        }
    }


    @Override
    public void createPresenter() {
        // Every later presenter call, including refreshData, initView's loads and the click
        // handlers, depends on this having run first.
        presenter = new HotSearchHolder(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView belongs to the base class. The lookups below overwrite the static fields, so if
        // a second instance inflates, static code reaches only the newer view tree.
        rootView = inflater.inflate(R.layout.bk, container, false);

        viewPager = (HackyViewPager) rootView.findViewById(R.id.dv);
        //遮罩层
        linearMaskPanel = (LinearLayout) rootView.findViewById(R.id.se);
        //箭头
        imageArrow = (ImageView) rootView.findViewById(R.id.w0);
        //列表
        gridCategory = (MyGridView) rootView.findViewById(R.id.sg);
        textPickHint = (TextView) rootView.findViewById(R.id.i9);
        viewMaskClose = rootView.findViewById(R.id.sh);
        //浮动按钮
        currentNumText = (TextView)
                rootView.findViewById(R.id.p8);
        totalNumText = (TextView)
                rootView.findViewById(R.id.p9);
        floatBtnNumLayout = (LinearLayout) rootView.
                findViewById(R.id.p7);
        floatToTopLayout = (LinearLayout) rootView
                .findViewById(R.id.p_);

        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.p6);
        linearTopBar = (LinearLayout) rootView.findViewById(R
                .id.a2b);
        viewTopIndicator = rootView.findViewById(R
                .id.em);
    }


    @Override
    protected void initView() {
        // The tab strip is inflated from its own layout into the bound tab container, so tab must
        // already be bound when initView runs.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        tab.addView(inflater.inflate(R.layout.go, tab,
                false)
        );
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.wy);
        //设置tabBar 非选中状态下字体、选中状态下字体
        tabLayout.setTextSizes(14, 14);
        // Minus 28 dp converted by DensityUtil, used as the tab strip's scroll offset.
        int scrollHeight = -DensityUtil.dip2px(28.0f);
        tabLayout.setScrollOffset
                (scrollHeight);
        // The presenter is set up and starts its refresh, config and extras loads before any click
        // listener here is attached.
        presenter.init();
        presenter.refresh();
        presenter.loadConfig();
        presenter.loadExtras();

        // Both clicks go to onClick, which dispatches on the view id.
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);

        //初始收起弹出列表，点击遮罩收起
        panelState = 0;
        // Tapping either the close area or the mask itself collapses the panel.
        viewMaskClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(false);
            }
        });
        linearMaskPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(false);
            }
        });
        //处理箭头
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading the arrow animation here keeps animArrow non-null for the reset inside
                // togglePanel(true).
                animArrow = AnimationUtils.loadAnimation(activity,
                        R.anim.a4);
                imageArrow.setAnimation(animArrow);
                // panelState chooses the direction: 0 loads the grid and opens it, 1 closes it and
                // makes the pager unfocusable.
                if (panelState == 0) {
                    setupGrid();
                    //显示弹出panel
                    togglePanel(true);
                } else if (panelState == 1) {
                    togglePanel(false);
                    //设置能否获取焦点
                    viewPager.setFocusable(false);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives the pick tab one color and every other page another, so the pick
                // label shows whether the first page is on screen.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources()
                            .getColor(R.color.b5));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources
                            ().getColor(R.color.a3));
                }
            }
        });
        // 点击精选回到第一页
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before switching to page 0.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment" + "_onResume---->");
    }

    /**
     * Receives true from onVisible and false from onInvisible.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }



    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports the page to EventTracker with an empty name, then notifies the listener if one
        // is set.
        EventTracker.trackPage(getContext(), "");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // isPrepared comes from the base class; the log line is written only once the view is
        // prepared.
        if (isPrepared) {
            LogUtil.log("IndexTodayNewsFragment" + "_onInvisible--END-->" +
                    "tab_today");
        }
    }


    // 销毁视图，解绑控件
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the binder's unbind, then stores the string -1 through
        // TodayCidStore and resets the static state.
        ButterKnife.unbind(this);
        TodayCidStore.saveCid(activity.getApplicationContext(), "-1");
        initialized = false;
        // Nulling the static views stops them from keeping the destroyed view tree reachable;
        // static methods such as handleBackKey and togglePanel then need inflateView to run again
        // before they can be used.
        viewPager = null;
        currentNumText = totalNumText = textPickHint = null;
        floatBtnNumLayout = floatToTopLayout = linearMaskPanel = linearTopBar = null;
        floatBtnLayout = null;
        viewTopIndicator = viewMaskClose = null;
        imageArrow = null;
        gridCategory = null;
        LogUtil.log("IndexTodayNewsFragment" + "_onDestroyView---->");
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // The base class builds the view first; ButterKnife then binds the annotated fields into
        // it and throws if any required id is missing.
        View view = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.log("IndexTodayNewsFragment" + "_onCreateView---->");
        return view;
    }

    /**
     * 监听
     *
     * @param v 视图
     */
    @Override
    public void onClick(View v) {
        // Only the search bar and the browse-history entry are dispatched; any other id falls
        // through to default.
        switch (v.getId()) {
            case R.id.a25://搜索栏

                //跳转搜索界面
                onSearchClicked();
                break;
            case R.id.a2c://浏览足迹
                openBrowseHistory();
                break;
            // 其它 不需要处理
            default:
                break;
        }
    }

    /**
     * 处理搜索栏被点击
     */
    private void onSearchClicked() {
        // Collapses the panel first, then the presenter opens search.
        togglePanel(false);
        presenter.openSearch();
    }

    /**
     * The HomeFragmentViews getters below return the bound fields, which are null after
     * onDestroyView unbinds them.
     */
    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public Activity getHostActivity() {
        // activity is inherited from the base class, not looked up here.
        return activity;
    }

    @Override
    public Fragment getHostFragment() {
        return this;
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
    public MyGridView getGridCategory() {
        return gridCategory;
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleSearchDesc;
    }
}
