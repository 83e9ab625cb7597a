/*
 * Drives the search page through DtkSearchView: initData fills the hint and the hot-word, category
 * and history tag blocks, and initListener wires typing to related-word lookups and the tags, rows
 * and icon to view.searchKeyword. The history is a JSON list of strings in private shared
 * preferences; it is read fresh on each refresh and written by doSearch, newest first and without
 * duplicates. relatedRequest is shared by showRelatedWords and doSearch, so only the latest
 * lookup's answer ever reaches the list.
 */
package com.velvirio.shoppingguide.page.search.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.net.ApiClient;
import com.velvirio.shoppingguide.net.ApiSigner;
import com.velvirio.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.velvirio.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.velvirio.shoppingguide.page.search.DtkSearchView;
import com.velvirio.shoppingguide.page.search.SearchResultActivity;
import com.velvirio.shoppingguide.util.log.LogUtil;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The search page: the hint word, the hot words, the categories and the history as tags, related
 * words while typing; a search is recorded in the history and opens the results.
 */
public class DtkSearchPresenter implements SearchPresenter {
    /**
     * Serves as both the preferences file name and the key inside it.
     */
    private static final String HISTORY = "search_history";
    private final DtkSearchView view;
    /**
     * Stays empty when the intent carries no usable hint; the search icon falls back to it when
     * the field is blank.
     */
    private String hintWord = "";
    // Counts related-word requests; a search or newer typing makes an older answer stale.
    private int relatedRequest;

    public DtkSearchPresenter(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void initData() {
        Goods_Search_Hot_New hint = (Goods_Search_Hot_New) view.getActivityIntent()
                .getSerializableExtra("intent_search_data_from");
        // A null extra or a blank name leaves both the field's hint and hintWord unchanged.
        if (hint != null && !TextUtils.isEmpty(hint.getName())) {
            hintWord = hint.getName();
            view.getEdtSearchKeyword().setHint(hintWord);
        }
        // Redraws the hot tags when HotSearchHolder calls back, on top of the immediate draw
        // below.
        HotSearchHolder.loadHotWords(view.getCurrentActivity(), new Runnable() {
            @Override
            public void run() {
                showHotWords();
            }
        });
        // Draws whatever HotSearchHolder.hotSearchList holds right now, so words already loaded
        // appear without waiting for the callback.
        showHotWords();
        // Category names are fetched on the io scheduler and delivered on the main thread, where
        // showTags may touch views. On failure the error is only logged and the category block
        // keeps its earlier state.
        ApiClient.create(ApiClient.BASE_URL)
                .getCategoryPro(ApiSigner.signed(view.getCurrentActivity(), "home/agg-class", "type", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        List<String> names = new ArrayList<>();
                        for (ResponseCategoryPro.DataBean category : response.getData()) {
                            names.add(category.getName());
                        }
                        showTags(view.getFlowlayoutSearchCategory(), view.getLinearCategoryList(), names);
                    }
                }, logError("categories"));
        // Draws the stored history last; initListener later calls refresh again whenever the
        // history is cleared.
        refresh();
    }

    private void showHotWords() {
        List<String> words = new ArrayList<>();
        for (Goods_Search_Hot_New word : HotSearchHolder.hotSearchList) {
            words.add(word.getName());
        }
        showTags(view.getFlowlayoutSearchHot(), view.getLinearHotList(), words);
    }

    /** The words as tags that search themselves; the block is hidden while there are none. */
    private void showTags(TagFlowLayout layout, LinearLayout block, final List<String> words) {
        // Without the flow layout nothing happens, not even the block's visibility change or the
        // click listener.
        if (layout == null) {
            return;
        }
        block.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter on each call replaces all earlier tags in this layout.
        layout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(TagFlowLayout parent, int position, String word) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
                tag.setText(word);
                return tag;
            }
        });
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tag, int position, TagFlowLayout parent) {
                // The position indexes the same list that the adapter was built from, so the
                // tapped tag and the searched word always agree.
                view.searchKeyword(words.get(position));
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Every caller gets the same kind of handler; the tag only names the failing request in the
     * log, for example "DtkSearchPresenter-categories-->".
     */
    private Action1<Throwable> logError(final String what) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error("DtkSearchPresenter-" + what + "-->" + throwable);
            }
        };
    }

    @Override
    public void initListener() {
        // Only afterTextChanged is used, so every edit, including the clear button's, triggers a
        // related-word lookup.
        view.getEdtSearchKeyword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a field holding only spaces count as empty, which hides the
                // related list.
                showRelatedWords(s.toString().trim());
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // The rows hold the plain strings given to the ArrayAdapter in showRelatedWords,
                // so this cast matches them.
                view.searchKeyword((String) parent.getItemAtPosition(position));
            }
        });
        view.getLinearRightIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: typing "  " trims to "", so the search uses hintWord instead.
                String typed = view.getEdtSearchKeyword().getText().toString().trim();
                view.searchKeyword(typed.isEmpty() ? hintWord : typed);
            }
        });
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the key gone, history() reads the "[]" default, gets an empty list, and
                // refresh hides the history block.
                prefs().edit().remove(HISTORY).apply();
                refresh();
            }
        });
    }

    private void showRelatedWords(String typed) {
        // The counter moves even for empty text. After typing "s" (request 1), then "sh" (request
        // 2), then clearing the field (request 3), late answers to 1 and 2 are dropped and cannot
        // reopen the list.
        final int request = ++relatedRequest;
        if (typed.isEmpty()) {
            view.getLayoutSearchWordRelative().setVisibility(View.GONE);
            return;
        }
        ApiClient.request(ApiClient.create(ApiClient.BASE_URL).getRelatedWords(ApiSigner.signed(view.getCurrentActivity(),
                "search/related", "keyword", typed)), new Action1<List<String>>() {
            @Override
            public void call(List<String> words) {
                // The answer is also dropped once the view has no list left to fill.
                if (request != relatedRequest || view.getListRelativeSearchWord() == null) {
                    return;
                }
                view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(view.getCurrentActivity(),
                        android.R.layout.simple_list_item_1, words));
                // An empty answer hides the panel instead of showing an empty list.
                view.getLayoutSearchWordRelative().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }, logError("related words"));
    }

    private SharedPreferences prefs() {
        return view.getCurrentActivity().getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
    }

    /**
     * Gson builds a new list from the stored JSON on every call, so doSearch can edit the result
     * without touching stored state until it writes back.
     */
    private List<String> history() {
        return new Gson().fromJson(prefs().getString(HISTORY, "[]"), new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public void refresh() {
        // Reads storage each time, so the block always matches what doSearch or the clear button
        // last wrote.
        showTags(view.getFlowlayoutSearchHistory(), view.getLinearHistoryList(), history());
    }

    @Override
    public void doSearch(Goods_Search_Hot_New keyword) {
        // Remove, then insert at the front, moves a repeated word to the top. Example:
        // ["a","b","c"] searched with "b" becomes ["b","a","c"].
        List<String> history = history();
        history.remove(keyword.getName());
        history.add(0, keyword.getName());
        prefs().edit().putString(HISTORY, new Gson().toJson(history)).apply();
        // Invalidates any related-word answer still in flight, so it cannot reopen the panel
        // hidden on the next line.
        relatedRequest++;
        view.getLayoutSearchWordRelative().setVisibility(View.GONE);
        refresh();
        // The results screen gets only the name, which it shows as title and sends as query.
        view.getCurrentActivity().startActivity(SearchResultActivity.intent(view.getCurrentActivity(), keyword.getName()));
    }
}
