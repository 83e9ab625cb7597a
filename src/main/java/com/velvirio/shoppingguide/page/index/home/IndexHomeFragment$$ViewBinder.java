/*
 * Connects IndexHomeFragment's sixteen @Bind fields to views in its layout. bind looks each id up
 * in the source, casts the view to the field's type and stores it, and unbind sets the same fields
 * back to null. ButterKnife.bind(this, view) in onCreateView and ButterKnife.unbind(this) in
 * onDestroyView drive the two methods, so these fields hold views only between those calls.
 */
package com.velvirio.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * The type bound accepts subclasses of the fragment, and the same sixteen fields are bound for any
 * of them.
 */
public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements
        ButterKnife.ViewBinder<T> {
        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
                // Reused for every lookup, so each field must be assigned before the next
                // findRequiredView call overwrites it.
                View view;
                view = finder.findRequiredView(source, R.id.a25, "field" +
                        " 'linearTitleSearchBac'");
                target.linearTitleSearchBac = finder.castView(view, R.id.a25, "field" +
                        " 'linearTitleSearchBac'");
                view = finder.findRequiredView(source, R.id.a0z, "field" +
                        " 'tvTitleSearchDesc'");
                target.tvTitleSearchDesc = finder.castView(view, R.id.a0z, "field" +
                        " 'tvTitleSearchDesc'");
                view = finder.findRequiredView(source, R.id.a2c, "field" +
                        " 'linearTitleFoot'");
                target.linearTitleFoot = finder.castView(view, R.id.a2c, "field" +
                        " 'linearTitleFoot'");
                view = finder.findRequiredView(source, R.id.vz, "field" +
                        " 'linearTodayDeploy'");
                target.linearTodayDeploy = finder.castView(view, R.id.vz, "field" +
                        " 'linearTodayDeploy'");
                view = finder.findRequiredView(source, R.id.e0, "field" +
                        " 'tab'");
                target.tab = finder.castView(view, R.id.e0, "field" +
                        " 'tab'");
                view = finder.findRequiredView(source, R.id.dz, "field" +
                        " 'linearTab'");
                target.linearTab = finder.castView(view, R.id.dz, "field" +
                        " 'linearTab'");
                view = finder.findRequiredView(source, R.id.i7, "field" +
                        " 'linear_tab_pick'");
                target.linear_tab_pick = finder.castView(view, R.id.i7, "field" +
                        " 'linear_tab_pick'");
                view = finder.findRequiredView(source, R.id.i8, "field" +
                        " 'tv_tab_pick'");
                target.tv_tab_pick = finder.castView(view, R.id.i8, "field" +
                        " 'tv_tab_pick'");
                view = finder.findRequiredView(source, R.id.a1c, "field" +
                        " 'imageErrorReminder'");
                target.imageErrorReminder = finder.castView(view, R.id.a1c, "field" +
                        " 'imageErrorReminder'");
                view = finder.findRequiredView(source, R.id.a1d, "field" +
                        " 'tvErrorReminder'");
                target.tvErrorReminder = finder.castView(view, R.id.a1d, "field" +
                        " 'tvErrorReminder'");
                view = finder.findRequiredView(source, R.id.a1e, "field" +
                        " 'btnErrorReload'");
                target.btnErrorReload = finder.castView(view, R.id.a1e, "field" +
                        " 'btnErrorReload'");
                view = finder.findRequiredView(source, R.id.a1b, "field" +
                        " 'linearErrorReload'");
                target.linearErrorReload = finder.castView(view, R.id.a1b, "field" +
                        " 'linearErrorReload'");
                view = finder.findRequiredView(source, R.id.w7, "field" +
                        " 'dragFloatViewBase'");
                target.dragFloatViewBase = finder.castView(view, R.id.w7, "field" +
                        " 'dragFloatViewBase'");
                view = finder.findRequiredView(source, R.id.w8, "field" +
                        " 'linearFloatClose'");
                target.linearFloatClose = finder.castView(view, R.id.w8, "field" +
                        " 'linearFloatClose'");
                view = finder.findRequiredView(source, R.id.w9, "field" +
                        " 'imageFloatContent'");
                target.imageFloatContent = finder.castView(view, R.id.w9, "field" +
                        " 'imageFloatContent'");
                // viewCutLineIndicator is declared as a plain View, so the found view is stored
                // without castView.
                view = finder.findRequiredView(source, R.id.e1, "field" +
                        " 'viewCutLineIndicator'");
                target.viewCutLineIndicator = view;
        }

        @Override
        public void unbind(T target) {
                // Nulls exactly the sixteen fields set in bind, so the fragment drops its view
                // references once its view is destroyed.
                target.linearTitleSearchBac = null;
                target.tvTitleSearchDesc = null;
                target.linearTitleFoot = null;
                target.linearTodayDeploy = null;
                target.tab = null;
                target.linearTab = null;
                target.linear_tab_pick = null;
                target.tv_tab_pick = null;
                target.imageErrorReminder = null;
                target.tvErrorReminder = null;
                target.btnErrorReload = null;
                target.linearErrorReload = null;
                target.dragFloatViewBase = null;
                target.linearFloatClose = null;
                target.imageFloatContent = null;
                target.viewCutLineIndicator = null;
        }
}
