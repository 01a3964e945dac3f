/*
 * Handles the two buttons of a logout confirmation dialog. Negative only dismisses it, while
 * positive dismisses it, logs out through the activity obtained from the context and finishes that
 * activity.
 */
package app.action2

import android.content.Context
import app.logout.LogoutHelper
import app.resources3.SharedPrefs
import app.ui.dialog.PermissionDialog
import com.application.zomato.login.ZomatoActivity
import d.k.d.j.e.k.r0

class LogoutDialogListener(private val context: Context?) : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        // Dismiss and call the actual
        // logout method
        zCustomDialog.dismiss()
        // If r0.I0 returns null, nothing happens after the dismissal.
        val activity = r0.I0(context)

        activity?.let {
            LogoutHelper.logout(it, null)
            // The login screen is started only when the stored uid reads 0 after logout, which is
            // also the default when the key is absent.
            if (SharedPrefs.getInt("uid", 0) == 0) {
                val intent = ZomatoActivity.createIntent(it, "Logout")
                intent.putExtra("fromSplash", true)
                it.startActivity(intent)
            }
            activity.finish()
        }
    }
}
