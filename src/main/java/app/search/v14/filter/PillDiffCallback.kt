/*
 * Decides how the pill list diffs, and assumes every item is a PillRenderer.PillData; any other
 * item type makes the casts throw.
 */
package app.search.v14.filter

import app.rv.anim.DiffCallback
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class PillDiffCallback : DiffCallback<UniversalRvData>() {
    override fun isSameItem(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // Two items count as the same item when the hash codes of their data match.
        return (oldItem as PillRenderer.PillData).data.hashCode() == (newItem as PillRenderer.PillData).data.hashCode()
    }

    override fun isSameContent(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val filterItemId1= (oldItem as PillRenderer.PillData).data.getID();
        val filterItemId2= (newItem as PillRenderer.PillData).data.getID();
        // If either ID is null or empty, the contents never count as equal, so such pills are
        // always treated as changed. IDs "Veg" and "veg" count as equal.
        if (!filterItemId1.isNullOrEmpty() && !filterItemId2.isNullOrEmpty()) {
            return filterItemId2.equals(filterItemId1, true)
        }
        return false
    }
}
