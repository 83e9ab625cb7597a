/*
 * Tests GoodsSearchProActivity and the SearchResultActivity it starts. open builds the search
 * screen, optionally seeded with a hot word passed in the same extra the home tab uses, then idles
 * so the first requests go out. The history section is checked only after a pause and resume, so
 * the screen is expected to read its stored history again on resume.
 */
package com.velvirio.shoppingguide;

import static com.velvirio.shoppingguide.TestSupport.click;
import static com.velvirio.shoppingguide.TestSupport.idle;
import static com.velvirio.shoppingguide.TestSupport.shown;
import static com.velvirio.shoppingguide.TestSupport.texts;
import static com.velvirio.shoppingguide.TestSupport.waitFor;
import static com.velvirio.shoppingguide.TestSupport.waitForTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.db.Goods_Search_Hot_New;
import com.velvirio.shoppingguide.page.search.GoodsSearchProActivity;
import com.velvirio.shoppingguide.page.search.SearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final ApiRule api = new ApiRule();

    private static ActivityController<GoodsSearchProActivity> open(String hint) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSearchProActivity.class);
        // A null hint starts the screen with no word extra at all.
        if (hint != null) {
            Goods_Search_Hot_New word = new Goods_Search_Hot_New();
            word.setName(hint);
            intent.putExtra("intent_search_data_from", word);
        }
        ActivityController<GoodsSearchProActivity> search = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup();
        idle();
        return search;
    }

    @Test
    public void aHotWordSearchesListsItsGoodsAndComesFirstInTheHistory() {
        ActivityController<GoodsSearchProActivity> controller = open("coffee");
        GoodsSearchProActivity search = controller.get();
        // The passed word becomes the field's hint, not its text.
        assertEquals("coffee", ((EditText) search.findViewById(R.id.a0w)).getHint().toString());
        waitFor("hot words", () -> texts(search.findViewById(R.id.a0e)).equals(Arrays.asList("dress", "coffee", "cable")));
        waitFor("categories", () -> texts(search.findViewById(R.id.a0h)).size() == 4);
        FragmentManager fragments = search.getSupportFragmentManager();
        // Detaching and reattaching the fragment in fragment_host destroys and rebuilds its view,
        // and commitNow applies each step at once. The wait then shows the new view fills its hot
        // words again.
        Fragment page = fragments.findFragmentById(R.id.fragment_host);
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        waitFor("hot words in the new view", () -> texts(search.findViewById(R.id.a0e)).equals(Arrays.asList("dress", "coffee", "cable")));
        // With no searches yet, the a0i view stays hidden.
        assertFalse(shown(search.findViewById(R.id.a0i)));

        // Clicking the first hot word starts SearchResultActivity, and that intent is built into a
        // real activity to check its results.
        click(((ViewGroup) search.findViewById(R.id.a0e)).getChildAt(0));
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        waitForTitles((RecyclerView) result.findViewById(R.id.list_goods), "Floral summer dress", "Linen dress");

        // The second category item is clicked next. After pause and resume, a0i lists History,
        // Clear, then Food ahead of the earlier dress search, so the newest entry comes first.
        click(((ViewGroup) search.findViewById(R.id.a0h)).getChildAt(1));
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("History", "Clear", "Food", "dress"), texts(search.findViewById(R.id.a0i)));
    }

    @Test
    public void typingEmptySearchAndClearingHistory() {
        GoodsSearchProActivity search = open(null).get();
        // With the field empty, the a16 click starts nothing.
        click(search.findViewById(R.id.a16));
        assertNull(shadowOf(search).getNextStartedActivity());

        EditText field = (EditText) search.findViewById(R.id.a0w);
        // Typing "co" shows the a02 list of related words, and clearing the field hides it again.
        field.setText("co");
        ListView related = (ListView) search.findViewById(R.id.a02);
        waitFor("related words", () -> shown(related) && texts(related).equals(Arrays.asList("coffee", "Coffee mug")));
        field.setText("");
        idle();
        assertFalse(shown(related));

        // A typed word goes to the results screen as the keyword extra and makes a0i show;
        // clicking a0l clears it and hides a0i.
        field.setText("tea");
        click(search.findViewById(R.id.a16));
        assertEquals("tea", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        assertTrue(shown(search.findViewById(R.id.a0i)));
        click(search.findViewById(R.id.a0l));
        assertFalse(shown(search.findViewById(R.id.a0i)));
    }
}
