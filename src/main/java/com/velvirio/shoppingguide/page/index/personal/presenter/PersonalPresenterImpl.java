package com.velvirio.shoppingguide.page.index.personal.presenter;

import com.velvirio.shoppingguide.page.index.personal.PersonalView;

public class PersonalPresenterImpl implements PersonalPresenter {
    private final PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    @Override
    public void initView() {
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void jumpToTab(int tab) {
    }

    @Override
    public void jumpToPage(int page) {
    }

    @Override
    public void share() {
    }

    @Override
    public void checkOldUpdate() {
    }

    @Override
    public void checkProUpdate() {
    }
}
