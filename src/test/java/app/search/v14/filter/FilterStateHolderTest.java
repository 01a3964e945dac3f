/*
 * Checks that a snapshot taken with createStrippedFilter keeps the filter set it saw, and that
 * handing the snapshot back to setStrippedFilterInfo makes that set the applied filters again.
 */
package app.search.v14.filter;

import static org.junit.Assert.assertEquals;

import com.library.zomato.ordering.searchv14.data.SearchData;

import java.util.Collections;

import org.junit.Test;

/** A stripped filter snapshot keeps the filters applied when it was taken and restores them. */
public class FilterStateHolderTest {

    @Test
    public void snapshotKeepsAndRestoresTheAppliedFilters() {
        FilterStateHolder holder = new FilterStateHolder();
        holder.setStrippedFilterInfo(new SearchData.StrippedFilterInfo("sort", Collections.singleton("rating")));
        SearchData.StrippedFilterInfo snapshot = holder.createStrippedFilter();

        // A key added after the snapshot must not show up in it, so the assertion below fails if
        // the snapshot shares the holder's live set.
        holder.addFilterKey("pure_veg", false);
        assertEquals(Collections.singleton("rating"), snapshot.getFilterSet());

        holder.setStrippedFilterInfo(snapshot);
        assertEquals(Collections.singleton("rating"), holder.getCurrentlyAppliedFilters());
    }
}
