/*
 * Connects the category fragment's eight annotated view fields to the views under a source, and
 * later releases them. bind looks each view up by id as a required view, passing a field
 * description used in the failure message, then casts it to the field's declared type. unbind sets
 * the same eight fields back to null, so the fragment holds no references to the view tree. The
 * fragment calls bind in inflateView, before any field is used, and unbind in onDestroyView.
 */
package com.velvirio.shoppingguide.page.index.category1;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * The type bound lets one binder serve the fragment or any subclass, since it only touches fields
 * declared on IndexCategoryPro1Fg.
 */
public class IndexCategoryPro1Fg$$ViewBinder<T extends IndexCategoryPro1Fg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these views fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.a25, "field 'linearSearchKeywordBac'");
    target.linearSearchKeywordBac = finder.castView(view, R.id.a25, "field 'linearSearchKeywordBac'");
    view = finder.findRequiredView(source, R.id.a0z, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.a0z, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.a1f, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.i3, "field 'linearCategoryBase'");
    target.linearCategoryBase = finder.castView(view, R.id.i3, "field 'linearCategoryBase'");
    view = finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.a1c, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.a1d, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.a1e, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.a1b, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T target) {
    // This list must match the fields assigned in bind: a field added there but not cleared here
    // keeps its view alive after unbind.
    target.linearSearchKeywordBac = null;
    target.tvSearch = null;
    target.linearLoading = null;
    target.linearCategoryBase = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
