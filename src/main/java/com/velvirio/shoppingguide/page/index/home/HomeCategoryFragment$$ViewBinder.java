/*
 * Copies views from an inflated layout into the matching fields of a HomeCategoryFragment and
 * clears them again. bind looks up each view by its resource id and casts it to the field's type.
 * ButterKnife's findRequiredView throws when an id is absent, so the layout must contain all eight
 * ids. unbind is for after the view hierarchy is gone, so the fragment keeps no references to
 * destroyed views.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

public class HomeCategoryFragment$$ViewBinder<T extends HomeCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by the cast into its
    // field, so a failure is reported under the field name in the description string.
    View view;
    view = finder.findRequiredView(source, R.id.o, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.o, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.dp, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.ig, "field 'orderView'");
    target.orderView = finder.castView(view, R.id.ig, "field 'orderView'");
    view = finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.a1c, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.a1d, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.a1e, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.a1b, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.a1f, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field bound above back to null, so any use of these fields before the next bind
    // finds null.
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.orderView = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
  }
}
