/*
 * Lets DtkSearchPresenter reach the search page's activity, its launching intent and each widget
 * it fills, and hand a chosen keyword back to the page. The presenter reaches the page only
 * through these methods.
 */
package com.velvirio.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvirio.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The search page as its presenter sees it.
 */
public interface DtkSearchView {
    Activity getCurrentActivity();

    Intent getActivityIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    /**
     * DtkSearchPresenter checks this layout and the related-word list for null before use, so an
     * implementation may return null while its views do not exist.
     */
    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    RelativeLayout getLayoutSearchWordRelative();

    ListView getListRelativeSearchWord();

    /**
     * Every search in DtkSearchPresenter ends here: a tapped tag, a related-word row, or the
     * search icon with the typed text or the hint word.
     */
    void searchKeyword(String keyword);
}
