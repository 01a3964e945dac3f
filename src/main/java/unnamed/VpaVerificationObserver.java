/*
 * Observer that copies non-null strings into one of three TextViews of a VPAVerificationActivity.
 * Kind 0 sets the status text, kind 1 the subtitle and kind 2 the footer. Null strings and missing
 * views are skipped, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zomato.library.payments.velsaren.View.VPAVerificationActivity;

public final class VpaVerificationObserver<T> implements Observer<Object> {
    public final int kind;
    /**
     * Must be a VPAVerificationActivity. Its text-view fields are read on every change, so a view
     * assigned later is picked up.
     */
    public final Object target;

    public VpaVerificationObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            // The checks are nested as "not 0", then "not 1", so kind 2 is handled inside the "not
            // 1" branch.
            if (i != 1) {
                if (i == 2) {
                    String text = (String) obj;
                    if (text != null) {
                        TextView textView = ((VPAVerificationActivity) this.target).footerText;
                        if (textView != null) {
                            textView.setText(text);
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                String text = (String) obj;
                if (text != null) {
                    TextView textView = ((VPAVerificationActivity) this.target).subtitleText;
                    if (textView != null) {
                        textView.setText(text);
                    }
                }
            }
        } else {
            String text = (String) obj;
            if (text != null) {
                TextView textView = ((VPAVerificationActivity) this.target).statusText;
                if (textView != null) {
                    textView.setText(text);
                }
            }
        }
    }
}
