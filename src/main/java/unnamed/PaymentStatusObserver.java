/*
 * Reacts to payment text for a DineCheckoutCartFragment target, with the behaviour picked by id.
 * Id 0 shows the processing-payment panel with the emitted text, or hides it on null. Id 1 takes a
 * success message and shows it in the activity, publishes a payment-success event on the EventBus
 * and passes a fixed success string to a MessageListener if one is found. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment;
import com.zomato.ui.lib.atom.ZTextView;

import app.events.Event;
import app.events.EventBus;
import app.utils.ActivityUtils;
import app.view.ids.ViewIds;
import app.analytics2.CrystalCheckoutKey;
import app.analytics2.MessageListener;

public final class PaymentStatusObserver<T> implements Observer<T> {
    // Selects which of the observer behaviours below runs
    public final int id;
    public final Object target;

    public PaymentStatusObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                String message = (String) t;
                if (message != null) {
                    DineCheckoutCartFragment dineCheckoutCartFragment = (DineCheckoutCartFragment) this.target;
                    if (dineCheckoutCartFragment != null) {
                        // The message is shown only while the fragment is added and its activity
                        // is neither finishing nor destroyed; otherwise the message, the event and
                        // the listener call are all dropped without notice.
                        DineCheckoutCartFragment addedFragment = dineCheckoutCartFragment.isAdded() ? dineCheckoutCartFragment : null;
                        if (addedFragment != null) {
                            FragmentActivity activity = addedFragment.getActivity();
                            if (activity != null) {
                                FragmentActivity fragmentActivity = !activity.isFinishing() & !activity.isDestroyed() ? activity : null;
                                if (fragmentActivity != null) {
                                    ActivityUtils.showMessage(fragmentActivity, message, null);
                                    // The event is published only after the message has been
                                    // shown, under the CrystalCheckoutKey key.
                                    EventBus.INSTANCE.publish(new Event(CrystalCheckoutKey.INSTANCE, "dine_event_payment_success"));
                                    // The listener is looked up from the fragment by class and may
                                    // be absent, in which case nothing more happens.
                                    MessageListener messageListener = ((DineCheckoutCartFragment) this.target).get(MessageListener.class);
                                    if (messageListener != null) {
                                        messageListener.onMessage("Payment is successful");
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            throw null;
        } else if (((String) t) == null) {
            LinearLayout linearLayout = (LinearLayout) ((DineCheckoutCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentContainer);
            linearLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout2 = (LinearLayout) ((DineCheckoutCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentContainer);
            linearLayout2.setVisibility(View.VISIBLE);
            ZTextView zTextView = (ZTextView) ((DineCheckoutCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentText);
            // Each emission replaces the previous processing text.
            zTextView.setText((String) t);
        }
    }
}
