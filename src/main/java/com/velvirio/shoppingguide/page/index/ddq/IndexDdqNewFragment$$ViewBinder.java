/*
 * Binds the fragment's eight view fields from its inflated layout and clears them again. bind
 * looks each view up by id through the Finder, which fails if a required view is absent, then
 * casts it to the field's declared type. The quoted field name is used in the error message when
 * the lookup or cast fails. unbind sets the same fields back to null so the fragment stops
 * referencing the old view tree.
 */
package com.velvirio.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.widget.HackyViewPager;
import com.velvirio.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * Butterknife
 */
public class IndexDdqNewFragment$$ViewBinder<T extends IndexDdqNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view local is reused for every lookup; each pair of lines finds one view and then
        // casts it into the matching field.
        view = finder.findRequiredView(source, R.id.dw, "field 'relativeTabBac'");
        target.relativeTabBac = finder.castView(view, R.id.dw, "field 'relativeTabBac'");
        view = finder.findRequiredView(source, R.id.dx, "field 'recIndicator'");
        target.recIndicator = finder.castView(view, R.id.dx, "field 'recIndicator'");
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

    /**
     * Must clear exactly the fields that bind assigns; a field added to bind but not here would
     * keep the destroyed view reachable.
     */
    @Override
    public void unbind(T target) {
        target.relativeTabBac = null;
        target.recIndicator = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
