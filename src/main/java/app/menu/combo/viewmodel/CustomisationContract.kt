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
    val instructionsData: LiveData<TextData>
    val tagData: LiveData<TagData?>
    val rvItemsLiveData: LiveData<List<UniversalRvData>>
    val quantityData: LiveData<Int>
    val priceData: LiveData<Int>
    val spannablePrice: LiveData<SpannableString>
    val isCtaEnabled: LiveData<Boolean>
    val title: String?
    val subtitle: String?
    fun onItemPositionChanged(position: Int)
    /**
     * Sets the item's quantity; the flag forces a fresh price, the type tells add from remove.
     */
    fun updateQuantity(quantity: Int, forcePricingApis: Boolean, counterInteractionType: Int)
    /**
     * Adds the item in this quantity once its selection is valid; false when it is not.
     */
    fun isValidOption(quantity: Int, triggerSource: String? = null): Boolean
    fun dismiss()
    fun refresh()
}
