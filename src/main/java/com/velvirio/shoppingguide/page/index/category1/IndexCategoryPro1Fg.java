/*
 * Shows a two-level category browser under a search box: a vertical tab strip of top-level
 * categories kept in step with a vertical pager whose pages hold each category's items. Once
 * inflateView has run and the fragment is visible, lazyLoad refreshes the search hint from the
 * shared hot-word list and, if the pager has no adapter yet, loadCategories requests the data,
 * turns each top-level entry into a tab and a page of items, and passes them to setTabs and
 * setContentItems. The tab layout, pager, host activity and pager adapter live in static fields:
 * inflateView and loadCategories set them, and onDestroyView clears them. A failed request shows
 * an error panel whose button retries the load.
 */
package com.velvirio.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.category.util.CategoryTextUtils;
import com.velvirio.shoppingguide.page.index.category.util.SizeUtil;
import com.velvirio.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.velvirio.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.velvirio.shoppingguide.page.index.category1.adapter.CategoryLevel1TabAdapter;
import com.velvirio.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.velvirio.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.velvirio.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.velvirio.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabItemView;
import com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.velvirio.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.velvirio.shoppingguide.page.search.GoodsSearchProActivity;
import com.velvirio.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.velvirio.shoppingguide.util.tracking.EventTracker;
import com.velvirio.shoppingguide.util.log.DensityUtil;
import com.velvirio.shoppingguide.util.log.LogUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onRefresh reloads the categories; onClick has no cases, so clicks routed to it do nothing.
 */
