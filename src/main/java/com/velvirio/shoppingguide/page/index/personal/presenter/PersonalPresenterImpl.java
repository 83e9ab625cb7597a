/*
 * Drives the personal page from the signed-in state and the app settings fetched from the server.
 * fetchData shows the sign-in state at once, then stores the settings, which the page links, the
 * share text and both update downloads read. The settings' version code, set against the installed
 * one, picks which update offer shows, if any. Until the settings arrive, links and sharing do
 * nothing.
 */
package com.velvirio.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.AppConfigBean;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;
import com.velvirio.shoppingguide.page.index.personal.PersonalView;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.velvirio.shoppingguide.util.log.LoginUtil;

import rx.functions.Action1;

/**
 * The personal page: the signed-in user, the update offers and the pages it leads to.
 */
public class PersonalPresenterImpl implements PersonalPresenter {
    private final PersonalView view;
    /**
     * Null until the settings request succeeds; it is kept even when the page's views are gone.
     */
    private AppConfigBean config;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    private PackageInfo packageInfo() {
        try {
            Activity activity = view.getHostActivity();
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so a failed lookup is raised as an
            // unchecked error instead of being handled.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The update offers name the version the app has.
     */
    @Override
    public void initView() {
        Activity activity = view.getHostActivity();
        // One text, naming the installed version name, serves both the old and the forced update
        // notices.
        String current = activity.getString(R.string.update_you_have, packageInfo().versionName);
        view.getVersionNameRemindOldText().setText(R.string.update_remind_old);
        view.getVersionNameRemindProText().setText(R.string.update_remind_pro);
        view.getVersionNameNotificationOldText().setText(current);
        view.getVersionNameNotificationProText().setText(current);
    }

    /**
     * Loads the settings; a newer version is offered, as a forced update when the settings say so.
     */
    @Override
    public void fetchData() {
        // Runs first so the user's state shows without waiting on the network.
        refreshState();
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getConfig(ApiSigner.signed(view.getHostActivity(), "app/config")),
                new Action1<AppConfigBean>() {
                    @Override
                    public void call(AppConfigBean loaded) {
                        config = loaded;
                        if (view.getPersonalUpdateOldLayout() == null) {
                            return;
                        }
                        // For example, a settings code of 12 against an installed 10 is newer;
                        // with force_update 1 the forced layout shows and the ordinary one hides,
                        // and with any other value the ordinary one shows. A code of 10 or less
                        // hides both.
                        boolean newer = config.getVersion_code() > packageInfo().versionCode;
                        boolean forced = newer && config.getForce_update() == 1;
                        String version = view.getHostActivity().getString(R.string.update_version, config.getVersion_name());
                        view.getVersionNameOldText().setText(version);
                        view.getVersionNameProText().setText(version);
                        view.getPersonalUpdateOldLayout().setVisibility(newer && !forced ? View.VISIBLE : View.GONE);
                        view.getPersonalUpdateProLayout().setVisibility(forced ? View.VISIBLE : View.GONE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error("PersonalPresenterImpl-->" + throwable);
                    }
                });
    }

    /**
     * Signed out, the sign-in text; signed in, the user's name and the money saved.
     */
    @Override
    public void refreshState() {
        boolean signedIn = LoginUtil.isLogin(view.getHostActivity());
        view.getLoginRegisterText().setVisibility(signedIn ? View.GONE : View.VISIBLE);
        view.getUserNameText().setVisibility(signedIn ? View.VISIBLE : View.GONE);
        view.getSaveMoneyBaseLayout().setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // The name and saved money are set even when signed out, where their views are hidden.
        view.getUserNameText().setText(LoginUtil.getUserName(view.getHostActivity()));
        view.getSaveMoneyValueText().setText(LoginUtil.getSavedMoney(view.getHostActivity()));
    }

    private void open(String url) {
        if (url != null) {
            view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * The shop's cart (30001) and orders (30002), outside pages.
     */
    @Override
    public void jumpToTab(int tab) {
        if (config != null) {
            // Any tab value other than 30001 opens the orders page.
            open(tab == 30001 ? config.getPages().getCart() : config.getPages().getOrders());
        }
    }

    /**
     * 20005 favourites tab, 20006 footprint; 20007 suggestion, 20008 service, 20009 about, 20010 help
     * are pages from the settings.
     */
    @Override
    public void jumpToPage(int page) {
        Activity activity = view.getHostActivity();
        if (page == 20005) {
            ((IndexActivity) activity).selectTab(IndexActivity.TAB_COLLECT);
        } else if (page == 20006) {
            activity.startActivity(new Intent(activity, BrowseGoodsActivity.class));
        } else if (config != null) {
            AppConfigBean.Pages pages = config.getPages();
            String[] urls = {pages.getSuggestion(), pages.getService(), pages.getAbout(), pages.getHelp()};
            // The page codes follow the array's order, so 20007 opens the suggestion page and
            // 20010 the help page.
            open(urls[page - 20007]);
        }
    }

    @Override
    public void share() {
        if (config != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, config.getShare_text());
            view.getHostActivity().startActivity(Intent.createChooser(send, null));
        }
    }

    @Override
    public void checkOldUpdate() {
        // Expects the settings to have loaded; the download url opens in an outside app and the
        // old notice changes to the downloading text.
        open(config.getDownload_url());
        view.getVersionNameNotificationOldText().setText(R.string.update_downloading);
    }

    @Override
    public void checkProUpdate() {
        open(config.getDownload_url());
        // The forced offer shows its download status layout with the downloading text, whereas the
        // old offer only rewrites its notice.
        view.getDownloadStatusProLayout().setVisibility(View.VISIBLE);
        view.getDownloadStatusText().setText(R.string.update_downloading);
    }
}
