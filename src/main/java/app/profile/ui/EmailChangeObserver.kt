/*
 * Reacts to an email change request by stopping the profile loader and opening the personal info
 * capture screen for an email, with the request container attached and a result expected back.
 */
package app.profile.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer
import com.library.tonguestun.faworderingsdk.personalinfo.view.CapturePersonalInfoActivity
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileFragment

/**
 * Observer for email change requests.
 */
class EmailChangeObserver<T>(private val fragment: FwUserProfileFragment) : Observer<T> {
    override fun onChanged(value: T?) {
        val containerModel = value as? ChangeEmailContainer

        // Runs on every change, even for null or non-container values, so the loader stops either
        // way.
        FwUserProfileFragment.viewModelOf(fragment).hideLoader()

        containerModel?.let {
            // A detached fragment has no context, and the request is then dropped without opening
            // anything.
            fragment.context?.let { ctx ->
                val intent = Intent(ctx, CapturePersonalInfoActivity::class.java)
                intent.putExtra("personal_info_type", "meta_data_based_type_email")
                intent.putExtra("personal_info_meta_data", it)
                fragment.startActivityForResult(intent, 9311)
            }
        }
    }
}
