/*
 * Declares the list half of a view model. It exposes the rendered items, plus one-shot SingleEvent
 * streams for instructions, alerts, call masking, dish-rating removal, errors, titles and loading.
 * The UI sends commands back through it, such as submitting instructions or ratings, masking a
 * call, showing an alert, or fetching a bitmap. Most parameters are nullable, so implementations
 * must accept missing data on nearly every call.
 */
package app.crystal.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.rv.data.RemoveItemData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.crystalrevolution.data.AddItemToAdapterData
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData
import com.library.zomato.ordering.crystalrevolution.data.CallMaskingData
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.OrderStatusData
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import analytics.SingleEvent

interface CrystalViewModel {
    val refreshState: LiveData<SingleEvent<Boolean>>
    val instructionsEvents: LiveData<SingleEvent<InstructionsDataWrapper>>
    val deliveryInstructionActions: LiveData<SingleEvent<DeliveryInstructionAction?>>
    val bundleEvents: LiveData<SingleEvent<Bundle>>
    val addItemEvents: LiveData<SingleEvent<AddItemToAdapterData>>
    val loadingState: LiveData<SingleEvent<Boolean>>
    val rvDataEvents: LiveData<SingleEvent<UniversalRvData?>>
    val rvItems: LiveData<List<UniversalRvData?>>
    val dishRatingEvents: LiveData<SingleEvent<RemoveItemData>>
    val alertData: LiveData<AlertData>
    /**
     * Nullable, so an implementation may expose no call-masking stream at all.
     */
    val callMaskingData: LiveData<CallMaskingData>?
    val titleEvents: LiveData<SingleEvent<String>>
    val errorMessage: LiveData<SingleEvent<String>>
    val maskCallActions: LiveData<SingleEvent<MaskCallAction>>
    val alertActions: LiveData<SingleEvent<AlertActionData?>>
    /**
     * Either half of the pair can be null, so an event may carry only an announcement or only a
     * status.
     */
    val announcementAndStatus: LiveData<SingleEvent<Pair<AnnouncementData?, OrderStatusData?>>>
    /**
     * Exposed as MutableLiveData, so any holder of the interface can post scroll offsets directly.
     * The property itself may also be null.
     */
    val scrollOffsetFlow: MutableLiveData<Float>?
    val scrollPosition: Int
    val isDeliveryPending: Boolean
    val alertEvents: LiveData<SingleEvent<AlertData?>>
    /**
     * A Void? value can only be null, so each emission signals the event and carries no data.
     */
    val dismissEvents: LiveData<Void?>

    fun setHelpVisible(
        isVisible: Boolean?
    )

    fun updateItemScroll(
        data: UniversalRvData,
        newValue: Float
    )

    fun setExpanded(
        isExpanded: Boolean
    )

    fun showMessage(
        message: String?
    )

    /**
     * The title is an Int here, while description and tagIds may each be null.
     */
    fun addInstruction(
        title: Int,
        description: String?,
        tagIds: List<Int>?
    )

    /**
     * Shares its parameter shape with addInstruction. The first Int is named id here and title
     * there.
     */
    fun submitInstructions(
        id: Int,
        description: String?,
        tagIds: List<Int>?
    )

    /**
     * Both the encoded order id and the instruction list may be null.
     */
    fun updateInstructions(
        encOrderId: String?,
        index: List<InstructionData>?
    )

    fun submitDishRating(
        data: DishRatingSnippetData
    )

    /**
     * A null value is allowed, so implementations must decide what a missing timer value means.
     */
    fun setTimerValue(value: Double?)

    fun maskCall(
        maskCallAction: MaskCallAction?
    )

    /**
     * Both the action and its source item may be null, and a Boolean must still be returned.
     */
    fun handleActionItemClick(
        actionItemData: ActionItemData?,
        baseData: UniversalRvData?
    ): Boolean

    /**
     * shouldAttachToActivity is always required, even when alertData is null.
     */
    fun showAlert(
        alertData: AlertData?,
        shouldAttachToActivity: Boolean
    )

    /**
     * The bitmap result comes back through the callback rather than a return value, and the URL or
     * callback may be null.
     */
    fun fetchBitmapOverNetwork(
        url: String?,
        bitmapCallback: ZImageTextSnippetType13.BitmapCallback?
    )
}
