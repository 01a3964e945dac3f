package com.zomato.library.payments.paymentmethods.model.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The confirmation popup of a UPI app: a message gets a line break after it, and button labels the
 * server leaves out fall back to the app's own OK and Cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class UpiPopupTextTest {

    private static ZUpi upi(String json) {
        return new Gson().fromJson(json, ZUpi.class);
    }

    @Test
    public void messageGetsALineBreakAndMissingLabelsFallBack() {
        ZUpi withPopup = upi("{\"display_name\":\"App\",\"popup_data\":{\"title\":\"Heads up\",\"message\":\"Pay\",\"continue_title\":\"Go\"}}");
        assertEquals("Pay \n", withPopup.getDialogText());
        assertEquals("Heads up", withPopup.getPopUpTitle());
        assertEquals("Go", withPopup.getPositivePopupText());
        assertEquals(RuntimeEnvironment.getApplication().getString(app.core.payments.library.R.string.cancel),
                withPopup.getNegativePopupText());

        ZUpi noPopup = upi("{\"display_name\":\"App\"}");
        assertEquals("", noPopup.getDialogText());
        assertEquals("", noPopup.getPopUpTitle());
        assertEquals(RuntimeEnvironment.getApplication().getString(app.core.payments.library.R.string.ok),
                noPopup.getPositivePopupText());
    }
}
