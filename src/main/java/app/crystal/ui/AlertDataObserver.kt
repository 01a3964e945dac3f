/*
 * Observes alert data but ignores every emitted value.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.zomato.library.garsario.model.AlertData

object AlertDataObserver : Observer<AlertData> {

    override fun onChanged(t: AlertData?) {

    }

}
