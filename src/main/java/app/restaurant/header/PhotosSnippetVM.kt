/*
 * Section presenter for the photo snippet. It supplies its own RestaurantAdapter, built once from
 * the given interaction, as the section's list adapter.
 */
package app.restaurant.header

import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.recyclerview.section.presenter.SectionPresenter
import app.restaurant.adapter.RestaurantAdapter

class PhotosSnippetVM(interaction: LegacyItemContract?) : SectionPresenter<TypedItem>() {
    private val adapter: RestaurantAdapter = RestaurantAdapter(interaction)

    /**
     * Returns the same adapter instance on every call.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }
}
