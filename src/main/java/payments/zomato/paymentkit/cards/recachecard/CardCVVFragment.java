package payments.zomato.paymentkit.cards.recachecard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel;

/**
 * The payment kit's CVV screen for a saved card: holds the card ("recache_card_model") its host
 * passes in the arguments.
 */
public class CardCVVFragment extends Fragment {
    public CardRecacheModel cardModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cardModel = (CardRecacheModel) args.getSerializable("recache_card_model");
        }
    }
}
