/*
 * Shows the shared plain layout titled as settings, with a message naming the installed version
 * name, and closes on the back button.
 */
package com.velvirio.shoppingguide.page.personal.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.ui.activity.base.BaseActivity;
import com.velvirio.shoppingguide.util.log.LogUtil;

/**
 * The settings screen.
 */
public class UserSettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.personal_setting);
        try {
            // If the package lookup fails, the error is logged and the message keeps whatever the
            // layout holds; the title and back button are still set.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.plain_message)).setText(getString(R.string.setting_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error("UserSettingActivity-->" + e);
        }
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
