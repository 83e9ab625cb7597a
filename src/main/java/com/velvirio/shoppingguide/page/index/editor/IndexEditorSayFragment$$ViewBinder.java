/*
 * Connects the IndexEditorSayFragment fields to views in its layout and releases them again;
 * ButterKnife.bind in the fragment finds this class by its name and calls bind, and
 * ButterKnife.unbind calls unbind.
 */
package com.velvirio.shoppingguide.page.index.editor;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

public class IndexEditorSayFragment$$ViewBinder<T extends IndexEditorSayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView throws an exception naming the field if the id is not found in
        // source, and castView converts the found view to the field's declared type.
        target.tvWebTitle = finder.castView(finder.findRequiredView(source, R.id.a28, "field 'tvWebTitle'"), R.id.a28, "field 'tvWebTitle'");
        target.progressBarWeb = finder.castView(finder.findRequiredView(source, R.id.i6, "field 'progressBarWeb'"), R.id.i6, "field 'progressBarWeb'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.dp, "field 'mSwipeToLoadLayout'"), R.id.dp, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a1c, "field 'imageErrorReminder'"), R.id.a1c, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.a1d, "field 'tvErrorReminder'"), R.id.a1d, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.a1e, "field 'btnErrorReload'"), R.id.a1e, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.a1b, "field 'linearErrorReload'"), R.id.a1b, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field after the view is gone stops the fragment from keeping the
        // old view tree alive.
        target.tvWebTitle = null;
        target.progressBarWeb = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
