/*
 * Form view model bound to one URL; its nested factory builds it from that URL, whatever class is
 * requested.
 */
package app.edition.form.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UrlFormViewModel constructor(url: String) : EditionFormViewModel(url) {
    companion object {
        class UrlViewModelFactory(private val url: String): ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UrlFormViewModel(url) as T
            }
        }
    }
}
