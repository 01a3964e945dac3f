/*
 * Sets up the edit-card screen from its bundle. The edit_card_request JSON is parsed into a
 * CardEditModel. When that yields a model and the view still exists, the header becomes a
 * formatted title with the card's last four digits, and the card name becomes the subtitle.
 */
package card.presenter;

import android.os.Bundle;

import app.payment.CardRepository;
import app.payment.R;
import app.payments.json.JsonUtils;
import app.resources3.ResourceUtils;
import card.callback.EditCardView;
import card.model.CardEditModel;

import java.lang.ref.WeakReference;

public class EditCardPresenter {

    public WeakReference<EditCardView> viewRef;
    public CardRepository repository;
    public CardEditModel editRequest;

    public EditCardPresenter(EditCardView editCardView, Bundle bundle, CardRepository cardRepository) {
        viewRef = new WeakReference<>(editCardView);
        repository = cardRepository;
        // The bundle is read without a null check, so it must be present. A missing key gives ""
        // and leaves editRequest null, so no header is set.
        String json = bundle.getString("edit_card_request", "");
        if (!json.equals("")) {
            editRequest = JsonUtils.Companion.fromJson(json, CardEditModel.class);
        }
        EditCardView view = viewRef.get();
        if (view != null) {
            CardEditModel cardEditModel = editRequest;
            if (cardEditModel != null) {
                view.setHeader(ResourceUtils.getStringWithArgs(R.string.payments_edit_card, cardEditModel.getCardLastFourDigits()), editRequest.getCardName());
            }
        }
    }
}
