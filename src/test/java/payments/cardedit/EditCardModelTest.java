/*
 * Builds EditCardModel from a recording view, the app's Robolectric resources and a bundle that
 * may hold an "edit_card_request" string. It then checks the parsed editCardData and the headers
 * the model set on its view while it was being built. A complete JSON object fills both, while a
 * missing key or cut-off JSON leaves editCardData null and produces no setHeader call.
 */
package payments.cardedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The edit-card screen reads its card from the "edit_card_request" JSON of its bundle. */
@RunWith(RobolectricTestRunner.class)
public class EditCardModelTest {

    /**
     * Records only setHeader calls, each as a "label|nickname" string, so a test can compare the
     * whole call history as one list.
     */
    private static final class RecordingView implements EditCardView {
        final List<String> headers = new ArrayList<>();

        @Override public void showMessage(String message) { }
        @Override public void dismiss() { }
        @Override public void setHeader(String label, String cardNickName) { headers.add(label + "|" + cardNickName); }
        @Override public void setLoading(boolean isLoading) { }
    }

    /**
     * When request is null the key is left out of the bundle, so the model finds no string at all
     * rather than an empty one.
     */
    private static EditCardModel model(RecordingView view, String request) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bundle bundle = new Bundle();
        if (request != null) {
            bundle.putString("edit_card_request", request);
        }
        return new EditCardModel(view, bundle, resources);
    }

    @Test
    public void parsedCardGivesHeaderWithLastFourDigitsAndNickname() {
        RecordingView view = new RecordingView();
        EditCardModel model = model(view,
                "{\"_cardID\":7,\"_cardLastFourDigits\":\"4242\",\"_cardName\":\"Travel\"}");

        assertEquals(7, model.editCardData.getCardID());
        // The last four digits "4242" go into the label, and the nickname "Travel" arrives as the
        // second argument, unchanged.
        assertEquals(List.of("Edit card ending in 4242|Travel"), view.headers);
    }

    @Test
    public void missingOrMalformedRequestLeavesNoCardAndNoHeader() {
        RecordingView absent = new RecordingView();
        assertNull(model(absent, null).editCardData);

        RecordingView malformed = new RecordingView();
        // The JSON stops right after the key, so parsing fails and the model holds no card.
        assertNull(model(malformed, "{\"_cardID\":").editCardData);

        assertEquals(List.of(), absent.headers);
        assertEquals(List.of(), malformed.headers);
    }
}
