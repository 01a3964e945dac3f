/*
 * Drives the restaurant search through Robolectric activities. The suggestion page is built, and a
 * keyword is typed into the first EditText found by a depth-first walk of its view tree. The text
 * of the views is then gathered by the restaurant page test's helper and checked for the matches.
 * Clicking a matched row, and building an activity from the intent it started, checks the
 * restaurant page. Submitting a second keyword with the done action checks the results page's
 * overlay. The two private walkers share one pattern: return the view when it matches, else
 * recurse into the children in index order and return the first hit, else null.
 */
package com.library.zomato.ordering.searchv14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.ui.android.overlay.CyraVio;
import com.application.zomato.newRestaurant.view.TabbedRestaurantStartTest;

/**
 * The restaurant search: a keyword typed on the suggestion page lists the restaurants and dishes it matches, a
 * restaurant row opens the restaurant's page with its name and sections; a submitted keyword that matches nothing
 * opens the results page with its no-results overlay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RestaurantSearchStartTest {

    @Test
    public void aKeywordsSuggestionOpensTheRestaurantPage() throws InterruptedException {
        Activity search = Robolectric.buildActivity(AutoSuggestionV14Activity.class, AutoSuggestionV14Activity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), null, null, null, null, null, null, false)).setup().get();
        EditText keyword = field(search.getWindow().getDecorView());
        // The keyword is only set as text, not submitted, so the page shows suggestions rather
        // than starting the results page.
        keyword.setText("tikka");
        TabbedRestaurantStartTest.settle();
        String suggestions = TabbedRestaurantStartTest.texts(search.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(suggestions, suggestions.contains("Paneer Tikka") && suggestions.contains("Dish · Spice Route"));

        // find returns the TextView holding the exact label, which need not be clickable itself,
        // so the loop below climbs its parents until it reaches the view that takes the click.
        View row = find(search.getWindow().getDecorView(), "Spice Route");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent link = shadowOf(search).getNextStartedActivity();
        // setClass replaces whatever component the captured intent named, so Robolectric builds
        // the restaurant activity from the link's extras and data.
        Activity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, link.setClass(search, TabbedRestaurantActivity.class)).setup().get();
        TabbedRestaurantStartTest.settle();
        String shown = TabbedRestaurantStartTest.texts(page.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("Spice Route") && shown.contains("Order online") && shown.contains("4.0 ★ · 2 reviews"));

        // The same search activity and field are reused after the restaurant page opened; the done
        // action submits this keyword instead of listing suggestions.
        keyword.setText("sushi");
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent results = shadowOf(search).getNextStartedActivity();
        Activity resultsPage = Robolectric.buildActivity(SearchV14Activity.class, results).setup().get();
        TabbedRestaurantStartTest.settle();
        CyraVio<?> overlay = resultsPage.findViewById(com.library.zomato.ordering.R.id.searchCyraVio);
        assertEquals(1, overlay.getData().getOverlayType());
    }

    /**
     * Searches depth-first in child index order and returns the first EditText met, or null when
     * the tree holds none; a view that is not a ViewGroup fails the loop condition at once.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String label) {
        // contentEquals compares by characters with the TextView's CharSequence, so styled text
        // still matches; only the whole label counts, not a part of it.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
