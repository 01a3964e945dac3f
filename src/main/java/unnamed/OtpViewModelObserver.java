/*
 * Observer that ends an in-progress state on a CyleLorViewModel and publishes a message. Kind 0
 * clears verifying and posts any non-null message as a toast. Kind 1 clears resending and sets the
 * title to the message, or to a fixed failure text when the message is null. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import cylelor.viewmodel.CyleLorViewModel;

public final class OtpViewModelObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object target;

    public OtpViewModelObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                String message = (String) obj;
                ((CyleLorViewModel) this.target).resending.setValue(Boolean.FALSE);
                if (message != null) {
                    ((CyleLorViewModel) this.target).title.setValue(message);
                } else {
                    ((CyleLorViewModel) this.target).title.setValue("Resend Failed");
                }
            } else {
                throw null;
            }
        } else {
            String message = (String) obj;
            ((CyleLorViewModel) this.target).verifying.setValue(Boolean.FALSE);
            if (message != null) {
                ((CyleLorViewModel) this.target).toastMessage.setValue(message);
            }
        }
    }
}
