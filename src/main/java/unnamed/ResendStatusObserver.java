/*
 * Ends an in-flight request on a CyleLorViewModel using the String result it observes. The
 * matching busy flag is cleared first, so the flag drops even when no text follows. The string is
 * then published to one of the view model's LiveData fields.
 */
package unnamed;

import app.cylelor.viewmodel.CyleLorViewModel;
import androidx.lifecycle.Observer;

/**
 * Observer for CyleLorViewModel results; kind 0 ends a submit, kind 1 ends a resend.
 */
public final class ResendStatusObserver<T> implements Observer {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public ResendStatusObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            String str = (String) obj;
            ((CyleLorViewModel) this.host).isSubmitting.setValue(Boolean.FALSE);
            // On null, only isSubmitting changes and errorMessage keeps its last value.
            if (str != null) {
                ((CyleLorViewModel) this.host).errorMessage.setValue(str);
                return;
            }
            return;
        } else if (i == 1) {
            String str2 = (String) obj;
            ((CyleLorViewModel) this.host).isResending.setValue(Boolean.FALSE);
            // A null resend result is shown as the fixed header "Resend Failed", so headerText is
            // set in both cases.
            if (str2 != null) {
                ((CyleLorViewModel) this.host).headerText.setValue(str2);
            } else {
                ((CyleLorViewModel) this.host).headerText.setValue("Resend Failed");
            }
        } else {
            throw null;
        }
    }
}
