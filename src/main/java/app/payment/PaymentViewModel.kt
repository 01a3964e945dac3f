/*
 * Holds the LiveData channels that card screens and their observers share, plus helpers to detach
 * observers and to look up or create view models. The channels live in the companion object, so
 * every instance and every caller sees the same objects. Each channel starts null, and producers
 * such as AddCardResponseCallback check for null before posting.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import card.model.livedata.CardAddLiveDataModel
import card.model.livedata.CardAnalyticsLiveDataModel
import card.model.livedata.GenericLiveDataModel
import androidx.lifecycle.MutableLiveData as r
import androidx.lifecycle.Observer as s

class PaymentViewModel(@JvmField val serviceType: String) {
    companion object {
        @JvmField
        var removeCardData: r<GenericLiveDataModel>? = null

        @JvmField
        var verificationData: r<CardAddLiveDataModel>? = null

        @JvmField
        var cvvScreenData: r<CardAnalyticsLiveDataModel>? = null

        @JvmField
        var paymentDetailsData: r<CardAnalyticsLiveDataModel>? = null

        @JvmField
        var validationData: r<CardAnalyticsLiveDataModel>? = null

        @JvmField
        var addCardData: r<GenericLiveDataModel>? = null

        /** The card re-cache screen's result (success and message). */
        @JvmField
        var resultLiveData: r<GenericLiveDataModel>? = null

        /** The card re-cache screen's CVV check (success and message). */
        @JvmField
        var actionLiveData: r<GenericLiveDataModel>? = null

        /**
         * Removes the observer only when the LiveData exists and has at least one observer, so
         * calling it twice or before setup does nothing.
         */
        fun <T : Any> removeObserverSafely(
            paymentViewModel: PaymentViewModel,
            addCardLiveData: LiveData<T>?,
            lifecycleObserver: s<T>
        ) {
            if (addCardLiveData?.hasObservers() == true) {
                addCardLiveData.removeObserver(lifecycleObserver)
            }
        }

        /**
         * Builds a fresh instance on every call; it is not stored in the per-label cache used by
         * getInstance.
         */
        fun create(serviceType: String): PaymentViewModel {
            return PaymentViewModel(serviceType)
        }

        private val instances = HashMap<String, PaymentViewModel>()

        /** The one view model of a service label (the kit's configured label), made on first use. */
        fun getInstance(label: String?): PaymentViewModel {
            // A null label is stored under the empty-string key, so it shares an instance with an
            // empty label.
            return instances.getOrPut(label.orEmpty()) { PaymentViewModel(label.orEmpty()) }
        }
    }


    fun <T> launchActivity(context: Context?, activityBundle: Bundle?, clazz: Class<T>?) {
        var activity: Activity? = null
        if (context is Activity) {
            activity = context
        } else if (context is Fragment) {
            activity = context.activity
        }
        // With no activity resolved, nothing is started and no error is raised.
        if (activity != null) {
            val intent = Intent(activity, clazz)
            intent.putExtras(activityBundle)
            activity.startActivity(intent)
        }
    }


}
