/*
 * Opens the rename activity with create() only, passing a card edit request serialized by the
 * shared Gson instance. It then presses submit with the nickname field either emptied or left as
 * loaded. An empty name must keep the activity open and show the empty-name toast, and the
 * untouched name must finish it with RESULT_OK.
 */
package payments.zomato.paymentkit.cards.editcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.payments.cardedit.model.CardEditModel;
import paykit.sdk.core.R;
import payments.json.GsonHolder;

/** The rename screen's submit: an empty name is refused with a message; an unchanged name closes the screen without a request. */
@RunWith(RobolectricTestRunner.class)
public class ZomatoRenameCardActivityTest {

    /**
     * The request holds card id 42, last four digits "4242" and the given name as JSON under
     * "edit_card_request"; the activity is created but not started or resumed.
     */
    private static ZomatoRenameCardActivity openedFor(String cardName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZomatoRenameCardActivity.class);
        intent.putExtra("edit_card_request", GsonHolder.Companion.getGson().toJson(new CardEditModel(42, "4242", cardName)));
        return Robolectric.buildActivity(ZomatoRenameCardActivity.class, intent).create().get();
    }

    @Test
    public void emptyNameIsRefusedWithAMessage() {
        ZomatoRenameCardActivity activity = openedFor("Travel");
        // Clearing the field is the only change, so the empty-name check alone decides the
        // outcome.
        activity.nicknameField.getEditText().setText("");
        activity.submitButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.renamedcard_name_empty_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unchangedNameClosesWithoutARequest() {
        ZomatoRenameCardActivity activity = openedFor("Travel");
        // The field starts filled with the card's current name, so an immediate click submits an
        // unchanged name.
        assertEquals("Travel", activity.nicknameField.getEditText().getText().toString());
        activity.submitButton.performClick();
        assertTrue(activity.isFinishing());
        // The screen finishes with RESULT_OK even though the name did not change.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
