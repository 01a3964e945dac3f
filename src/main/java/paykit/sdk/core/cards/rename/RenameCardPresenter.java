package paykit.sdk.core.cards.rename;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.JsonParseException;

import java.lang.ref.WeakReference;

import app.payments.cardedit.model.CardEditModel;
import paykit.sdk.core.R;
import payments.json.GsonHolder;

/**
 * Presenter of the rename screen: reads the card to rename from the "edit_card_request" extra (the
 * CardEditModel JSON that the card menu puts there) and shows the page title with the card's
 * current name. The view is held weakly, so a closed screen is not kept alive by a request.
 */
public class RenameCardPresenter {

    public final WeakReference<RenameCardView> view;
    public CardEditModel model;

    public RenameCardPresenter(RenameCardView view, Bundle extras, Resources resources) {
        this.view = new WeakReference<>(view);
        String request = extras != null ? extras.getString("edit_card_request") : null;
        if (request != null) {
            try {
                model = GsonHolder.Companion.getGson().fromJson(request, CardEditModel.class);
            } catch (JsonParseException e) {
                model = null;
            }
        }
        if (model != null) {
            String cardName = model.getCardName();
            view.setPageData(resources.getString(R.string.payments_rename_card_title), cardName != null ? cardName : "");
        }
    }
}
