package address.viewmodel

import androidx.lifecycle.LiveData

/**
 * Loading indicator plus its title and subtitle text.
 */
interface LoadingView {
    val loadingVisible: LiveData<Boolean>

    fun hideLoading()

    val titleText: LiveData<String?>
    val subtitleText: LiveData<String?>
}
