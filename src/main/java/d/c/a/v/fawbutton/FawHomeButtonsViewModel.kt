/*
 * Holds one FawHomeButtonsData item and republishes its left button, right button and horizontal
 * padding as LiveData for the data-bound layout.
 */
package d.c.a.v.fawbutton

import androidx.lifecycle.MutableLiveData
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.privolia.fawButtonSnippet.FawHomeButtonsData
import com.zomato.ui.lib.data.button.ButtonData

class FawHomeButtonsViewModel(val listener: FawHomeButtonsListener? = null) : AdapterItemViewModel<FawHomeButtonsData>() {

    val leftButtonLiveData = MutableLiveData<ButtonData?>()
    val rightButtonLiveData = MutableLiveData<ButtonData?>()
    val horizontalPaddingLiveData = MutableLiveData<Int>()

    private var fawHomeButtonsData: FawHomeButtonsData? = null

    /**
     * A null item sets both buttons to null and the padding to 0, and a missing padding value also
     * becomes 0. Setting .value directly must happen on the main thread.
     */
    override fun setItem(value: FawHomeButtonsData?) {
        fawHomeButtonsData = value
        leftButtonLiveData.value = fawHomeButtonsData?.leftButton
        rightButtonLiveData.value = fawHomeButtonsData?.rightButton
        horizontalPaddingLiveData.value = fawHomeButtonsData?.horizontalPadding ?: 0
    }
}
