/*
 * Decides whether the current edition screen should close after a deeplink action is handled. Only
 * deeplink action data is acted on. The onboarding, KYC web view, address and card-success screens
 * always finish. The form screen finishes depending on which of its fragments is found first. Any
 * other activity stays open.
 */
package app.edition.presenter

import android.app.Activity
import com.zomato.library.edition.address.views.EditionAddressActivity
import com.zomato.library.edition.cardsuccess.EditionCardSuccessActivity
import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.library.edition.form.schedule.views.EditionScheduleFormFragment
import com.zomato.library.edition.form.views.EditionFormActivity
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity
import com.zomato.library.edition.onboarding.views.EditionOnboardingActivity
import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class EditionDeeplinkHandler {

    fun handleDeeplink(activity: Activity?, data: ActionItemData?) {
        // A null activity or null data makes the call a no-op.
        if (activity == null || data == null) {
            return
        }
        val actionData = data.actionData
        // Any other kind of action data leaves the screen as it is.
        if (actionData is DeeplinkActionData) {
            val leaveScreenCondition = when (activity) {
                is EditionOnboardingActivity -> true
                is EditionKYCWebViewActivity -> true
                is EditionAddressActivity -> true
                is EditionCardSuccessActivity -> true
                is EditionFormActivity -> {
                    // The first form or KYC options fragment decides; KYC options keeps the screen open
                    val formFragment = activity.supportFragmentManager.fragments.firstOrNull {
                        it is EditionBasicFormFragment
                                || it is EditionFormAdditionalFragment
                                || it is EditionScheduleFormFragment
                                || it is EditionKYCOptionsFragment
                    }
                    // Example: if the first matching fragment is the schedule form, this is true
                    // and the form activity finishes. If no fragment matches at all, it stays
                    // open.
                    formFragment != null && formFragment !is EditionKYCOptionsFragment
                }
                else -> false
            }
            if (leaveScreenCondition) {
                activity.finish()
            }
        }
    }
}
