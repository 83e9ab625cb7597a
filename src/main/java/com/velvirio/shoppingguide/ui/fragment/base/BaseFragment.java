/*
 * Fragment base that shares the host activity through a static field and tracks visibility for
 * lazy loading. setUserVisibleHint records visibility and calls onVisible or onInvisible.
 * onVisible calls lazyLoad and then sets hasLoadedOnce only when isVisible and isPrepared both
 * hold. Nothing here sets isPrepared to true, so a subclass does that once its views exist.
 */
package com.velvirio.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lazy-loading base of every fragment: the subclass inflates rootView in inflateView, sets up its
 * views in initView and loads in lazyLoad once it is both visible (user-visible hint) and prepared.
 */
public abstract class BaseFragment extends Fragment {
    // Static: the index fragments' static helpers (popup animations, push handling) read it.
    protected static Activity activity;
    protected View rootView;
    /**
     * Starts true, so a fragment that never receives a visibility hint, such as one outside a
     * pager, counts as visible.
     */
    protected boolean isVisible = true;
    protected boolean isPrepared;
    protected boolean hasLoadedOnce;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set at attach, so the static helpers can use it before this fragment resumes.
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from another screen, activity names this fragment's own activity again.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view, so the presenter lasts across view recreation
        // within the same fragment.
        createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateView(inflater, container, savedInstanceState);
        // inflateView must assign rootView; otherwise the fragment has no view.
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists and rootView is inflated, so initView can use both.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone (a pager dropped the page): prepared again, and loaded anew, with the next view.
        isPrepared = false;
        hasLoadedOnce = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        // lazyLoad runs before the flag is set, so on the first visible pass it sees hasLoadedOnce
        // as false and can load. On the next pass it sees true and can skip.
        lazyLoad();
        if (isVisible && isPrepared) {
            hasLoadedOnce = true;
        }
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }

    protected void createPresenter() {
    }

    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView() {
    }

    /**
     * Empty hook; a subclass overrides it to react to a new intent passed on to it.
     */
    public void onNewIntent(Intent intent) {
    }
}
