package address.viewmodel

import androidx.lifecycle.LiveData
import b3.p.r

class TextLiveDataSource : TextSource {
    @JvmField
    val textLiveData = r<String?>()

    override val text: LiveData<String?>
        get() = textLiveData
}
