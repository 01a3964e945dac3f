/*
 * Ties FetchViewModel to ElsaVoData through an ElsaVoFetcher built from the fragment's InitModel;
 * the nested factory hands that model to ViewModelProvider.
 */
package app.elsavo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData
import app.elsavo.fetcher.ElsaVoFetcher

class ElsaVoViewModel(model: ElsaVoFragment.InitModel) : FetchViewModel<ElsaVoData>(ElsaVoFetcher(model)) {
    /**
     * Needed because the constructor takes a model that no-argument creation cannot supply.
     */
    class ElsaVoViewModelFactory(val model: ElsaVoFragment.InitModel) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: this factory always builds ElsaVoViewModel whatever modelClass
            // asks for.
            return (ElsaVoViewModel(model) as T)
        }
    }
}
