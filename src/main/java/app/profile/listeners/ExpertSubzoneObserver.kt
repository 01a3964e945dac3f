/*
 * Observer that casts each emitted value to a nullable ExpertSubzone and hands it, with the
 * fragment, to ProfileFragment.openExpertiseActivity.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import com.application.zomato.user.profile.views.ProfileFragment
import com.zomato.zdatakit.userModals.ExpertSubzone

class ExpertSubzoneObserver<T>(private val fragment : ProfileFragment) : s<T> {
    override fun onChanged(t: T?) {
        val expertSubzone: ExpertSubzone? = t as ExpertSubzone?
        ProfileFragment.openExpertiseActivity(fragment, expertSubzone)
    }
}
