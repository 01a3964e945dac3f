/*
 * Hands the view the LiveData held by a DishSearchCartDelegate. It is read once, at construction.
 * With a null delegate, dishSearchCartLiveData is null, and no logic sits in between.
 */
package app.menu.combo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menucart.customisation.DishSearchCartDelegate
import com.library.zomato.ordering.home.data.DishSearchCartDataModel

class DishSearchCartViewModel(val repo: DishSearchCartDelegate?) : ViewModel() {

    val dishSearchCartLiveData: LiveData<DishSearchCartDataModel>? = repo?.dishLiveData
    /**
     * Passes the same delegate to every view model it creates; the cast holds only when
     * DishSearchCartViewModel is requested.
     */
    class DishSearchCartViewModelFactory(val repo: DishSearchCartDelegate?) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DishSearchCartViewModel(
                repo
            ) as T
        }
    }


}
