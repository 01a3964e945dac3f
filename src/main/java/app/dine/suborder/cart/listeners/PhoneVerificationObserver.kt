/*
 * When a non-null user model is emitted and the fragment's activity is alive, opens
 * PersonalDetailsActivity for a result. The activity receives the phone verification bundle built
 * from the model and the fragment's paging helper.
 */
package app.dine.suborder.cart.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentUserModel
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity

class PhoneVerificationObserver(private val fragment: DineSuborderCartFragment): Observer<DinePaymentUserModel?> {

    override fun onChanged(userVerificationModel: DinePaymentUserModel?) {
        if (userVerificationModel == null)
            return
        if (!fragment.isAdded)
            return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed)
            return
        val bundle = userVerificationModel.getPhoneVerificationBundle(fragment.pagingHelper)
        val intent = Intent(fragment.context, PersonalDetailsActivity::class.java)
        intent.putExtras(bundle)
        // The fragment starts the activity, so the result comes back to the fragment under request
        // code 2828.
        fragment.startActivityForResult(intent, 2828)
    }
}
