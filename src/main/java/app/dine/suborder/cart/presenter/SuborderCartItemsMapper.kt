/*
 * Translates cart events and view states into lists of DineRvUpdate instructions that the recycler
 * list applies to the rows of the current page model. Add and remove events ask CartItemMapper to
 * rebuild the changed order item, then emit updates for the order rows, with any removal placed
 * last. Removed ids collapse their row range behind a loader. Refresh disables stepper taps, while
 * close and loaded states enable them, all through payloads. Option selection emits two payload
 * updates that deselect the old choice and select the new one. Several of these methods change the
 * page model's items in place before emitting updates.
 */
package app.dine.suborder.cart.presenter

import app.view.ids.DimenRes
import dine.snippet.model.DineRvUpdate
import dine.snippet.layout.SpanSizeProvider
import app.menucart.customisation.CartState
import app.menu.offers.CartHelper
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.commons.snippets.loaderVR.ZDineLoaderData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectItemData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils
import app.ui.models.contract.Identifiable
import shared.utils.getItem

/**
 * curator builds the row data for an order item, and loaderHeightProvider measures the span
 * covered by a range of rows.
 */
class SuborderCartItemsMapper(
    private val curator: CartItemMapper,
    private val loaderHeightProvider: SpanSizeProvider
) : CartViewMapper {
    /**
     * Marker for "no removed row found yet"; real indices are zero or more.
     */
    private val unsetIndex = -1

    /**
     * Finds the first and last rows whose ids are in the removed set and emits an ItemMove from
     * the first index over that count. When the list holds no loader yet, a loader is also placed
     * at the first index. Example: removed rows at 3 and 5 give ItemMove(3, 3), so the kept row at
     * index 4 between them is inside the range.
     */
    override fun mapItemIds(
        request: CartEvent.RemovedItemIdsEvent,
        cartPageModel: DineSuborderCartPageModel
    ): List<DineRvUpdate> {
        // A null id set produces no updates at all, not even the trailing loader.
        val removedIds = request.itemIds ?: return emptyList()
        var firstIndex = unsetIndex
        var lastIndex = unsetIndex
        // This is a flag: it becomes true once any ZDineLoaderData row exists, and that stops a
        // second loader from being added.
        var existingLoaderIndex = false

        for ((index, item) in cartPageModel.rvItems.withIndex()) {
            if (item is ZDineLoaderData) {
                existingLoaderIndex = true
            }

            // Only Identifiable rows with a non-null id can match. Other rows are skipped but
            // still advance the index.
            if (item is Identifiable) {
                val id = item.id
                if (id != null && removedIds.contains(id)) {
                    // Track the first and last positions of the removed items
                    if (firstIndex == unsetIndex) {
                        firstIndex = index
                    }
                    lastIndex = index
                }
            }
        }

        val items = mutableListOf<DineRvUpdate>()
        if (firstIndex != unsetIndex && lastIndex != unsetIndex) {
            val itemsCount = lastIndex - firstIndex + 1
            // The span from the first to the last removed row sets the loader height. A span of
            // zero or less falls back to the size_40 dimension.
            val height = loaderHeightProvider.calculateSpan(firstIndex, lastIndex)
            // default in case height is not calculated
            val loaderHeight =
                if (height <= 0) ResourceUtils.getDimensionPixelSize(DimenRes.size_40) else height
            val loaderData = ZDineLoaderData(loaderHeight)

            // The move comes before the loader change, so the consumer applies them in that order.
            items.add(DineRvUpdate.ItemMove(firstIndex, itemsCount))
            if (!existingLoaderIndex) {
                items.add(DineRvUpdate.ItemChange(firstIndex, loaderData))
                // Marking the loader as present skips the end-of-list loader below.
                existingLoaderIndex = true
            }
        }

        // When no id matched and no loader exists, a taller size_100 loader is placed at index
        // rvItems.size, one past the last row.
        if (!existingLoaderIndex) {
            // add loader at the end
            val loader = ZDineLoaderData(
                ResourceUtils.getDimensionPixelSize(DimenRes.size_100)
            )
            items.add(DineRvUpdate.ItemChange(cartPageModel.rvItems.size, loader))
        }
        return items
    }

    /**
     * Refresh disables stepper taps on every order row; mapClose and mapLoaded enable them again.
     */
    override fun mapRefresh(request: CartEvent.RefreshEvent): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        val disableStepperUpdates = buildStepperPayloadItems(request.pageModel, false)
        items.addAll(disableStepperUpdates)
        return items
    }

    /**
     * Removing and adding share buildOrderItemList. The only difference is the add flag, which
     * decides whether a zero quantity removes the row.
     */
    override fun mapRemoveItem(
        request: CartEvent.OrderItemRemovedEvent,
        sharedModel: CartState
    ): List<DineRvUpdate> {
        return buildOrderItemList(
            request.orderItem,
            request.pageModel,
            sharedModel,
            false
        )
    }

    override fun mapAddItem(
        request: CartEvent.OrderItemAddedEvent,
        sharedModel: CartState
    ): List<DineRvUpdate> {
        return buildOrderItemList(
            request.orderItem,
            request.pageModel,
            sharedModel,
            true
        )
    }

    override fun mapClose(request: CartEvent.CloseEvent): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        val updates = buildStepperPayloadItems(request.pageModel, true)
        items.addAll(updates)
        return items
    }

    /**
     * Writes the new instructions into every special-instructions row in place and emits an
     * ItemUpdate for each one. A null page model or item list yields no updates.
     */
    override fun mapSpecialInstructions(request: CartEvent.SpecialInstructionsEvent): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        request.pageModel?.rvItems?.let {
            for ((index, item) in it.withIndex()) {
                when (item) {
                    is CartSpecialInstructionsData -> {
                        item.specialIntruction = request.specialCookingInstructions
                        items.add(DineRvUpdate.ItemUpdate(index, item))
                    }
                }
            }
        }
        return items
    }

    /**
     * Re-enables stepper taps on every order row of the given state's page model.
     */
    override fun mapLoaded(error: CartViewState.LoadedState): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        val updates = buildStepperPayloadItems(error.pageModel, true)
        items.addAll(updates)
        return items
    }

    /**
     * Moves the selection within a single-select options row. First the stored selectedPos is
     * overwritten. Then two payload updates on the same row, at selectedPosition, deselect the old
     * option and select the new one. Example: moving from option 1 to option 3 yields
     * UpdateOptionData(1, unselected) followed by UpdateOptionData(3, selected).
     */
    override fun mapOptionSelected(request: CartEvent.OptionSelectedEvent): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        val oldPos = request.data.selectedPos
        val newPos = request.sectionPosition
        request.data.options?.let { options ->
            request.data.selectedPos = newPos
            // If either position has no option, nothing is emitted, yet selectedPos has already
            // been changed.
            options.getItem<DineButtonOptionsSingleSelectItemData>(oldPos)?.let { old ->
                options.getItem<DineButtonOptionsSingleSelectItemData>(newPos)?.let { new ->
                    val oldSelected =
                        if (old.networkData is ButtonData)
                            DineButtonOptionsSingleSelectItemData.fromButtonData(
                                buttonData = old.networkData, isSelected = false, index = oldPos
                            )
                        else old
                    // Options backed by ButtonData are rebuilt with the new selected flag and
                    // their index. Any other option is reused unchanged, keeping its current flag.
                    val newSelected =
                        if (new.networkData is ButtonData)
                            DineButtonOptionsSingleSelectItemData.fromButtonData(
                                buttonData = new.networkData, isSelected = true, index = newPos
                            )
                        else new

                    val optionsUpdateOld = DineButtonOptionsSingleSelectData.UpdateOptionData(
                        pos = oldPos,
                        itemData = oldSelected
                    )
                    items.add(
                        DineRvUpdate.PayloadUpdate(
                            payload = optionsUpdateOld,
                            position = request.selectedPosition
                        )
                    )

                    val optionsUpdateNew = DineButtonOptionsSingleSelectData.UpdateOptionData(
                        pos = newPos,
                        itemData = newSelected
                    )
                    items.add(
                        DineRvUpdate.PayloadUpdate(
                            payload = optionsUpdateNew,
                            position = request.selectedPosition
                        )
                    )
                }
            }
        }
        return items
    }

    /**
     * Emits the chosen enable or disable payload at the index of every CartOrderItemData row.
     * Other rows get no update.
     */
    private fun buildStepperPayloadItems(
        model: DineSuborderCartPageModel?,
        enabled: Boolean
    ): List<DineRvUpdate> {
        val items = mutableListOf<DineRvUpdate>()
        val payload = if (enabled) CartOrderItemData.EnableStepperTapPayload else
            CartOrderItemData.DisableStepperTapPayload
        model?.rvItems?.let {
            for ((index, item) in it.withIndex()) {
                when (item) {
                    is CartOrderItemData -> {
                        items.add(DineRvUpdate.PayloadUpdate(index, payload))
                    }
                }
            }
        }
        return items
    }

    /**
     * Rebuilds the changed order item through the curator and emits an ItemUpdate for every order
     * row. The first row that CartHelper judges to be the same item gets its orderItem replaced,
     * plus a second ItemUpdate or an ItemRemoval. Example: removing the last unit of the row at
     * index 2 gives updates for all order rows and then ItemRemoval(2).
     */
    private fun buildOrderItemList(
        item: OrderItem,
        model: DineSuborderCartPageModel?,
        sharedModel: CartState,
        add: Boolean
    ): List<DineRvUpdate> {
        val dineRvUpdateItems = mutableListOf<DineRvUpdate>()
        val orderItemData = curator.mapOrderItem(item, sharedModel)
        val removed = mutableListOf<DineRvUpdate>()
        var found = false

        model?.rvItems?.let {
            for ((index, mItem) in it.withIndex()) {
                when (mItem) {
                    is CartOrderItemData -> {
                        // Every order row gets an ItemUpdate, whether it matches or not; the
                        // matched row's entry holds the same object that is changed just below.
                        dineRvUpdateItems.add(DineRvUpdate.ItemUpdate(index, mItem))
                        // Only the first matching row is changed, and later equal items are left
                        // as they are.
                        if (!found) {
                            val isSame = CartHelper.actions.isSameOrderItem(orderItemData.orderItem, mItem.orderItem)
                            if (isSame) {
                                found = true
                                mItem.orderItem = orderItemData.orderItem
                                // A row is removed only on a remove event with quantity 0. With
                                // add set, or when the item is flagged to always show on checkout,
                                // it gets an update instead.
                                val isQuantityZero = !add
                                        && orderItemData.orderItem.quantity == 0
                                        && !orderItemData.orderItem.isAlways_show_on_checkout

                                if (isQuantityZero) {
                                    removed.add(
                                        DineRvUpdate.ItemRemoval(index)
                                    )
                                } else {
                                    dineRvUpdateItems.add(DineRvUpdate.ItemUpdate(index, mItem))
                                }
                            }
                        }
                    }
                }

            }
        }
        // handling removal at the end to ensure that we have correct indices.
        dineRvUpdateItems.addAll(removed)
        return dineRvUpdateItems
    }
}
