/*
 * On update-check failure, writes the current time to in_app_shown_time, the same key the success
 * path sets.
 */
package app.crystal.ui

import app.resources3.SharedPrefs
import com.google.android.play.core.tasks.OnFailureListener as b

object InAppUpdateFailureListener : b {

    override fun onFailure(exception: Exception?) {
        SharedPrefs.putLong("in_app_shown_time", System.currentTimeMillis())
    }

}
