package app.crystal.ui

import app.resources3.SharedPrefs
import d.k.b.h.a.j.b

object InAppUpdateFailureListener : b {

    /**
     * A failure stamps the same shown time as success, so failed attempts also count.
     */
    override fun b(exception: Exception?) {
        SharedPrefs.putLong("in_app_shown_time", System.currentTimeMillis())
    }

}
