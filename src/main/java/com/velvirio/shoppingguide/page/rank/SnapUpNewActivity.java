/*
 * Hosts the snap-up tab pages: it builds the tab strip, hands the view pager and tab layout to a
 * RankHostPresenterImpl that loads the tabs, and owns a floating counter and back-to-top button
 * that its list fragments reach through public getters. onCreate looks up the pager and float
 * views after super.onCreate, initView then adds the tab strip and calls presenter.loadTabs, and a
 * tap on the back layout finishes the screen.
 */
package com.velvirio.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.rank.presenter.RankHostPresenter;
import com.velvirio.shoppingguide.page.rank.presenter.RankHostPresenterImpl;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.velvirio.shoppingguide.util.tracking.EventTracker;

public class SnapUpNewActivity extends BaseActivity implements RankHostView {

    /**
     * Public and looked up in onCreate rather than bound; the presenter reaches it through
     * getViewPager.
     */
    public HackyViewPager viewPager;

    @Bind(R.id.a2m)
    LinearLayout linear_snap_up_back;

    private TextView currentNumText;

    private TextView totalNumText;

    private LinearLayout floatBtnNumLayout;

    private LinearLayout floatToTopLayout;

    private RelativeLayout floatBtnLayout;

    @Bind(R.id.a2n)
    TextView tv_snap_up_new_title;

    @Bind(R.id.a2o)
    ImageView img_snap_up_new_title;//标题图

    @Bind(R.id.e0)
    FrameLayout tab;
    private CustomTabLayout tabLayout;

    private RankHostPresenter presenter;

    /**
     * Replaced in initView by the intent's "intent_title" extra, which is null when that extra is
     * missing.
     */
    private String title = "Title";

    /**
     * SnapUpListFragment forwards its float-button getters to these; they return null until
     * onCreate has looked the views up.
     */
    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public TextView getCurrentNumText() {
        return currentNumText;
    }

    public TextView getTotalNumText() {
        return totalNumText;
    }

    public LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tab strip is inflated into the tab frame and tabLayout is found inside it before
        // loadTabs runs, so getTabLayout already returns it during that call.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.gq, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.wy);
        tabLayout.setTextSizes(15.0F, 15.0F);//字体大小
        title = intent.getStringExtra("intent_title");
        presenter.loadTabs();
        // The activity is the listener, so the tap arrives in onClick below.
        linear_snap_up_back.setOnClickListener(this);//设置点击事件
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
    public void onClick(View v) {
        // Only the back layout's ID is handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.a2m:
                goBack();//点击返回键后退
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // These lookups follow super.onCreate; findViewById returns null for any ID the content
        // view lacks at that point.
        viewPager = (HackyViewPager) findViewById(R.id.dv);
        currentNumText = (TextView) findViewById(R.id.p8);
        totalNumText = (TextView) findViewById(R.id.p9);
        floatBtnNumLayout = (LinearLayout) findViewById(R.id.p7);
        floatToTopLayout = (LinearLayout) findViewById(R.id.p_);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.p6);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page with an empty name, unlike the list fragments, which pass their page
        // name.
        EventTracker.trackPage(getApplicationContext(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.au;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void createPresenter() {
        presenter = new RankHostPresenterImpl(this);
    }

    public void goBack() {
        finish();//关闭当前页面回到上一页
    }

    @Override
    protected void initData() {

    }
}
