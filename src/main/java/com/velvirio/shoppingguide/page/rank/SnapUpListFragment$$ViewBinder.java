/*
 * Connects SnapUpListFragment's eight @Bind fields to views of an inflated layout and clears them
 * again, for ButterKnife.bind and ButterKnife.unbind.
 */
package com.velvirio.shoppingguide.page.rank;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is filled by looking its ID up in source with findRequiredView, which fails with
     * an error that names the field if the layout lacks that ID. The view is then cast to the
     * field's declared type, so the layout must hold all eight IDs with matching view classes.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerGoodsList = finder.castView(
                finder.findRequiredView(source, R.id.o, "field 'recyclerGoodsList'"),
                R.id.o,
                "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(
                finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'"),
                R.id.dp,
                "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(
                finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'"),
                R.id.a1c,
                "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(
                finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'"),
                R.id.a1d,
                "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'"),
                R.id.a1e,
                "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(
                finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'"),
                R.id.a1b,
                "field 'linearErrorReload'");
        target.linearLoading = finder.castView(
                finder.findRequiredView(source, R.id.a1f, "field 'linearLoading'"),
                R.id.a1f,
                "field 'linearLoading'");
        target.relativeEmptyBase = finder.castView(
                finder.findRequiredView(source, R.id.mj, "field 'relativeEmptyBase'"),
                R.id.mj,
                "field 'relativeEmptyBase'");
    }

    /**
     * Clears every field set in bind, so the fragment keeps no reference to a destroyed view
     * hierarchy; a field read after this is null.
     */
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
