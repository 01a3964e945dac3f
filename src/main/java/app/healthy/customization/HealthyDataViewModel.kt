/*
 * Keeps one NextPageDataHealthy instance in a ViewModel so it survives configuration changes, and
 * exposes viewModelScope, whose coroutines are cancelled when the ViewModel is cleared; each
 * instance the factory builds wraps the factory's own data.
 */
package app.healthy.customization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy

class HealthyDataViewModel(internal val data: NextPageDataHealthy) : ViewModel() {

    val scope = viewModelScope

    class HealthyDataViewModelFactory(private val data: NextPageDataHealthy) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return HealthyDataViewModel(data) as T
        }
    }
}
