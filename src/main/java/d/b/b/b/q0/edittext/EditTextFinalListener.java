/*
 * Forwards a back action to the listener stored on the wrapped edit text, casting that listener to
 * this same type; when the edit text has no listener set, nothing happens.
 */
package d.b.b.b.q0.edittext;

import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public class EditTextFinalListener implements ZEditTextFinal.OnBackActionListener {

    public final ZEditTextFinal editTextFinal;

    public EditTextFinalListener(ZEditTextFinal editTextFinal) {
        this.editTextFinal = editTextFinal;
    }

    public void notifyListener() {
        if (this.editTextFinal.backActionListener != null) {
            ((EditTextFinalListener) this.editTextFinal.backActionListener).notifyListener();
        }
    }

}
