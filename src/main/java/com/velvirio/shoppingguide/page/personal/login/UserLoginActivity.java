/*
 * Shows the shared plain layout titled for sign-in, with a message saying sign-in is unavailable;
 * the back button closes it.
 */
package com.velvirio.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;

/**
 * Stand-in for the sign-in screen: sign-in is an outside service that this build does not have, so
 * the screen only says so and stores no user.
 */
public class UserLoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.login);
        ((TextView) findViewById(R.id.plain_message)).setText(R.string.login_unavailable);
        // Back is the only view given this listener, so every click that reaches onClick closes
        // the screen.
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
