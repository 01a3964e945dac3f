/*
 * Mutable holder of a count, a hasMore flag and a source type, each set directly from the
 * constructor arguments.
 */
package app.network.request;

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;

public class SimpleSourceRequest {

    public int count;
    public boolean hasMore;
    public ObservableSourceType sourceType;

    public SimpleSourceRequest(int count, boolean hasMore, ObservableSourceType sourceType) {
        this.count = count;
        this.hasMore = hasMore;
        this.sourceType = sourceType;
    }
}
