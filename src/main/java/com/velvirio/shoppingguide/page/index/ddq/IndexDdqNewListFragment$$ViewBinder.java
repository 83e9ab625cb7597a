/*
 * Binds IndexDdqNewListFragment's eight view fields to views in its layout and clears them again.
 * bind looks up each id in the source view, casts the result to the field's type and stores it on
 * the target. unbind sets the same eight fields to null, so the fragment holds no view references
 * after ButterKnife.unbind runs in onDestroyView.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class IndexDdqNewListFragment$$ViewBinder<T extends IndexDdqNewListFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.o, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = (BetterRecyclerView) finder.castView(view, R.id.o, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.dp, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'");
    target.imageErrorReminder = (ImageView) finder.castView(view, R.id.a1c, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'");
    target.tvErrorReminder = (TextView) finder.castView(view, R.id.a1d, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'");
    target.btnErrorReload = (Button) finder.castView(view, R.id.a1e, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.a1b, "field 'linearErrorReload'");
    view = finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'");
    target.linearLoading = (LinearLayout) finder.castView(view, R.id.a1f, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.mj, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = (RelativeLayout) finder.castView(view, R.id.mj, "field 'relativeEmptyBase'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
    target.relativeEmptyBase = null;
  }
}
