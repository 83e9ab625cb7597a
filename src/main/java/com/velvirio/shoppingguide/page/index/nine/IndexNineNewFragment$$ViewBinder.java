/*
 * Wires IndexNineNewFragment's eight view fields to views found by id inside a source, and clears
 * them again. bind looks each id up with findRequiredView, casts the result to the field's type
 * with castView, and passes a text naming the field with each lookup. unbind sets the same eight
 * fields to null, so the fragment holds none of these views afterwards.
 */
package com.velvirio.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * The generic bound lets one binder serve IndexNineNewFragment and any subclass of it.
 */
public class IndexNineNewFragment$$ViewBinder<T extends com.velvirio.shoppingguide.page.index.nine.IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for each lookup before being cast into its field.
        View view;
        view = finder.findRequiredView(source, R.id.ia, "field 'recyclerNineNewNavigation'");
        target.recyclerNineNewNavigation = finder.castView(view, R.id.ia, "field 'recyclerNineNewNavigation'");
        view = finder.findRequiredView(source, R.id.e0, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.e0, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.dv, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.dv, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.a1f, "field 'linearLoading'");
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
        // This list must match the fields assigned in bind; a field missed here would keep its
        // view after unbind.
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
