/*
 * Holds the sort-by label, read from resources once when the interface is initialised.
 */
package sortoptions;

import com.application.zomato.R;

import app.resources3.ResourceUtils;

public interface SortByStrings {
    String sortByText = ResourceUtils.getString2(R.string.sort_by_text);
}
