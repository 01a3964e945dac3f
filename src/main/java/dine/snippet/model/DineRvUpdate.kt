/*
 * A closed set of list edit commands, each holding the positions and data needed to apply one
 * change, so that a when over them can be exhaustive.
 */
package dine.snippet.model

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

sealed class DineRvUpdate {
    class ItemChange(val position: Int, val item: UniversalRvData) : DineRvUpdate()
    /**
     * Carries several items that begin at one position.
     */
    class ItemListChange(val position: Int, val items: List<UniversalRvData>) : DineRvUpdate()
    class ItemRemoval(val position: Int) : DineRvUpdate()
    /**
     * Holds both positions of the move.
     */
    class ItemMove(val fromPosition: Int, val toPosition: Int) : DineRvUpdate()
    class ItemUpdate(val position: Int, val item: UniversalRvData) : DineRvUpdate()
    /**
     * The payload is untyped and may be any non-null object.
     */
    class PayloadUpdate(val position: Int, val payload: Any) : DineRvUpdate()
}
