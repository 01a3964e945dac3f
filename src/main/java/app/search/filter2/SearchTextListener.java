/*
 * Callback contract for a search field that joins query changes, text-watcher style edit callbacks
 * and keyboard editor actions in one listener.
 */
package app.search.filter2;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

public interface SearchTextListener {
    void onQueryChanged(String query);
    void afterTextChanged(Editable editable);
    void onTextChanged(CharSequence c, int start, int before, int count);
    boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
