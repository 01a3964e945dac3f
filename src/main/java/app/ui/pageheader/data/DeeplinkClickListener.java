/*
 * Forwards a click to the deeplink listener of a given text view, passing the deeplink captured at
 * construction.
 */
package app.ui.pageheader.data;

import android.view.View;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class DeeplinkClickListener implements View.OnClickListener{

    public final String deeplink;
    public final NitroTextView textView;

    public DeeplinkClickListener (NitroTextView textView, String deeplink) {
        this.textView = textView;
        this.deeplink = deeplink;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after construction is still used; without
        // a listener the click does nothing.
        NitroTextView.DeeplinkListener listener = textView.deeplinkListener;
        if (listener != null) {
            listener.fireDeeplink(deeplink);
        }
    }
}
