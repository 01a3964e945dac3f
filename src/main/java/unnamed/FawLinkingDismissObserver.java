/*
 * Closes a FawLinkingConfirmationBottomSheet when an observed String arrives and reports that
 * string to the sheet's listener. Kind 0 reports it through onDismissed and kind 1 through
 * onConfirmed. The sheet is dismissed before the listener is called, and a missing listener only
 * skips the callback. Other kinds throw a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet;

public final class FawLinkingDismissObserver<T> implements Observer {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public FawLinkingDismissObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Fallback handed to the listener when the emitted value is null, so neither callback
        // receives null.
        String str = "";
        if (i == 0) {
            String str2 = (String) obj;
            ((FawLinkingConfirmationBottomSheet) this.host).dismiss();
            FawLinkingConfirmationBottomSheet.BottomSheetListener bottomSheetListener = ((FawLinkingConfirmationBottomSheet) this.host).listener;
            if (bottomSheetListener != null) {
                if (str2 != null) {
                    str = str2;
                }
                bottomSheetListener.onDismissed(str);
            }
        } else if (i == 1) {
            String str3 = (String) obj;
            ((FawLinkingConfirmationBottomSheet) this.host).dismiss();
            FawLinkingConfirmationBottomSheet.BottomSheetListener bottomSheetListener2 = ((FawLinkingConfirmationBottomSheet) this.host).listener;
            if (bottomSheetListener2 != null) {
                if (str3 != null) {
                    str = str3;
                }
                bottomSheetListener2.onConfirmed(str);
            }
        } else {
            throw null;
        }
    }
}
