/*
 * Connects each view field of the personal page fragment to a view in its inflated layout, and
 * clears those fields again. bind looks up every id in source through the ButterKnife Finder,
 * casts the view to the field's declared type, and stores it on the target. unbind sets the same
 * fields back to null in matching groups. ButterKnife.bind in the fragment's onCreateView finds
 * this class by its name and calls bind, and ButterKnife.unbind in onDestroyView calls unbind.
 * Between those two calls every field below is non-null.
 */
package com.velvirio.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * The type parameter lets one binder serve IndexPersonalFragment and any subclass, since each
 * field is written through target.
 */
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements
        ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and every pair of statements overwrites it before it is
    // read again.
    View view;
    //个人页 title base
    view = finder.findRequiredView(source, R.id.ie, "field 'linear_personal_title_base'");
    // castView's result type comes from the field it is assigned to. If the layout's view class
    // does not match that field, the cast fails here, and the quoted description names the field
    // in the error.
    target.linear_personal_title_base = finder.castView(view, R.id.ie, "field " +
            "'linear_personal_title_base'");
    //设置
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting,
            "field 'linear_personal_to_setting'");
    // The only field bound by a descriptive id. The fragment's click switch matches this same
    // constant to open settings.
    target.linear_personal_to_setting = finder.castView(view, R.id.linear_personal_to_setting,
            "field 'linear_personal_to_setting'");

    //滚动列表
    view = finder.findRequiredView(source, R.id.id, "field 'scrollPersonal'");
    // The field is a NotifyingScrollView, so the view with this id must be that class or a
    // subclass. Otherwise the cast fails, and the fragment's scroll listener needs that type.
    target.scrollPersonal = finder.castView(view, R.id.id, "field 'scrollPersonal'");
    //用户头像
    view = finder.findRequiredView(source, R.id.ys, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.ys, "field " +
            "'img_personal_user_logo'");
    //登录、注册
    view = finder.findRequiredView(source, R.id.yt, "field 'tv_personal_login_register'");
    target.tv_personal_login_register = finder.castView(view, R.id.yt, "field " +
            "'tv_personal_login_register'");
    //用户名
    view = finder.findRequiredView(source, R.id.yu, "field 'tv_personal_user_name'");
    target.tv_personal_user_name = finder.castView(view, R.id.yu, "field " +
            "'tv_personal_user_name'");
    //累计节省金额
    view = finder.findRequiredView(source, R.id.yv, "field 'linear_personal_save_money_base'");
    target.linear_personal_save_money_base = finder.castView(view, R.id.yv, "field " +
            "'linear_personal_save_money_base'");
    //累计节省金额数值
    view = finder.findRequiredView(source, R.id.yw, "field 'tv_personal_save_money_value'");
    target.tv_personal_save_money_value = finder.castView(view, R.id.yw, "field " +
            "'tv_personal_save_money_value'");

    // MineOrders
    view = finder.findRequiredView(source, R.id.yp, "field 'linearToMyOrder'");
    // The order and cart rows are bound to ids that onClick sends to presenter.jumpToTab rather
    // than jumpToPage.
    target.linearToMyOrder = finder.castView(view, R.id.yp, "field 'linearToMyOrder'");

    // MineCar
    view = finder.findRequiredView(source, R.id.yq, "field 'linearToMyCart'");
    target.linearToMyCart = finder.castView(view, R.id.yq, "field 'linearToMyCart'");

    //我的收藏
    view = finder.findRequiredView(source, R.id.y5, "field 'linear_personal_favorite'");
    target.linear_personal_favorite = finder.castView(view, R.id.y5, "field " +
            "'linear_personal_favorite'");
    //我的足迹
    view = finder.findRequiredView(source, R.id.y6, "field 'linearPersonalFoot'");
    target.linearPersonalFoot = finder.castView(view, R.id.y6, "field 'linearPersonalFoot'");
    //意见建议
    view = finder.findRequiredView(source, R.id.y7, "field 'linearPersonalSuggestion'");
    target.linearPersonalSuggestion = finder.castView(view, R.id.y7, "field " +
            "'linearPersonalSuggestion'");
    //联系客服
    view = finder.findRequiredView(source, R.id.y9, "field 'linearPersonalService'");
    target.linearPersonalService = finder.castView(view, R.id.y9, "field " +
            "'linearPersonalService'");
    //常见问题
    view = finder.findRequiredView(source, R.id.y_, "field 'linear_personal_help'");
    target.linear_personal_help = finder.castView(view, R.id.y_, "field " +
            "'linear_personal_help'");
    //我要分享
    view = finder.findRequiredView(source, R.id.ya, "field 'linearPersonalShare'");
    target.linearPersonalShare = finder.castView(view, R.id.ya, "field 'linearPersonalShare'");
    //新版本更新按钮
    view = finder.findRequiredView(source, R.id.yb, "field 'linearPersonalUpdateOld'");
    // The optional-update group starts here. It holds a clickable row, a container and three text
    // views, and the presenter reaches them through the fragment's PersonalView getters.
    target.linearPersonalUpdateOld = finder.castView(view, R.id.yb, "field " +
            "'linearPersonalUpdateOld'");
    //新版本更新容器
    view = finder.findRequiredView(source, R.id.yc, "field 'linearVersionNameOld'");
    target.linearVersionNameOld = finder.castView(view, R.id.yc, "field 'linearVersionNameOld'");
    //新版本更新提示标签
    view = finder.findRequiredView(source, R.id.yd, "field 'tvPersonalVersionNameRemindOld'");
    target.tvPersonalVersionNameRemindOld = finder.castView(view, R.id.yd, "field " +
            "'tvPersonalVersionNameRemindOld'");
    //新版本名称
    view = finder.findRequiredView(source, R.id.ye, "field 'tvPersonalVersionNameOld'");
    target.tvPersonalVersionNameOld = finder.castView(view, R.id.ye, "field " +
            "'tvPersonalVersionNameOld'");
    //新版本更新提示文字
    view = finder.findRequiredView(source, R.id.yf, "field " +
            "'tvPersonalVersionNameNotificationOld'");
    target.tvPersonalVersionNameNotificationOld = finder.castView(view, R.id.yf, "field " +
            "'tvPersonalVersionNameNotificationOld'");

    //新版本更新按钮-强更新
    view = finder.findRequiredView(source, R.id.yg, "field 'linearPersonalUpdatePro'");
    // The forced-update group has the same shape as the optional one, plus the download-status
    // container and its text below.
    target.linearPersonalUpdatePro = finder.castView(view, R.id.yg, "field " +
            "'linearPersonalUpdatePro'");
    //容器
    view = finder.findRequiredView(source, R.id.yk, "field 'linearVersionNamePro'");
    target.linearVersionNamePro = finder.castView(view, R.id.yk, "field " +
            "'linearVersionNamePro'");
    //提示-升级类型名称
    view = finder.findRequiredView(source, R.id.yl, "field 'tvPersonalVersionNameRemindPro'");
    target.tvPersonalVersionNameRemindPro = finder.castView(view, R.id.yl, "field " +
            "'tvPersonalVersionNameRemindPro'");
    //强更新版本名称
    view = finder.findRequiredView(source, R.id.ym, "field 'tvPersonalVersionNamePro'");
    target.tvPersonalVersionNamePro = finder.castView(view, R.id.ym, "field " +
            "'tvPersonalVersionNamePro'");
    //强更新提示文字
    view = finder.findRequiredView(source, R.id.yn, "field " +
            "'tvPersonalVersionNameNotificationPro'");
    target.tvPersonalVersionNameNotificationPro = finder.castView(view, R.id.yn, "field " +
            "'tvPersonalVersionNameNotificationPro'");
    //下载进度
    view = finder.findRequiredView(source, R.id.yi, "field 'linearDownloadStatusPro'");
    // The ids are not bound in numeric order. Only the id-to-field pairing matters.
    target.linearDownloadStatusPro = finder.castView(view, R.id.yi, "field " +
            "'linearDownloadStatusPro'");
    //下载进度-文字
    view = finder.findRequiredView(source, R.id.yj, "field " +
            "'tv_personal_app_update_download_status'");
    target.tv_personal_app_update_download_status = finder.castView(view, R.id.yj, "field " +
            "'tv_personal_app_update_download_status'");

    // 关于我们
    view = finder.findRequiredView(source, R.id.yo, "field 'linearPersonalAboutUs'");
    // The last field bound. Any field added to the fragment also needs a line in bind and in
    // unbind.
    target.linearPersonalAboutUs = finder.castView(view, R.id.yo, "field " +
            "'linearPersonalAboutUs'");
  }

  /**
   * Clears every field set in bind, so the fragment stops holding view references after its view
   * is destroyed. After this, the fragment's getters return null until the next bind.
   */
  @Override
  public void unbind(T target) {
    //个人页 title base
    target.linear_personal_title_base = null;
    //设置
    target.linear_personal_to_setting = null;
    //滚动容器
    target.scrollPersonal = null;
    //当前用户头像
    target.img_personal_user_logo = null;
    //登录、注册
    target.tv_personal_login_register = null;
    //用户名称
    target.tv_personal_user_name = null;
    //累计节省金额容器
    target.linear_personal_save_money_base = null;
    //累计节省金额数值
    target.tv_personal_save_money_value = null;

    //我的订单
    target.linearToMyOrder = null;
    //我的购物车
    target.linearToMyCart = null;

    //我的收藏
    target.linear_personal_favorite = null;
    //我的足迹
    target.linearPersonalFoot = null;
    //意见建议
    target.linearPersonalSuggestion = null;
    //联系客服
    target.linearPersonalService = null;
    //常见问题
    target.linear_personal_help = null;
    //我要分享
    target.linearPersonalShare = null;

    //新版本更新按钮
    target.linearPersonalUpdateOld = null;
    // 新版本 布局容器
    target.linearVersionNameOld = null;
    // 新版本 更新 提示 小标签名
    target.tvPersonalVersionNameRemindOld = null;
    // 新版本 类型 名称
    target.tvPersonalVersionNameOld = null;
    // 新版本 更新 提示 文字
    target.tvPersonalVersionNameNotificationOld = null;

    //新版本更新按钮 - 强更
    target.linearPersonalUpdatePro = null;
    // 强更新 布局容器
    target.linearVersionNamePro = null;
    // 强更新 更新 提示 小标签名
    target.tvPersonalVersionNameRemindPro = null;
    // 强更新 类型 名称
    target.tvPersonalVersionNamePro = null;
    // 强更新 更新 提示 文字
    target.tvPersonalVersionNameNotificationPro = null;
    // 强更新 下载进度
    target.linearDownloadStatusPro = null;
    // 强更新 下载进度 提示文字
    target.tv_personal_app_update_download_status = null;

    //关于我们
    target.linearPersonalAboutUs = null;
  }
}
