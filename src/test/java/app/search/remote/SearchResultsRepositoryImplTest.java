/*
 * Drives SearchResultsRepositoryImpl with a fetcher that only stores callbacks, so the test
 * decides when and how each request is answered. After fetchIndexedResults the repository's value
 * pairs the index with LOADING; answering the stored callback replaces it with the same index
 * paired with the response or the error message. A second request with another index checks that
 * the index follows the newest request.
 */
package app.search.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.callback3.Callback;
import com.google.gson.Gson;
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo;
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse;
import com.zomato.commons.network.Resource;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home list's search repository: each indexed request shows loading, then the fetcher's answer, under its index. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsRepositoryImplTest {

    /** Keeps the callback of the last request so that the test answers it. */
    private static final class Fetcher implements SearchDataFetcher {
        Callback<SearchAPIResponse> pending;

        @Override
        public void fetchSearchResults(BaseSearchResultsRepo.SearchResultsAPIRequestData requestData,
                                       Callback<SearchAPIResponse> callback) {
            // Only the newest callback is kept; an earlier one is overwritten.
            pending = callback;
        }

        @Override
        public void fetchSearchResultsForKeyword(String autoSuggestion, Callback<SearchAPIResponse> suggestionCallback) {
            pending = suggestionCallback;
        }
    }

    @Test
    public void indexedResultsKeepTheirIndexThroughLoadingSuccessAndFailure() {
        Fetcher fetcher = new Fetcher();
        SearchResultsRepositoryImpl repository = new SearchResultsRepositoryImpl(fetcher);

        repository.fetchIndexedResults("postback", 3);
        // No observer is attached; getValue reads the latest value directly.
        Pair<Integer, Resource<SearchAPIResponse>> value = repository.getIndexedResults().getValue();
        assertEquals(3, (int) value.getFirst());
        assertEquals(Resource.Status.LOADING, value.getSecond().status);

        // An empty JSON object gives a response with default fields; only its identity is checked
        // below.
        SearchAPIResponse response = new Gson().fromJson("{}", SearchAPIResponse.class);
        // Answering the stored callback moves the state from LOADING to SUCCESS.
        fetcher.pending.onSuccess(response);
        value = repository.getIndexedResults().getValue();
        assertEquals(3, (int) value.getFirst());
        assertEquals(Resource.Status.SUCCESS, value.getSecond().status);
        assertSame(response, value.getSecond().data);

        repository.fetchIndexedResults("next", 5);
        // This answers the second request, index 5, and the exception's message becomes the error
        // message.
        fetcher.pending.onFailure(new IllegalStateException("offline"));
        value = repository.getIndexedResults().getValue();
        assertEquals(5, (int) value.getFirst());
        assertEquals(Resource.Status.ERROR, value.getSecond().status);
        assertEquals("offline", value.getSecond().message);
        // An error carries no data.
        assertNull(value.getSecond().data);
    }
}
