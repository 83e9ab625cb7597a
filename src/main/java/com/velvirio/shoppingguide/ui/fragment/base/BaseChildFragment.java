package com.velvirio.shoppingguide.ui.fragment.base;

/**
 * Base of the index tab fragments; everything they use comes from BaseFragment.
 */
public abstract class BaseChildFragment extends BaseFragment {
}
