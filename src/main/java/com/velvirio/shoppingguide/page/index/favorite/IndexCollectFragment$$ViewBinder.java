/*
 * Binds the collect fragment's view fields to the views in an inflated layout, and clears them
 * again. bind runs once for each created view hierarchy. It looks up each resource id in source
 * and casts the view to the field's declared type. unbind sets the same fields back to null, so
 * the fragment keeps no references to a destroyed view tree. Both methods cover the same 34
 * fields, so adding or removing a bound view means editing both lists and the matching @Bind field
 * in the fragment.
 */
package com.velvirio.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1006338.R;

/**
 * The binder is generic over T so that a subclass of IndexCollectFragment can reuse it. It writes
 * the fields directly, so they must be non-private and visible from this package.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If the layout lacks one of these ids, findRequiredView throws
   * instead of leaving the field null. If a view has the wrong class, castView throws. The quoted
   * string only names the field in that error message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each line follows the same pattern: find the view by id, then cast it to the field's type.
    // The same id and description go to both calls, so either failure reports the same field.
    target.tvGoodsListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1m, "field 'tvGoodsListTitle'"), R.id.a1m, "field 'tvGoodsListTitle'");
    target.linearRightBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dt, "field 'linearRightBack'"), R.id.dt, "field 'linearRightBack'");
    target.linear_collect_manage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.a1n, "field 'linear_collect_manage'"), R.id.a1n, "field 'linear_collect_manage'");
    target.tv_collect_manage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1o, "field 'tv_collect_manage'"), R.id.a1o, "field 'tv_collect_manage'");
    target.linear_invalid_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ef, "field 'linear_invalid_base'"), R.id.ef, "field 'linear_invalid_base'");
    target.linear_invalid_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.eg, "field 'linear_invalid_cbx'"), R.id.eg, "field 'linear_invalid_cbx'");
    target.checkbox_collect_invalid = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.eh, "field 'checkbox_collect_invalid'"), R.id.eh, "field 'checkbox_collect_invalid'");
    target.tv_collect_invalid_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ei, "field 'tv_collect_invalid_remind'"), R.id.ei, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ej, "field 'tv_collect_invalid_bracket1'"), R.id.ej, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ek, "field 'tv_collect_invalid_num'"), R.id.ek, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.el, "field 'tv_collect_invalid_bracket2'"), R.id.el, "field 'tv_collect_invalid_bracket2'");
    target.linear_all_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.en, "field 'linear_all_base'"), R.id.en, "field 'linear_all_base'");
    target.linear_all_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.eo, "field 'linear_all_cbx'"), R.id.eo, "field 'linear_all_cbx'");
    target.checkbox_collect_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ep, "field 'checkbox_collect_all'"), R.id.ep, "field 'checkbox_collect_all'");
    target.tv_collect_all_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.eq, "field 'tv_collect_all_remind'"), R.id.eq, "field 'tv_collect_all_remind'");
    target.tv_collect_all_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.er, "field 'tv_collect_all_bracket1'"), R.id.er, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.es, "field 'tv_collect_all_num'"), R.id.es, "field 'tv_collect_all_num'");
    target.tv_collect_all_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et, "field 'tv_collect_all_bracket2'"), R.id.et, "field 'tv_collect_all_bracket2'");
    target.linear_collect_delete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.eu, "field 'linear_collect_delete'"), R.id.eu, "field 'linear_collect_delete'");
    target.recyclerGoodsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.o, "field 'recyclerGoodsList'"), R.id.o, "field 'recyclerGoodsList'");
    // The refresh container is cast to the library type SwipeToLoadLayout, so the layout must
    // declare that class, or a subclass of it, at this id.
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'"), R.id.dp, "field 'mSwipeToLoadLayout'");
    target.relativeFloatBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.p6, "field 'relativeFloatBtn'"), R.id.p6, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.p7, "field 'linearFloatBtnNum'"), R.id.p7, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p8, "field 'tvFloatBtnNumCurrent'"), R.id.p8, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.p9, "field 'tvFloatBtnNumTotal'"), R.id.p9, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.p_, "field 'linearFloatBtnToTop'"), R.id.p_, "field 'linearFloatBtnToTop'");
    target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'"), R.id.a1c, "field 'imageErrorReminder'");
    target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'"), R.id.a1d, "field 'tvErrorReminder'");
    target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'"), R.id.a1e, "field 'btnErrorReload'");
    target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'"), R.id.a1b, "field 'linearErrorReload'");
    target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'"), R.id.a1f, "field 'linearLoading'");
    target.tvLoadingMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1h, "field 'tvLoadingMessage'"), R.id.a1h, "field 'tvLoadingMessage'");
    target.linear_not_login = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.a1j, "field 'linear_not_login'"), R.id.a1j, "field 'linear_not_login'");
    // The field is typed as TextView. A Button in the layout would also pass the cast, because
    // Button extends TextView.
    target.btn_to_login = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1k, "field 'btn_to_login'"), R.id.a1k, "field 'btn_to_login'");
  }

  /**
   * The fragment calls this through ButterKnife.unbind in onDestroyView. Nulling each field lets
   * the old views be garbage collected while the fragment instance itself may live on.
   */
  @Override
  public void unbind(T target) {
    // The order of these lines does not matter. What matters is that every field assigned in bind
    // appears here once; otherwise a stale view reference survives past onDestroyView.
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_not_login = null;
    target.btn_to_login = null;
  }
}
