/*
 * Declares the contract a crystal data source fulfils: it turns an add-delivery or add-cooking
 * instruction action into an InstructionsDataWrapper, and turns crystal snippet data into
 * UniversalRvData rows for a recycler view.
 */
package app.crystal.curation.source

import app.crystal.interaction.UrlInterceptor
import com.library.zomato.ordering.crystalrevolution.data.CrystalSnippetItemsData
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddCookingInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddDeliveryInstructionAction
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Supplies data for the crystal card views.
 */
interface CrystalDataSource {

    fun addDeliveryInstruction(action: AddDeliveryInstructionAction): InstructionsDataWrapper
    fun addCookingInstruction(action: AddCookingInstructionAction): InstructionsDataWrapper

    /**
     * Only crystals and selectedIds are non-null; callers may pass null for the interceptor,
     * multi-select map, size pair, dish counts, latlng and orderIds.
     */
    fun buildItems(
        crystals: List<CrystalSnippetItemsData>,
        selectedIds: HashSet<String>,
        urlInterceptor: UrlInterceptor?,
        multiSelectList: Map<String, Boolean>?,
        size: Pair<Int,String>?,
        dishCount: Map<Int, Int>?,
        latlng: String?,
        orderIds: Int?): List<UniversalRvData>

    fun buildSnippetItems(userId: String, crystals: List<CrystalSnippetItemsData>): List<UniversalRvData>
}
