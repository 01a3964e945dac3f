/*
 * Observer that drives a DineSuborderCartFragment from LiveData, with the branch chosen by the
 * kind passed at construction. Kind 0 controls the processing-payment overlay: a null message
 * hides it, and any other message shows it with that text. Kind 1 treats a non-null message as
 * payment success: it shows the message, publishes a payment-success event and dismisses the
 * fragment. Kind 2 shows the message as a short toast. Kinds 1 and 2 act only while the fragment
 * is added and its activity is neither finishing nor destroyed. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment;
import com.zomato.ui.lib.atom.ZTextView;

import app.events.Event;
import app.events.EventBus;
import app.utils.ActivityUtils;
import app.view.ids.ViewIds;
import app.analytics2.CrystalCheckoutKey;

public final class DineSuborderCartObserver implements Observer<Object> {
    /**
     * Picks the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int kind;
    /**
     * Cast to DineSuborderCartFragment in each handled kind, so any other type fails with
     * ClassCastException on the first change.
     */
    public final Object target;

    public DineSuborderCartObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                String message = (String) obj;
                if (message != null) {
                    DineSuborderCartFragment dineSuborderCartFragment = (DineSuborderCartFragment) this.target;
                    if (dineSuborderCartFragment != null) {
                        // A fragment that is not attached is treated like a missing one, so
                        // nothing is shown and nothing is dismissed.
                        if (!dineSuborderCartFragment.isAdded()) {
                            dineSuborderCartFragment = null;
                        }
                        if (dineSuborderCartFragment != null) {
                            FragmentActivity activity = dineSuborderCartFragment.getActivity();
                            if (activity != null) {
                                // The activity is dropped if it is finishing or destroyed, so no
                                // message, event or dismissal happens for a dying window.
                                if (!(!activity.isFinishing() & !activity.isDestroyed())) {
                                    activity = null;
                                }
                                if (activity != null) {
                                    ActivityUtils.showMessage(activity, message, null);
                                    // The event is published and the fragment dismissed only after
                                    // the message is shown, and all three happen inside the
                                    // live-activity check.
                                    EventBus.INSTANCE.publish(new Event(CrystalCheckoutKey.INSTANCE, "dine_event_payment_success"));
                                    ((DineSuborderCartFragment) this.target).dismiss();
                                }
                            }
                        }
                    }
                }
            } else if (this.kind == 2) {
                String message = (String) obj;
                DineSuborderCartFragment dineSuborderCartFragment = (DineSuborderCartFragment) this.target;
                if (dineSuborderCartFragment != null) {
                    if (!dineSuborderCartFragment.isAdded()) {
                        dineSuborderCartFragment = null;
                    }
                    if (dineSuborderCartFragment != null) {
                        FragmentActivity activity = dineSuborderCartFragment.getActivity();
                        if (activity != null) {
                            if (!(!activity.isFinishing() & !activity.isDestroyed())) {
                                activity = null;
                            }
                            if (activity != null) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                throw null;
            }
        } else {
            String message = (String) obj;
            // Kind 0 looks the views up through the fragment's cached view finder and makes no
            // isAdded check, unlike kinds 1 and 2.
            if (message == null) {
                LinearLayout linearLayout = (LinearLayout) ((DineSuborderCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentContainer);
                linearLayout.setVisibility(View.GONE);
            } else {
                LinearLayout linearLayout = (LinearLayout) ((DineSuborderCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentContainer);
                linearLayout.setVisibility(View.VISIBLE);
                ZTextView zTextView = (ZTextView) ((DineSuborderCartFragment) this.target)._$_findCachedViewById(ViewIds.processingPaymentText);
                zTextView.setText(message);
            }
        }
    }
}
