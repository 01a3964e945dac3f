/*
 * Translates cart events into lists of DineRvUpdate operations, computed against the current
 * rvItems of a DineCheckoutCartPageModel. Id-list changes place a loader over the matched rows, or
 * one at the end when nothing matched, and report each user sub-order header's expanded state.
 * Sub-order header toggles remove a user's sub-order rows and, when the request's isExpanded is
 * false, reinsert rows freshly mapped by curator. The tip handlers change CartTipData items in
 * place as well as emitting payload updates, so the model and the payloads stay in step.
 */
package app.dine.checkoutcart.presentation

import app.resources3.ResourceUtils
import app.ui.models.contract.Identifiable
import app.utils.ZUtil
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.commons.DineCheckoutCartUserSuborders
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.snippets.loaderVR.ZDineLoaderData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import dine.snippet.layout.SpanSizeProvider
import dine.snippet.model.DineRvUpdate
import java.math.BigDecimal
import java.util.Locale

class CheckoutCartItemMapper constructor(
    private val curator: CartItemsMapper,
    private val loaderHeightProvider: SpanSizeProvider,

) : CartSectionMapper {

    /**
     * Sentinel for no match; real indexes start at 0, so -1 never collides with one.
     */
    private val anchorIndex = -1

    override fun mapIdListChanged(
        request: CartEvent.IdListChanged,
        cartPageModel: DineCheckoutCartPageModel,
    ): Pair<List<DineRvUpdate>, Map<String, Boolean>> {

        val idList = request.idList
        var startLoaderIndex = anchorIndex
        var endLoaderIndex = anchorIndex
        val updates = mutableListOf<DineRvUpdate>()
        // Set if a loader is already present anywhere in rvItems; once true, neither the in-place
        // loader nor the trailing loader is added.
        var loadingInProgress = false

        // Compute loader indexes from rvItems
        cartPageModel.rvItems.forEachIndexed { index, item ->
            if (item is ZDineLoaderData) {
                loadingInProgress = true
            }
            if (item is Identifiable) {
                item.id?.let {
                    // Only the first and last matching indexes are kept, so unmatched rows between
                    // them still fall inside the range; ids matched at 3 and 6 give the range
                    // 3..6.
                    if (idList.contains(it)) {
                        // Track the first index and last index where the id was found
                        if (startLoaderIndex == anchorIndex) {
                            startLoaderIndex = index
                        }
                        endLoaderIndex = index
                    }
                }
            }
        }

        // Add updates for the range of matched items
        if (startLoaderIndex != anchorIndex &&
            endLoaderIndex != anchorIndex
        ) {
            // Height of the matched range from the span provider; a zero or negative result falls
            // back to the size_40 dimension.
            val pixels = loaderHeightProvider.calculateSpan(
                startLoaderIndex,
                endLoaderIndex,
            )
            val loaderSnippet = ZDineLoaderData(
                pixels
                    .takeIf {
                        it > 0
                    }
                    ?: ResourceUtils.getDimensionPixelSize(
                        DimenRes.size_40,
                    ),
            )
            // The count includes both ends: start 3 and end 6 give 4 items.
            updates.add(
                DineRvUpdate.ItemMove(
                    startLoaderIndex,
                    endLoaderIndex - startLoaderIndex + 1,
                ),
            )
            // Replaces the first matched row with the loader only when no loader exists yet, then
            // marks loading so the trailing loader below is skipped.
            if (!loadingInProgress) {
                updates.add(
                    DineRvUpdate.ItemChange(
                        startLoaderIndex,
                        loaderSnippet,
                    ),
                )
                loadingInProgress = true
            }
        }

        // Add a loader at end of section.
        if (!loadingInProgress) {
            updates.add(
                DineRvUpdate.ItemChange(
                    cartPageModel.rvItems.size,
                    ZDineLoaderData(
                        ResourceUtils.getDimensionPixelSize(
                            DimenRes.size_200,
                        ),
                    ),
                ),
            )
        }

        val expandedMap = HashMap<String, Boolean>()

        // Only headers whose networkData is DineCheckoutCartUserSuborders are recorded. A null id
        // is skipped, and a repeated id keeps the last header's flag. The map call is used only
        // for its side effect.
        cartPageModel.rvItems.filterIsInstance<ZDineMenuSubOrderHeaderData>()
            .filter { it.networkData is DineCheckoutCartUserSuborders }.map {
                it.id?.let { id -> expandedMap[id] = it.isExpanded }
            }

        return Pair(updates, expandedMap)
    }

    override fun mapSubOrderHeaderChanged(
        request: CartEvent.SubOrderHeaderChanged,
        currentPageModel: DineCheckoutCartPageModel,
    ): List<DineRvUpdate> {
        val header = request.subHeaderData
        val position = request.position
        // Headers backed by any other network data produce no updates at all.
        val suborders = header.networkData as? DineCheckoutCartUserSuborders ?: return emptyList()

        // When isExpanded, only the removals are returned; otherwise removals are followed by
        // reinserting the freshly mapped suborders below the header.
        return if (request.isExpanded) {
            collectSuborderIndices(
                suborders,
                currentPageModel,
            )
        } else {
            val uid = suborders.id
            val updates = ArrayList<DineRvUpdate>()

            updates.addAll(
                collectSuborderIndices(
                    suborders,
                    currentPageModel,
                ),
            )
            // Reinserted rows go directly below the header at position + 1; a null subOrderSection
            // maps an empty list.
            updates.add(
                DineRvUpdate.ItemListChange(
                    position + 1,
                    curator.mapSubOrders(suborders.subOrderSection ?: listOf(), uid).toList(),
                ),
            )
            updates
        }
    }

    /**
     * Builds ItemRemoval updates for rows tied to this user's sub-orders, matched by id equal to
     * the suborder's id. Two kinds of row match: sub-order headers whose networkData is
     * DineSubOrderSection, and any other Identifiable that is not a separator. Walking from the
     * last index down yields removals in descending order, so applying them one by one never
     * shifts an index still to be removed.
     */
    fun collectSuborderIndices(
        suborder: DineCheckoutCartUserSuborders,
        currentPageModel: DineCheckoutCartPageModel,
    ): List<DineRvUpdate> {
        val uid = suborder.id
        val list = mutableListOf<DineRvUpdate>()
        currentPageModel.rvItems.withIndex().reversed().forEach { (index, item) ->
            val isMenuPromoHeader = item is ZDineMenuSubOrderHeaderData
            if (isMenuPromoHeader) {
                val headerItem = item as ZDineMenuSubOrderHeaderData
                val networkData = headerItem.networkData

                // The non-null id check keeps a null uid from matching every header that also has
                // a null id.
                if (networkData is DineSubOrderSection && headerItem.id != null && headerItem.id == uid) {
                    list.add(DineRvUpdate.ItemRemoval(index))
                }
            }
            if (item is Identifiable && !isMenuPromoHeader && item !is SeparatorItemData) {
                if (item.id != null && item.id == uid) {
                    list.add(DineRvUpdate.ItemRemoval(index))
                }
            }
        }
        return list
    }

    /**
     * Resets every CartTipData in place to a zero total with no total text. For each one it sends
     * a zero-total payload followed by an unhighlight payload.
     */
    override fun mapLoading(
        request: CartEvent.Loading,
        cartPageModel: DineCheckoutCartPageModel,
    ): MutableList<DineRvUpdate> {
        val updates = mutableListOf<DineRvUpdate>()

        cartPageModel.rvItems.forEachIndexed { index, data ->
            if (data is CartTipData) {
                data.total = BigDecimal.ZERO
                data.totalText = null
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.UpdateTipTotalPayload(BigDecimal.ZERO),
                    ),
                )
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.UnhighlightTipPayload(true),
                    ),
                )
            }
        }
        return updates
    }

    override fun mapStatusChanged(
        request: CartEvent.StatusChanged,
        cartPageModel: DineCheckoutCartPageModel,
    ): MutableList<DineRvUpdate> {
        val updates = mutableListOf<DineRvUpdate>()
        cartPageModel.rvItems.forEachIndexed { index, data ->
            if (data is CartTipData) {
                // Stored on the model as well as sent in the highlight payload below, so both
                // agree on the pill index.
                data.highlightPillIndex = request.status
                // A null retryMessage is sent as an empty total text.
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.UpdateTipTotalTextPayload(request.retryMessage ?: ""),
                    ),
                )
                // Unhighlight is sent before highlight so only the pill at request.status ends up
                // marked.
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.UnhighlightTipPayload(true),
                    ),
                )
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.HighlightTipPayload(
                            request.status,
                            ZColorData.create(
                                null,
                                0,
                                ColorRes.sushi_red_400,
                            ),
                            ZColorData.create(
                                null,
                                0,
                                ColorRes.sushi_white,
                            ),
                        ),
                    ),
                )
            }
        }
        return updates
    }

    override fun mapTipConfigChanged(
        request: CartEvent.TipConfigChanged,
        cartPageModel: DineCheckoutCartPageModel,
    ): MutableList<DineRvUpdate> {
        val updates = mutableListOf<DineRvUpdate>()
        cartPageModel.rvItems.forEachIndexed { index, data ->
            if (data is CartTipData) {
                // A null tipConfig returns at the first tip item with nothing changed; no update
                // has been added before this point, so the result is empty.
                val item = request.tipConfig ?: return updates
                // currentTipAmount goes through toString so the decimal text is kept: 0.1 becomes
                // 0.1 rather than the long binary expansion BigDecimal(Double) would give. A
                // missing amount stores zero.
                data.total = if (item.currentTipAmount != null) {
                    BigDecimal(item.currentTipAmount.toString())
                } else {
                    BigDecimal.ZERO
                }
                // The price string uses an empty currency when none is set and 0.0 for a missing
                // amount. The affix counts as a suffix only when it equals suffix ignoring case,
                // so SUFFIX passes true while null or any other value passes false.
                updates.add(
                    DineRvUpdate.PayloadUpdate(
                        index,
                        CartTipData.CartTipPayload.UpdateTipTotalTextPayload(
                            ZUtil.getPriceString(
                                item.currency ?: "",
                                item.currentTipAmount ?: 0.0,
                                item.currencyAffix?.lowercase(Locale.getDefault()) == "suffix",
                            ),
                        ),
                    ),
                )
            }
        }
        return updates
    }
}
