package com.velvirio.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 个人页界面
 */
public interface PersonalView {
    // region 页面对象

    // 新版本更新-容器
    LinearLayout getPersonalUpdateOldLayout();

    // 新版本更新 - 新版本更新文字
    TextView getVersionNameRemindOldText();

    // 强制更新-容器
    LinearLayout getPersonalUpdateProLayout();

    // 当前用户头像
    ImageView getUserLogoImage();

    // 登录、注册文字
    TextView getLoginRegisterText();

    // 用户名称
    TextView getUserNameText();

    // 累计节省金额容器
    LinearLayout getSaveMoneyBaseLayout();

    // 累计节省金额-数字
    TextView getSaveMoneyValueText();

    // 我要分享-按钮
    LinearLayout getShareLayout();

    // 新版本更新 - 新版本号
    TextView getVersionNameOldText();

    // 新版本更新 - 提示
    TextView getVersionNameNotificationOldText();

    // 强制更新 - 容器
    LinearLayout getVersionNameProLayout();

    // 强制更新 - 名称提示
    TextView getVersionNameRemindProText();

    // 强制更新 - 版本号
    TextView getVersionNameProText();

    // 强制更新 - 提示
    TextView getVersionNameNotificationProText();

    // 强制更新 - 下载状态容器
    LinearLayout getDownloadStatusProLayout();

    // 强制更新 - 下载状态-文字
    TextView getDownloadStatusText();

    // endregion

    // region 公共接口

    // 获取当前页面 Activity 实例
    Activity getHostActivity();

    // endregion
}
