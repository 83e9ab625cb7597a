/*
 * Binds IndexTodayNewsFragment's view fields to views found by id, and clears them again. bind
 * looks up each id in source through the ButterKnife Finder and casts the view to the field's
 * declared type. unbind sets the same fields back to null, so the two methods must name the same
 * seventeen fields.
 */
package com.velvirio.shoppingguide.ui.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.widget.DragFloatView;
import com.velvirio.shoppingguide.ui.widget.XWebView;

/**
 * The type bound lets this one binder fill the listed fields on IndexTodayNewsFragment or on any
 * subclass of it.
 */
public class IndexTodayNewsFragment$$ViewBinder<T extends IndexTodayNewsFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line is a separate lookup, so the order of the lookups has no effect on the result.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // ButterKnife's findRequiredView throws if the id is absent from the layout. The quoted
        // field name is used in that error message, and castView checks the view type.
        target.imageTitleTodayLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'"), R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
        // This field is filled from the view with id linear_title_search_rec. A failure message
        // names the field, not the id.
        target.linearTitleTodayRec = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title_search_rec, "field 'linearTitleTodayRec'"), R.id.linear_title_search_rec, "field 'linearTitleTodayRec'");
        target.linearIndexTitleLogo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'"), R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
        target.tvTitleTodayHotSearchDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'"), R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
        target.linearTodayDeploy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'"), R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        target.linearTab = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'"), R.id.linear_tab, "field 'linearTab'");
        // The view with id tab must be a FrameLayout, or castView throws and names the field.
        target.tab = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        // The four error-state views are required like every other field, so they must be in the
        // layout even when the screen never shows them.
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
        // The float panel and the two views bound after it are each looked up by their own id, so
        // their nesting in the layout does not matter here.
        target.dragFloatViewBase = (DragFloatView) finder.castView((View) finder.findRequiredView(source, R.id.drag_float_view_index_ad, "field 'dragFloatViewBase'"), R.id.drag_float_view_index_ad, "field 'dragFloatViewBase'");
        target.linearFloatClose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'"), R.id.linear_float_close, "field 'linearFloatClose'");
        target.imageFloatContent = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'"), R.id.image_float_index_ad, "field 'imageFloatContent'");
        // No cast is needed because the field is declared as a plain View.
        target.viewCutLineIndicator = (View) finder.findRequiredView(source, R.id.view_cut_line_indicator, "field 'viewCutLineIndicator'");
        // The layout must declare the XWebView class itself; a plain WebView under this id fails
        // the cast.
        target.web_wg_index_effects = (XWebView) finder.castView((View) finder.findRequiredView(source, R.id.web_wg_index_effects, "field 'web_wg_index_effects'"), R.id.web_wg_index_effects, "field 'web_wg_index_effects'");

        target.relative_web_effects_bac = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_web_effects_bac, "field 'relative_web_effects_bac'"), R.id.relative_web_effects_bac, "field 'relative_web_effects_bac'");


    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled, so views are not held after onDestroyView. This list
        // must stay in step with bind.
        target.imageTitleTodayLogo = null;
        target.linearTitleTodayRec = null;
        target.linearIndexTitleLogo = null;
        target.tvTitleTodayHotSearchDesc = null;
        target.linearTodayDeploy = null;
        target.linearTab = null;
        target.tab = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
        // After unbind the web view field is null, so any callback arriving after the view is gone
        // must check it before use.
        target.web_wg_index_effects = null;

        target.relative_web_effects_bac = null;

    }
}
