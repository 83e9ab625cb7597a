/*
 * Fixes the setup order for every activity: the launching intent is kept, the layout from
 * getLayoutId is set and bound by ButterKnife, and only then do createPresenter, initView,
 * initListener and initData run, each empty unless overridden.
 */
package com.velvirio.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, so subclasses read the launching intent from this field rather than
        // calling getIntent.
        intent = getIntent();
        setContentView(getLayoutId());
        // Binding needs the content view set just above; bound fields are ready for every hook
        // after this.
        ButterKnife.bind(this);
        createPresenter();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public abstract int getLayoutId();

    public void createPresenter() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
