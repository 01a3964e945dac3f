/*
 * Implementers accept error messages through showError and expose visibility2 as Boolean LiveData.
 */
package app.analytics2

import androidx.lifecycle.LiveData

interface PopupViewModel {
    fun showError(errorMessage: String)
    val visibility2: LiveData<Boolean>
}