public class IndexCategoryPro1Fg extends BaseChildFragment
		implements View.OnClickListener, com.aspsine.swipetoloadlayout.OnRefreshListener {
	/**
	 * 搜索热词
	 */
	Goods_Search_Hot_New hotSearch;
	// 搜索词部分
	@Bind(R.id.a25)
	LinearLayout linearSearchKeywordBac;
	@Bind(R.id.a0z)
  TextView tvSearch;

	// 加载动画
	@Bind(R.id.a1f)
	LinearLayout linearLoading;
	// 分类主体部分
	@Bind(R.id.i3)
	LinearLayout linearCategoryBase;
	// 错误提示图标
	@Bind(R.id.a1c)
	ImageView imageErrorReminder;
	// 错误温馨提示
	@Bind(R.id.a1d)
	TextView tvErrorReminder;
	// 重新加载
	@Bind(R.id.a1e)
	Button btnErrorReload;
	//错误页面
	@Bind(R.id.a1b)
	LinearLayout linearErrorReload;


	/**
	 * Static so that the static setTabs and setContentItems can reach them; they are usable only
	 * between inflateView and onDestroyView, which sets them to null.
	 */
	static VerticalTabLayout tabLayout;
	static VerticalViewPager viewPager;
	static FragmentActivity hostActivity;
	static CategoryLevel2FgAdapter categoryAdapter;

	/**
	 * Picks the hint from HotSearchHolder.hotSearchList: the last entry whose assign is 1 wins, so
	 * for entries assigned 0 ("a"), 1 ("b"), 1 ("c") the hint is "c". When no entry qualifies, the
	 * fresh object's name is used, and the text is cleared if that name is null or empty.
	 */
	private void updateSearchHint() {

    // Unbinding nulls tvSearch, so a hot-word callback that arrives after onDestroyView stops
    // here.
    if (tvSearch == null) {
      return;
    }

    List<Goods_Search_Hot_New> hotSearchList = HotSearchHolder.hotSearchList;
    LogUtil.log("IndexCategoryPro1Fg-hotSearchList-->" + hotSearchList.size());

    // Resetting before the loop drops the previous hint when the new list has no assigned entry.
    hotSearch = new Goods_Search_Hot_New();
    // 设置默认热词
    for (Goods_Search_Hot_New eachSearch : hotSearchList) {
      if (eachSearch.getAssign() ==1) {
        hotSearch = eachSearch;
      }
    }

    String hintKeyword = hotSearch.getName();
    if (!TextUtils.isEmpty(hintKeyword)){
      tvSearch.setText(hintKeyword);
    } else {
      tvSearch.setText("");
    }


	}


	/**
	 * Two-way sync: choosing a tab moves the pager to that index, and swiping to a page marks the
	 * tab at the same index. Both static views must already be assigned by inflateView.
	 */
	private void setupListeners() {

		tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(VerticalTabItemView tab, int position) {
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselected(VerticalTabItemView tab, int position) {

			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				tabLayout.setTabSelected(position);
			}
		});

	}



	// 网络请求获取数据更新显示
	private void loadCategories() {

		// INVISIBLE rather than GONE keeps the body's layout space while the loading panel shows.
		linearLoading.setVisibility(View.VISIBLE);
		linearCategoryBase.setVisibility(View.INVISIBLE);

		// An adapter with an empty list is installed before the request, so the pager always has
		// one; this is also why lazyLoad's null-adapter check skips later loads. Each call
		// replaces the adapter.
		List<CategoryLevel2Base> defaultCategoryLevel2Bases = new ArrayList<>(); //默认的
		categoryAdapter = new CategoryLevel2FgAdapter(hostActivity.getSupportFragmentManager(), defaultCategoryLevel2Bases);
		viewPager.setAdapter(categoryAdapter);
		viewPager.setPageMargin(DensityUtil.dpToPx(80.0));
		viewPager.setPageMarginDrawable(new ColorDrawable(hostActivity.getResources().getColor(R.color.e_)));

		// Hides the panel left by an earlier failure, so a retry starts from the loading state.
		linearErrorReload.setVisibility(View.GONE);
		//启动网络请求
		Map<String, Object> searchTopParams = new HashMap<>();
		// Each value goes through ApiSigner.encode, and the whole map is signed with the activity
		// before the request is sent.
		searchTopParams.put("", ApiSigner.encode("home/agg-class"));
		searchTopParams.put("type", ApiSigner.encode(String.valueOf(0)));
		// The request runs on the io scheduler and results are delivered on the main thread, since
		// both handlers change views.
		ApiClient.create(ApiClient.BASE_URL)
				.getCategoryPro(ApiSigner.sign(searchTopParams, getActivity()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1() {
					// Builds two lists with one entry per top-level category at the same index i:
					// a CategoryLevel1 tab and a CategoryLevel2Base page. A page's items are, in
					// order, a type 4 title item when the name is not empty, a type 2 banner item
					// when the banner is not empty, then one type 1 item per sub-class entry with
					// that entry's name, icon and jump fields. A category with a name, a banner
					// and three sub-classes gives items of types 4, 2, 1, 1, 1. Every item carries
					// parent position i and the parent's cid.
					public void handleResponse(ResponseCategoryPro responseCategoryPro) {
						LogUtil.log("IndexCategoryProFragment--call---->" + responseCategoryPro.getStatus());

						if (responseCategoryPro != null) {

							List<ResponseCategoryPro.DataBean> categoryLevel1List = responseCategoryPro.getData();
							//设置一级分类
							List<CategoryLevel1> categoriesLevel1  = new ArrayList<>();
							CategoryLevel1 categoryLevel1;


							List<CategoryLevel2Base> baseCategoryLevel2Beans = new ArrayList<>();
							List<CategoryLevel2> categoryLevel2Beans;
							CategoryLevel2Base categoryLevel2Base ;
							CategoryLevel2 categoryLevel2;
							CategoryLevel2 categoryLevel2a;
							CategoryLevel2 categoryLevel2b;


							for (int i = 0; i <categoryLevel1List.size() ; i++) {
								ResponseCategoryPro.DataBean dataBean = categoryLevel1List.get(i);
								//一级标题
								categoryLevel1 = new CategoryLevel1();
								categoryLevel1.setC_id(dataBean.getCid());
								categoryLevel1.setTitle(dataBean.getName());
								categoriesLevel1.add(categoryLevel1);


								String  title =  dataBean.getName();
								categoryLevel2Base = new CategoryLevel2Base();
								categoryLevel2Beans = new ArrayList<>();

								// A category with an empty name still gets a page, but without cid
								// or name set on it.
								if (!CategoryTextUtils.isEmpty(title)) {
									categoryLevel2Base.setC_id(dataBean.getCid());
									categoryLevel2Base.setC_name(title);

									categoryLevel2a = new CategoryLevel2();
									categoryLevel2a.setParentPosition(i);
									categoryLevel2a.setC_id(dataBean.getCid());
									categoryLevel2a.setItem_type(4);
									categoryLevel2a.setTitle(dataBean.getName());
									categoryLevel2a.setJump_type(dataBean.getJump_type());
									categoryLevel2a.setJump_value(dataBean.getJump_value());

									categoryLevel2Beans.add(categoryLevel2a);
								}

								//上面那张大图--广告
								String  pic =  dataBean.getBanner();
								if (!CategoryTextUtils.isEmpty(pic)) {
									categoryLevel2b = new CategoryLevel2();
									categoryLevel2b.setParentPosition(i);
									categoryLevel2b.setC_id(dataBean.getCid());
									categoryLevel2b.setItem_type(2);
									categoryLevel2b.setTitle(dataBean.getName());
									categoryLevel2b.setPic(pic);
									categoryLevel2b.setJump_type(dataBean.getJump_type());
									categoryLevel2b.setJump_value(dataBean.getJump_value());

									categoryLevel2Beans.add(categoryLevel2b);
								}
								// 下面的小图片
								String  title_pic ;
								List<ResponseCategoryPro.DataBean.SubClassBean> subClassBeanList = dataBean.getSub_class();
								for (ResponseCategoryPro.DataBean.SubClassBean eachImageObj : subClassBeanList) {
									title_pic = eachImageObj.getName();
									pic = eachImageObj.getIcon();
									categoryLevel2  = new CategoryLevel2();
									categoryLevel2.setParentPosition(i);
									categoryLevel2.setC_id(dataBean.getCid());
									categoryLevel2.setItem_type(1);
									categoryLevel2.setTitle(title_pic );
									categoryLevel2.setPic(pic);
									categoryLevel2.setJump_type(eachImageObj.getJump_type());
									categoryLevel2.setJump_value(eachImageObj.getJump_value());
									categoryLevel2Beans.add(categoryLevel2);

								}
								categoryLevel2Base.setCategoryLevel2(categoryLevel2Beans);
								// Pages are added even when they have no items, keeping page
								// indexes aligned with tab indexes for the tab/pager sync.
								baseCategoryLevel2Beans.add(categoryLevel2Base);

							}


							//更新UI界面
							linearLoading.setVisibility(View.GONE);
							linearCategoryBase.setVisibility(View.VISIBLE);
							// Tabs and items are set only after the body is visible;
							// setContentItems skips the update if the adapter was cleared
							// meanwhile.
							setTabs(categoriesLevel1);
							setContentItems(baseCategoryLevel2Beans);

						} else {
							showErrorReload();
						}

					}

					@Override
					public void call(Object o) {
						handleResponse((ResponseCategoryPro) o);
					}

				}, new Action1() {
					// Shows the retry panel, then logs the failure; nothing else is reset, so the
					// body stays invisible.
					public void handleError(Throwable throwable) {
            showErrorReload();
            LogUtil.log("IndexCategoryProFragment_call---HTTP_ERROR->异常");
            LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
						throwable.printStackTrace();
					}

					@Override
					public void call(Object o) {
						handleError((Throwable) o);
					}
				});

	}

	/**
	 * Returns when the views are already unbound. Each call sets a fresh listener on the retry
	 * button, replacing the previous one; the retry runs loadCategories, which hides this panel
	 * again.
	 */
	private void showErrorReload() {
		if (linearErrorReload == null) {
			return;
		}
		linearLoading.setVisibility(View.GONE);
		linearErrorReload.setVisibility(View.VISIBLE);
		btnErrorReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadCategories();
			}
		});

	}


	/**
	 * Sets a 45dp tab height and replaces the tab adapter with one built from the given list;
	 * tabLayout and hostActivity must be non-null.
	 */
	public static void setTabs(List<CategoryLevel1> categoriesLevel1) {

		//设置tab
		tabLayout.setTabHeight(SizeUtil.dpToPx(45f));
		CategoryLevel1TabAdapter adapter = new CategoryLevel1TabAdapter(hostActivity , categoriesLevel1);
		tabLayout.setTabAdapter(adapter);
	}


	/**
	 * Returns false only for the back key and true for every other key code; the event is not
	 * read.
	 */
	public static boolean shouldHandleKey(int keyCode, KeyEvent event) {
		return keyCode != KeyEvent.KEYCODE_BACK;
	}


	/**
	 * Arguments are an empty Bundle; the fragment reads none of them.
	 */
	public static IndexCategoryPro1Fg newInstance() {
		Bundle bundle = new Bundle();
		IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
		fragment.setArguments(bundle);
		return fragment;
	}



	public static void setContentItems(List<CategoryLevel2Base> adapterItems) {
		if (categoryAdapter != null) {
			categoryAdapter.setData(adapterItems);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
	}


	/**
	 * Clicking the search box opens GoodsSearchProActivity with hotSearch under
	 * "intent_search_data_from". When hotSearch is null or has a null or empty name, it is
	 * replaced by a placeholder with empty describe and name, type 0 and assign 1, so the search
	 * screen always receives a non-null object. The tab/pager listeners are then attached.
	 */
	@Override
	protected void initView() {

		// 点击搜索框
		linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 启动搜索界面
				Intent intent = new Intent(hostActivity, GoodsSearchProActivity.class);

				// 传递搜索属性词给搜索界面
				Bundle bundle = new Bundle();
        if (hotSearch != null && hotSearch.getName()!= null && !hotSearch.getName().equals("") ) {
          bundle.putSerializable("intent_search_data_from", hotSearch);
        } else {
          hotSearch = new Goods_Search_Hot_New();
          hotSearch.setDescribe("");
          hotSearch.setName("");
          hotSearch.setType(0);
          hotSearch.setAssign(1);
          bundle.putSerializable("intent_search_data_from", hotSearch);
        }

				intent.putExtras(bundle);

				LogUtil.log("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearch.getDescribe());
				LogUtil.log("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearch.getName() );
				hostActivity.startActivity(intent);

			}
		});

		setupListeners();

	}


	/**
	 * Runs only when the fragment is both visible and prepared; isPrepared is set at the end of
	 * inflateView. The hint is updated at once from the current list and again when loadHotWords
	 * runs its callback, while categories are requested only while the pager has no adapter.
	 */
	@Override
	protected void lazyLoad() {
		// 初始化或加载页面数据(网络请求/数据更新)
		if (isVisible && isPrepared) {
			// 搜索词部分
			updateSearchHint();
			HotSearchHolder.loadHotWords(getActivity(), new Runnable() {
				@Override
				public void run() {
					updateSearchHint();
				}
			});
			// Errors thrown while starting the load are logged, not propagated.
			try {

				if (viewPager.getAdapter()== null) {
					loadCategories() ;
				}

			} catch (Exception e) {
				LogUtil.error("IndexFragments-error-->" + e.toString());
			}
		}
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		// A page view is tracked every time the fragment becomes visible.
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
		// Order matters: inflate, bind the annotated fields, assign the static tab layout and
		// pager, store the activity, mark prepared, then lazyLoad, which needs all of these.
		rootView = inflater.inflate(R.layout.bf, container, false);
		ButterKnife.bind(this, rootView);
		tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.i4);
		viewPager = (VerticalViewPager) rootView.findViewById(R.id.i5);

		hostActivity = getActivity();
		isPrepared = true;
		lazyLoad();

	}


	/**
	 * Unbinding nulls the annotated fields; the static fields are cleared as well, so they no
	 * longer refer to this view tree or activity.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
		tabLayout = null;
		viewPager = null;
		hostActivity = null;
		categoryAdapter = null;
	}


	/**
	 * Always reloads, unlike lazyLoad, which skips loading once an adapter exists.
	 */
	@Override
	public void onRefresh() {
		// 刷新数据
		loadCategories();
	}




	/**
	 * The switch has no cases, so no click takes any action here.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
