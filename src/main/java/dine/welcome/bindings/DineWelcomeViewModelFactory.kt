/*
 * Each create call builds a new DineWelcomeRepoImpl from the init model and returns a
 * DineWelcomeViewModelImpl over it, cast unchecked to T, whichever class was requested.
 */
package dine.welcome.bindings

import dine.welcome.viewmodel.DineWelcomeViewModelImpl
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.library.zomato.ordering.dine.welcome.data.DineWelcomeRepoImpl
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeInitModel

class DineWelcomeViewModelFactory(private val initModel: DineWelcomeInitModel) : b0.Factory {
    override fun <T : a0?> create(aClass: Class<T>): T {
        val repo = DineWelcomeRepoImpl(initModel)
        return DineWelcomeViewModelImpl(repo) as T
    }
}
