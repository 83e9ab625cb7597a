/*
 * Fills the six view fields of a HomePickFragment from its layout and clears them again. bind
 * finds each view by resource id and casts it to the field type. ButterKnife's findRequiredView
 * throws if the layout lacks any of these ids, and castView fails if a view has another type. It
 * uses the same ids as the category page's binder but has no sort bar or loading panel.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

public class HomePickFragment$$ViewBinder<T extends HomePickFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.o, "field 'recyclerNewsArrival'");
    target.recyclerNewsArrival = finder.castView(view, R.id.o, "field 'recyclerNewsArrival'");
    view = finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.dp, "field 'mSwipeToLoadLayout'");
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
    // Nulls each field set in bind, so the fragment holds no views after its layout is destroyed.
    target.recyclerNewsArrival = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
