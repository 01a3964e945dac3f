/*
 * Plain mutable holder of an offset, position, enabled flag and source type, each set directly
 * from the constructor arguments with no checks.
 */
package app.network.request;

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;

public class IndexedSourceRequest {

    public int offset, position;
    public boolean enabled;
    public ObservableSourceType sourceType;

    /**
     * Argument order is offset, enabled, position, type, which differs from the order the fields
     * are declared in.
     */
    public IndexedSourceRequest(int offset, boolean enabled, int position, ObservableSourceType sourceType) {
        this.offset = offset;
        this.enabled = enabled;
        this.sourceType = sourceType;
        this.position = position;
    }
}
