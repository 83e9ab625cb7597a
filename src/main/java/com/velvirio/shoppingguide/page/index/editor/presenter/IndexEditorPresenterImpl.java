package com.velvirio.shoppingguide.page.index.editor.presenter;

import com.velvirio.shoppingguide.page.index.editor.IndexEditorView;

public class IndexEditorPresenterImpl implements IndexEditorPresenter {
    private final IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refresh() {
    }
}
