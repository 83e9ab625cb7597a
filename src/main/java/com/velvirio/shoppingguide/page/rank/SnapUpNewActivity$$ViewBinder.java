/*
 * Fills and clears SnapUpNewActivity's four @Bind fields: the back button layout, the title text,
 * the title image and the frame that later receives the tab strip.
 */
package com.velvirio.shoppingguide.page.rank;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

public class SnapUpNewActivity$$ViewBinder<T extends SnapUpNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing ID makes findRequiredView fail with the quoted field name, and the cast fails
        // if the view's class differs from the field's type.
        target.linear_snap_up_back = finder.castView(
                finder.findRequiredView(source, R.id.a2m, "field 'linear_snap_up_back'"),
                R.id.a2m,
                "field 'linear_snap_up_back'");
        target.tv_snap_up_new_title = finder.castView(
                finder.findRequiredView(source, R.id.a2n, "field 'tv_snap_up_new_title'"),
                R.id.a2n,
                "field 'tv_snap_up_new_title'");
        target.img_snap_up_new_title = finder.castView(
                finder.findRequiredView(source, R.id.a2o, "field 'img_snap_up_new_title'"),
                R.id.a2o,
                "field 'img_snap_up_new_title'");
        target.tab = finder.castView(
                finder.findRequiredView(source, R.id.e0, "field 'tab'"),
                R.id.e0,
                "field 'tab'");
    }

    /**
     * Nulls the same four fields; the float views, pager and tab layout found in onCreate and
     * initView are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.linear_snap_up_back = null;
        target.tv_snap_up_new_title = null;
        target.img_snap_up_new_title = null;
        target.tab = null;
    }
}
