/*
 * A contract for any object exposing an observable, nullable text value.
 */
package address.viewmodel

import androidx.lifecycle.LiveData

interface TextSource {
    val text: LiveData<String?>
}
