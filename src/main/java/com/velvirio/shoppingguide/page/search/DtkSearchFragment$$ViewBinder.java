/*
 * Copies the search screen's views out of an inflated layout into DtkSearchFragment's fields, and
 * clears them again. bind finds each view by resource id with findRequiredView, then castView
 * converts it to the type of the field it is assigned to. The quoted field name travels with each
 * call so that a failed lookup or cast can name the field. unbind sets the same nineteen fields to
 * null, so the fragment drops its references once its view is gone. The fragment calls
 * ButterKnife.bind from onCreateView after its layout exists, and ButterKnife.unbind from
 * onDestroyView.
 */
package com.velvirio.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * Bound over T so subclasses of DtkSearchFragment share this binder; fields are written directly
 * on target, so they must stay non-private.
 */
public class DtkSearchFragment$$ViewBinder<T extends com.velvirio.shoppingguide.page.search.DtkSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find/cast pair must use the same id, or a view is
    // cast to the wrong field.
    View view;
    // findRequiredView fails on an id missing from the layout instead of returning null, so a
    // layout edit that drops a view breaks binding at once.
    view = finder.findRequiredView(source, R.id.dt, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.dt, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.a13, "field 'linearSearchEditBac'");
    target.linearSearchEditBac = finder.castView(view, R.id.a13, "field 'linearSearchEditBac'");
    view = finder.findRequiredView(source, R.id.a0w, "field 'edtSearchKeyword'");
    target.edtSearchKeyword = finder.castView(view, R.id.a0w, "field 'edtSearchKeyword'");
    view = finder.findRequiredView(source, R.id.a14, "field 'linearSearchTvBac'");
    target.linearSearchTvBac = finder.castView(view, R.id.a14, "field 'linearSearchTvBac'");
    view = finder.findRequiredView(source, R.id.a0z, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.a0z, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.a16, "field 'linearRightIconSearch'");
    target.linearRightIconSearch = finder.castView(view, R.id.a16, "field 'linearRightIconSearch'");
    // Ids and field names here mirror the @Bind annotations in the fragment; changing one without
    // the other desynchronises binding.
    view = finder.findRequiredView(source, R.id.ff, "field 'layout_search_word_relative'");
    target.layout_search_word_relative = finder.castView(view, R.id.ff, "field 'layout_search_word_relative'");
    view = finder.findRequiredView(source, R.id.a02, "field 'list_relative_search_word'");
    target.list_relative_search_word = finder.castView(view, R.id.a02, "field 'list_relative_search_word'");
    view = finder.findRequiredView(source, R.id.a0b, "field 'searchHistoryScrollview'");
    target.searchHistoryScrollview = finder.castView(view, R.id.a0b, "field 'searchHistoryScrollview'");
    view = finder.findRequiredView(source, R.id.a0c, "field 'linearHotList'");
    target.linearHotList = finder.castView(view, R.id.a0c, "field 'linearHotList'");
    view = finder.findRequiredView(source, R.id.a0d, "field 'tvSearchHot'");
    target.tvSearchHot = finder.castView(view, R.id.a0d, "field 'tvSearchHot'");
    view = finder.findRequiredView(source, R.id.a0e, "field 'flowlayoutSearchHot'");
    target.flowlayoutSearchHot = finder.castView(view, R.id.a0e, "field 'flowlayoutSearchHot'");
    view = finder.findRequiredView(source, R.id.a0f, "field 'linearCategoryList'");
    target.linearCategoryList = finder.castView(view, R.id.a0f, "field 'linearCategoryList'");
    view = finder.findRequiredView(source, R.id.a0g, "field 'tvSearchCategory'");
    target.tvSearchCategory = finder.castView(view, R.id.a0g, "field 'tvSearchCategory'");
    view = finder.findRequiredView(source, R.id.a0h, "field 'flowlayoutSearchCategory'");
    target.flowlayoutSearchCategory = finder.castView(view, R.id.a0h, "field 'flowlayoutSearchCategory'");
    view = finder.findRequiredView(source, R.id.a0i, "field 'linearHistoryList'");
    target.linearHistoryList = finder.castView(view, R.id.a0i, "field 'linearHistoryList'");
    view = finder.findRequiredView(source, R.id.a0j, "field 'tvSearchHistory'");
    target.tvSearchHistory = finder.castView(view, R.id.a0j, "field 'tvSearchHistory'");
    view = finder.findRequiredView(source, R.id.a0k, "field 'flowlayoutSearchHistory'");
    target.flowlayoutSearchHistory = finder.castView(view, R.id.a0k, "field 'flowlayoutSearchHistory'");
    view = finder.findRequiredView(source, R.id.a0l, "field 'linearClearHistory'");
    target.linearClearHistory = finder.castView(view, R.id.a0l, "field 'linearClearHistory'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields bind set; a field added to bind but not cleared here keeps a
    // destroyed view alive through the fragment.
    target.linear_left_back = null;
    target.linearSearchEditBac = null;
    target.edtSearchKeyword = null;
    target.linearSearchTvBac = null;
    target.tvSearchKeyword = null;
    target.linearRightIconSearch = null;
    target.layout_search_word_relative = null;
    target.list_relative_search_word = null;
    target.searchHistoryScrollview = null;
    target.linearHotList = null;
    target.tvSearchHot = null;
    target.flowlayoutSearchHot = null;
    target.linearCategoryList = null;
    target.tvSearchCategory = null;
    target.flowlayoutSearchCategory = null;
    target.linearHistoryList = null;
    target.tvSearchHistory = null;
    target.flowlayoutSearchHistory = null;
    target.linearClearHistory = null;
  }
}
