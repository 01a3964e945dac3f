/*
 * Reads an edit-card request from the screen's arguments and sets the screen header from it. The
 * view is held weakly, so the model does not keep a closed screen alive, and every later use
 * checks that the view still exists. The parsed request stays available in editCardData for the
 * presenter and callback.
 */
package payments.cardedit;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.JsonParseException;

import com.google.gson.internal.Primitives;

import app.payments.databinding2.StringIds;
import app.payments.cardedit.model.CardEditModel;
import payments.json.GsonHolder;

import java.lang.ref.WeakReference;

public class EditCardModel {
    public CardEditModel editCardData;
    public WeakReference<EditCardView> viewRef;

    public EditCardModel(EditCardView view, Bundle bundle, Resources resources) {
        viewRef = new WeakReference<>(view);
        // A missing key reads as empty, which skips parsing and leaves editCardData null.
        String editCardRequestString = bundle.getString("edit_card_request", "");
        if (!editCardRequestString.equals("")) {
            Object parsed = null;
            try {
                Object json = GsonHolder.Companion.getGson().fromJson(editCardRequestString, CardEditModel.class);
                // Wrapping a non-primitive class returns it unchanged, so this casts the parsed
                // object to CardEditModel.
                parsed = Primitives.wrap(CardEditModel.class).cast(json);
            } catch (JsonParseException e) {
                // Malformed JSON is only logged, leaving editCardData null.
                e.printStackTrace();
            }
            editCardData = (CardEditModel) parsed;
        }

        EditCardView editCardView = viewRef.get();
        // The header is set only when the view is still alive and the request parsed; the label
        // fills in the last four digits and sits beside the card's name.
        if(editCardView != null) {
            if (editCardData != null) {
                editCardView.setHeader(resources.getString(StringIds.renamedpayments_edit_card, editCardData.getCardLastFourDigits()), editCardData.getCardName());
            }
        }
    }

}
