/*
 * Loads fixed quick-link sets into QuickLinksViewModel through a stub API whose call answers at
 * once, then asks QuickLinksViewModelImpl.computeDragState for pairs of links, the dragged link
 * first and the target second. Moving a onto b stays inside fav, so it is ALLOWED. Moving d into
 * fav, which already holds 2 of its max 2, overflows. Moving c out of more would drop it from 1 to
 * 0, below its min 1, so it underflows. Moving d into more (1 of max 5) is ALLOWED, since extra
 * has no min. The unknown z is NOT_ALLOWED.
 */
package com.library.zomato.ordering.home.quickLinks.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData;
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1;
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState;

import java.util.HashMap;

import okhttp3.Request;
import okio.Timeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.quicklinks.api.QuickLinksApiService;
import app.quicklinks.button.CancelQuickLinksButton;
import app.quicklinks.viewmodel.QuickLinksViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quick links page's drag rules over the sets the server sends: a move within a set is free, a move into a set
 * that holds its max selection overflows, a move out of a set at its min selection underflows, an unknown link can't move.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLinksDragRulesTest {

    /**
     * The set "extra" has no min or max, so taking d out of it never underflows in these checks.
     */
    private static final String SETS = "{\"results\":["
            + "{\"id\":\"fav\",\"min_selection\":1,\"max_selection\":2,\"items\":[{\"id\":\"a\"},{\"id\":\"b\"}]},"
            + "{\"id\":\"more\",\"min_selection\":1,\"max_selection\":5,\"items\":[{\"id\":\"c\"}]},"
            + "{\"id\":\"extra\",\"items\":[{\"id\":\"d\"},{\"id\":\"e\"}]}]}";

    /** The server's answer, given at once (the network is closed here). */
    private static final class Answer implements Call<QuickLinksData> {
        /**
         * Each execute parses the same JSON again, so every call yields a fresh copy of the three
         * sets.
         */
        public Response<QuickLinksData> execute() { return Response.success(new Gson().fromJson(SETS, QuickLinksData.class)); }
        /**
         * The callback runs on the calling thread before enqueue returns, so the answer never
         * waits on another thread.
         */
        public void enqueue(Callback<QuickLinksData> callback) { callback.onResponse(this, execute()); }
        public boolean isExecuted() { return true; }
        public void cancel() { }
        public boolean isCanceled() { return false; }
        /**
         * A clone is a fresh Answer with the same data.
         */
        public Call<QuickLinksData> clone() { return new Answer(); }
        public Request request() { return new Request.Builder().url("https://www.foodapp.example/quick_links").build(); }
        public Timeout timeout() { return Timeout.NONE; }
    }

    private static ImageTextSnippetDataType1 link(String id) {
        // These objects are not the ones loaded from the sets, so computeDragState has to find
        // links by value, not by reference.
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", ImageTextSnippetDataType1.class);
    }

    @Test
    public void movesFollowTheSetsMinAndMaxSelections() {
        QuickLinksViewModel repository = new QuickLinksViewModel(new QuickLinksApiService() {
            public Call<QuickLinksData> fetchQuickLinks(String url, HashMap<String, Object> body) { return new Answer(); }
            public Call<UpdateQuickLinksResponseData> updateQuickLinks(String url, HashMap<String, Object> body) { return null; }
        });
        // The loaded sets live in this QuickLinksViewModel and reach the drag rules through the
        // impl built on the next line.
        repository.loadQuickLinks(new HashMap<>());
        QuickLinksViewModelImpl viewModel = new QuickLinksViewModelImpl(repository, new CancelQuickLinksButton());

        assertEquals(DragState.ALLOWED, viewModel.computeDragState(link("a"), link("b")));
        assertEquals(DragState.OVERFLOW, viewModel.computeDragState(link("d"), link("a")));
        assertEquals(DragState.UNDERFLOW, viewModel.computeDragState(link("c"), link("d")));
        assertEquals(DragState.ALLOWED, viewModel.computeDragState(link("d"), link("c")));
        // "z" is in no set, so there is no target set to check.
        assertEquals(DragState.NOT_ALLOWED, viewModel.computeDragState(link("a"), link("z")));
    }
}
