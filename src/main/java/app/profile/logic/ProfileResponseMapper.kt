package app.profile.logic

import app.user.models.actions.ActionConfirmationEntry
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUserProfileResponse
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Helper class to transform API responses from [FwUserProfileResponse]
 * into a list of items consumable by Universal Adapter
 */
interface ProfileResponseMapper {
    /**
     * Flattens the response's snippet containers into adapter items in response order.
     */
    fun mapToItems(response: FwUserProfileResponse): List<UniversalRvData>
    /**
     * Keys each confirmation entry by its key.
     */
    fun mapActionsByKey(entries: List<ActionConfirmationEntry>): Map<String, ActionConfirmationData?>
}
