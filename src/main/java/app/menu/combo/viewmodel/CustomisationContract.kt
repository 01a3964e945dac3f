package app.menu.combo.viewmodel

import android.text.SpannableString
import androidx.lifecycle.LiveData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Screen state a customisation view observes, plus the actions it can trigger.
 */
interface CustomisationContract {
    val isLoading: LiveData<Boolean>
    val descriptionData: LiveData<TextData?>
    val instructionsData: LiveData<TextData?>
    val tagData: LiveData<TagData?>
    val rvItemsLiveData: LiveData<List<UniversalRvData>>
    val quantityData: LiveData<Int>
    val priceData: LiveData<Int>
    val spannablePrice: LiveData<SpannableString?>
    val isCtaEnabled: LiveData<Boolean>
    val title: String?
    val subtitle: String?
    fun onItemPositionChanged(currentPosition: Int)
    /**
     * Changes one option's quantity inside a group, up or down by the flag.
     */
    fun updateQuantity(groupId: Int, shouldIncrement: Boolean, itemId: Int)
    /**
     * Checks a group's selection; the message is what to show when it fails.
     */
    fun isValidOption(groupId: Int, errorMesg: String?): Boolean
    fun dismiss()
    fun refresh()
}
