/*
 * Contract for a screen model exposing a load state, a header, section items and page items, with
 * reload to fetch again.
 */
package app.cart.payment

import androidx.lifecycle.LiveData
import app.collections.data.CollectionItem
import app.info.data.SectionGroup
import com.zomato.commons.network.LoadState

interface ModelView {
    fun reload()
    fun getLoadState(): LiveData<LoadState>
    fun getHeader(): String
    fun getSectionItems(): List<CollectionItem>
    fun getPageItems(): List<SectionGroup>
}
