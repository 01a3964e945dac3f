/*
 * Implements TextSource by exposing one MutableLiveData both as a writable field and read-only
 * through text.
 */
package address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as r

class TextLiveDataSource : TextSource {
    @JvmField
    val textLiveData = r<String?>()

    override val text: LiveData<String?>
        get() = textLiveData
}
