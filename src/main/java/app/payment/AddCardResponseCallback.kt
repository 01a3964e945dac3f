/*
 * Handles the server reply to an add-card request and turns it into a CardAddLiveDataModel posted
 * on PaymentViewModel.verificationData, where AddCardStatusObserver picks it up. A "success"
 * status yields a result coded 200 that carries a card. A "pending" status yields 300 carrying a
 * transaction. Every other outcome ends in onTokenizeError on the view. The view is cast to
 * TokenizeFailureCallback throughout, so it must implement that interface.
 */
package app.payment

import app.network.call.ApiCallback
import card.presenter.AddCardPresenter
import card.presenter.TokenizeFailureCallback
import card.callback.CardEventMarker
import card.model.livedata.CardAddLiveDataModel
import com.library.zomato.zcardkit.models.ZomatoCard
import com.library.zomato.zcardkit.network.responses.GenericResponseContainer
import com.zomato.commons.logging.ZCrashLogger
import retrofit2.Call as d_2
import retrofit2.Response as z

class AddCardResponseCallback(private val repository: CardRepository, private val view: CardEventMarker) :
    ApiCallback<GenericResponseContainer>() {
    /**
     * A transport failure reports one fixed message, whatever the throwable.
     */
    override fun onFailureImpl(call: d_2<GenericResponseContainer>, t: Throwable) {
        (view as TokenizeFailureCallback).onTokenizeError("Network Error")
    }

    override fun onResponseImpl(
        call: d_2<GenericResponseContainer>,
        response: z<GenericResponseContainer>
    ) {
        // Non-2xx replies skip body parsing; a 500 reply, for example, reports "Network Error Code
        // 500".
        if (response.isSuccessful) {
            val cardResponse = response.body()
            val status = cardResponse?.responseContainer?.status
            if (status != null) {
                when (status) {
                    "success" -> {
                        // The card from the server's preferred-payment object is used when
                        // present; otherwise the view's own card is reused below.
                        var zomatoCard: ZomatoCard? =
                            cardResponse?.responseContainer?.paymentMethodsDetails?.userPreferredPayment?.defaultPaymentObject?.card
                        val token = cardResponse?.responseContainer?.cardId
                        // The cardId is required even when the server sends a full card, so a
                        // missing cardId fails the whole success path.
                        if (token != null) {
                            if (zomatoCard == null) {
                                zomatoCard =
                                    (view as TokenizeFailureCallback).card.apply {
                                        setCardId(token)
                                        setAllDigits("")
                                        setCvv("")
                                    }
                            }
                            // The card is marked as stored on the server and stamped with the
                            // view's start time before it is wrapped in the result.
                            zomatoCard!!.setIsCardSavedOnlyLocally(false)
                            zomatoCard.setTimeStampOfTokenization((view as TokenizeFailureCallback).startTime)
                            val cardAddResult: CardAddLiveDataModel =
                                AddCardPresenter.createResult(
                                    view.presenter,
                                    200,
                                    zomatoCard
                                )
                            // MutableLiveData.setValue must run on the main thread; when no holder
                            // is set the result is only logged and the screen still finishes.
                            if (PaymentViewModel.verificationData != null) {
                                PaymentViewModel.verificationData!!.setValue(cardAddResult)
                            } else {
                                ZCrashLogger.log("Add card live data is null")
                            }
                            // The presenter's view reference may no longer resolve, so loading is
                            // reset and the screen finished only when it does.
                            val mvpView = view.presenter.viewRef.get()
                            if (mvpView != null) {
                                mvpView.setLoading(false)
                                mvpView.finishScreen()
                            }
                        } else {
                            (view as TokenizeFailureCallback).onTokenizeError("Card ID not found")
                        }
                    }
                    "pending" -> {
                        // The transaction is passed on with code 300, which makes
                        // AddCardStatusObserver open the web verification page.
                        val zomatoTransaction = cardResponse?.responseContainer?.transaction
                        if (zomatoTransaction != null) {
                            val cardAddResult: CardAddLiveDataModel =
                                AddCardPresenter.createResult(
                                    (view as TokenizeFailureCallback).presenter,
                                    300,
                                    zomatoTransaction
                                )
                            if (PaymentViewModel.verificationData != null) {
                                PaymentViewModel.verificationData!!.setValue(cardAddResult)
                            } else {
                                ZCrashLogger.log("Add card live data is null")
                            }
                            // Unlike the success path, loading state is not reset here; only
                            // finishScreen is called.
                            val mvpView = view.presenter.viewRef.get()
                            mvpView?.finishScreen()
                        } else {
                            (view as TokenizeFailureCallback).onTokenizeError("Transaction object not found")
                        }
                    }
                    else -> {
                        // any other status
                        var msg: String? = cardResponse?.responseContainer?.message
                        // A missing server message falls back to a generic retry text.
                        if (msg == null) {
                            msg = "Something went wrong. Try again"
                        }
                        (view as TokenizeFailureCallback).onTokenizeError(msg)
                    }
                }
            } else {
                (view as TokenizeFailureCallback).onTokenizeError("Status not found")
            }
        } else {
            (view as TokenizeFailureCallback).onTokenizeError(
                "Network Error Code " + response.code()
            )
        }
    }
}
