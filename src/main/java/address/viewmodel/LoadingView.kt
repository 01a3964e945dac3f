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

    /** Whether the location header shows its tick (the chosen place is served). */
    val showLocationTick: LiveData<Boolean>

    /** A tap on the location header or its action: asks to change the location. */
    fun onHeaderClicked()
}
