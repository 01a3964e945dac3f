/*
 * Reads the card from the bundle under the key card. If the view is still reachable, it shows a
 * formatted edit title built from the card's last four digits, together with the card name.
 */
package app.payments.editcard;

import android.os.Bundle;

import com.zomato.library.payments.cards.ZCard;

import app.databinding.payment.PaymentStringResource;
import app.resources3.ResourceUtils;

import java.lang.ref.WeakReference;

public class EditCardPresenter {

  public ZCard card;
  /**
   * Held weakly so the presenter does not keep the view alive. Each use has to check get() for
   * null.
   */
  public WeakReference<EditCardView> listenerRef;

  public EditCardPresenter(EditCardView view, Bundle bundle) {
    listenerRef = new WeakReference<EditCardView>(view);
    // The bundle must hold a non-null serializable ZCard under this key.
    card = (ZCard) bundle.getSerializable("card");
    view = listenerRef.get();
    if( view != null) {
      view.setCardDetails(
          ResourceUtils.getStringWithArgs(PaymentStringResource.payments_edit_card,
              card.getLastFourDigits()), card.getCardName());
    }
  }
}
