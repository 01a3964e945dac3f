/*
 * Reacts to add-card results on verificationData and drives the screen that owns the view. Codes
 * 200 and 210 carry a saved card that is returned to the calling activity as RESULT_OK. Code 300
 * carries a transaction that opens a web verification page. Codes 400 and 410 carry a text shown
 * as a toast. The observer detaches itself after handling a card or a transaction, or on a null
 * value. It stays attached after a toast, so later results still arrive. The view must implement
 * SelectAllActivityHolder, since every branch casts to it.
 */
package app.payment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import app.payment.PaymentViewModel.Companion.verificationData
import card.callback.CardHandler
import card.model.livedata.CardAddLiveDataModel
import app.payments.PaymentStrings
import app.payments.common.PaymentUtils
import app.payments.listeners.SelectAllActivityHolder
import app.resources3.ResourceUtils
import androidx.lifecycle.Observer as s
import com.library.zomato.zcardkit.models.ZomatoCard
import com.library.zomato.zcardkit.models.ZomatoTransaction
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.webview.PaymentWebviewActivity

class AddCardStatusObserver(private val paymentViewModel: PaymentViewModel, private val view: CardHandler) :
    s<CardAddLiveDataModel> {
    override fun onChanged(value: CardAddLiveDataModel?) {
        val cardAddLiveDataModel = value
        if (cardAddLiveDataModel != null) {
            // Codes not listed below are ignored and leave the observer attached.
            when (cardAddLiveDataModel.responseCode) {
                200 -> {
                    val obj = cardAddLiveDataModel.any
                    // Values whose payload is not a ZomatoCard are ignored without detaching.
                    if (obj is ZomatoCard) {
                        val activityWrapper = view as SelectAllActivityHolder?
                        val cardId = obj.cardId
                        // If conversion gives null, no result is set and the activity stays open;
                        // the observer is removed either way.
                        val zCard: ZCard? = PaymentUtils.toZCard(obj)
                        if (zCard != null) {
                            val bundle = Bundle()
                            bundle.putSerializable("saved_card", zCard)
                            val returnIntent = Intent()
                            returnIntent.putExtras(bundle)
                            // The caller receives the card under "saved_card" plus the activity's
                            // remove_promo flag, then this screen closes.
                            returnIntent.putExtra("remove_promo", activityWrapper!!.activity.removePromo)
                            activityWrapper.activity.setResult(RESULT_OK, returnIntent)
                            activityWrapper.activity.finish()
                        }
                        removeObserverSafely(paymentViewModel, verificationData, this@AddCardStatusObserver)
                    }
                }
                // Handled exactly like 200.
                210 -> {
                    val obj = cardAddLiveDataModel.any
                    if (obj is ZomatoCard) {
                        val activityWrapper = view as SelectAllActivityHolder?
                        val zCard: ZCard? = PaymentUtils.toZCard(obj)
                        if (zCard != null) {
                            val bundle = Bundle()
                            bundle.putSerializable("saved_card", zCard)
                            val returnIntent = Intent()
                            returnIntent.putExtras(bundle)
                            returnIntent.putExtra("remove_promo", activityWrapper!!.activity.removePromo)
                            activityWrapper.activity.setResult(RESULT_OK, returnIntent)
                            activityWrapper.activity.finish()
                        }
                        removeObserverSafely(paymentViewModel, verificationData, this@AddCardStatusObserver)
                    }
                }
                300 -> {
                    val obj = cardAddLiveDataModel.any
                    if (obj is ZomatoTransaction) {
                        val activityWrapper = view as SelectAllActivityHolder?
                        if (!TextUtils.isEmpty(obj.checkoutURL) && !TextUtils.isEmpty(obj.responseURL)) {
                            val bundle = Bundle()
                            bundle.putString("track_id", obj.trackID)
                            bundle.putString("checkout_url", obj.checkoutURL)
                            bundle.putString("response_url", obj.responseURL)
                            val title: String = ResourceUtils.getString(PaymentStrings.payment_card_verification)
                            bundle.putString("title", title)
                            val intent =
                                Intent(activityWrapper!!.activity, PaymentWebviewActivity::class.java)
                            intent.putExtras(bundle)
                            // The page is started for a result with request code 910, so its
                            // outcome comes back to this activity's onActivityResult under that
                            // code.
                            activityWrapper.activity.startActivityForResult(intent, 910)
                        }
                        // The observer detaches even when the URLs were empty and no page opened.
                        removeObserverSafely(paymentViewModel, verificationData, this@AddCardStatusObserver)
                    }
                }
                // Error texts are shown briefly, and the observer stays attached for further
                // values.
                400 -> {
                    val obj = cardAddLiveDataModel.any
                    if (obj is String) {
                        val activityWrapper = view as SelectAllActivityHolder?
                        Toast.makeText(activityWrapper!!.activity, obj, Toast.LENGTH_SHORT).show()
                    }
                }
                410 -> {
                    val obj = cardAddLiveDataModel.any
                    if (obj is String) {
                        val activityWrapper = view as SelectAllActivityHolder?
                        Toast.makeText(activityWrapper!!.activity, obj, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            // A null value is taken as the end of the flow and detaches this observer.
            removeObserverSafely(paymentViewModel, verificationData, this@AddCardStatusObserver)
        }
    }
}
