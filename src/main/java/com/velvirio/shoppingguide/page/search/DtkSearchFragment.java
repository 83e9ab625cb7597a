/*
 * Runs the search screen: a keyword box, hot, category and history tag lists, and a related-word
 * list. onCreateView binds the widgets, and initView wires the back button, marks the view
 * prepared and calls lazyLoad. lazyLoad asks the presenter to initData and initListener once per
 * view. DtkSearchPresenter receives this fragment as its DtkSearchView and reaches the widgets
 * through the getters. onResume calls presenter.refresh, and searchKeyword fills the keyword
 * fields before passing a search record to presenter.doSearch. onDestroyView unbinds the widgets
 * and resets dataLoaded so that a re-created view loads again.
 */
package com.velvirio.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.search.presenter.DtkSearchPresenter;
import com.velvirio.shoppingguide.page.search.presenter.SearchPresenter;
import com.velvirio.shoppingguide.ui.fragment.base.BaseFragment;
import com.velvirio.shoppingguide.ui.widget.CleanableEditText;
import com.velvirio.shoppingguide.util.log.KeyboardUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment
        implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, DtkSearchView {
    private static String TAG = DtkSearchFragment.class.getSimpleName();
    @Bind(R.id.a0w)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.a14)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.a0z)
    TextView tvSearchKeyword;
    @Bind(R.id.a16)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.a02)
    ListView list_relative_search_word;
    @Bind(R.id.ff)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.dt)
    LinearLayout linear_left_back;
    @Bind(R.id.a0e)
    TagFlowLayout flowlayoutSearchHot;
    @Bind(R.id.a0c)
    LinearLayout linearHotList;
    @Bind(R.id.a0d)
    TextView tvSearchHot;
    @Bind(R.id.a0h)
    TagFlowLayout flowlayoutSearchCategory;
    @Bind(R.id.a0f)
    LinearLayout linearCategoryList;
    @Bind(R.id.a0g)
    TextView tvSearchCategory;
    @Bind(R.id.a0i)
    LinearLayout linearHistoryList;
    @Bind(R.id.a0j)
    TextView tvSearchHistory;
    @Bind(R.id.a0k)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.a0l)
    LinearLayout linearClearHistory;
    @Bind(R.id.a13)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.a0b)
    ScrollView searchHistoryScrollview;
    // 逻辑处理
    private SearchPresenter presenter;
    /**
     * True once initData and initListener have run for the current view; only onDestroyView sets
     * it back to false.
     */
    private boolean dataLoaded = false;

    /**
     * 获取 Fragment 实例
     */
    public static DtkSearchFragment newInstance(String categoryTag) {
        // The tag goes into the arguments Bundle because arguments are restored when the system
        // re-creates the fragment, which a constructor parameter would not be.
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", categoryTag);
        DtkSearchFragment dtkSearchFragment = new DtkSearchFragment();
        dtkSearchFragment.setArguments(bundle);
        return dtkSearchFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so refresh repeats each time the user returns
        // to this screen.
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasLoadedOnce) {
        }
    }

    // 视图就绪且可见时只加载一次
    @Override
    protected void lazyLoad() {
        // Loads only when the view is prepared and the fragment is visible. dataLoaded makes
        // initData and initListener run once per view, so listeners are not registered again
        // each time visibility changes.
        if (isVisible && isPrepared && !dataLoaded) {
            presenter.initData();
            presenter.initListener();
            dataLoaded = true;
        }
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this fragment as its view. It must exist before lazyLoad or onResume call
        // into it.
        presenter = new DtkSearchPresenter(this);
    }

    /**
     * 获取搜索关键词
     */
    public String getSearchKeyword() {
        // Returns the trimmed text, so "  shoes " yields "shoes"; after onDestroyView the field is
        // null and the result is "".
        if (edtSearchKeyword != null) {
            return edtSearchKeyword.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public Intent getActivityIntent() {
        // Needs activity to be set, so it may only be called while the fragment is attached.
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields stay null until this bind against the returned root; any code reading them
        // earlier gets null.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }

    @Override
    protected void initView() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a click arriving after the widgets have been unbound.
                if (edtSearchKeyword != null) {
                    KeyboardUtils.hideSoftInput(edtSearchKeyword,0);
                }
                // The keyboard is hidden before finish so it does not stay on screen over the
                // previous page.
                activity.finish();
            }
        });
        // isPrepared is set only after the widgets are wired. If the fragment became visible
        // before its view existed, this lazyLoad call is the one that loads.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a fragment's view is added to its container by the
        // fragment manager, not by the inflater.
        rootView = inflater.inflate(R.layout.bt, container, false);
    }

    public void searchKeyword(String keyword) {
        // Null and empty keywords are ignored, but whitespace passes because nothing trims it: "
        // " is searched as-is.
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New keywords_local = new Goods_Search_Hot_New();
            // act is set to 1, and name and describe both carry the keyword.
            keywords_local.setAct(1);
            keywords_local.setName(keyword);
            keywords_local.setDescribe(keyword);
            // Both the edit box and the text view show the keyword before the search starts.
            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            // Puts the cursor after the last character, e.g. offset 3 for "tea".
            edtSearchKeyword.setSelection(keyword.length());
            presenter.doSearch(keywords_local);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Reset so that a re-created view runs initData and initListener again against its new
        // widgets.
        dataLoaded = false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
