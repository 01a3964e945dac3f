/*
 * Passes footer text selections to the owning LocationVideoAdapter's interaction, reading it again
 * on each call and dropping the selection when it does not implement
 * LocationVideoAdapter.Interaction.
 */
package restaurant.editorial.adapter

import d.b.b.b.e0.binding.TextItemHolder.TextSelectListener

class InteractionForwarder(
    val owner: LocationVideoAdapter,
) : TextSelectListener {
    override fun onTextSelected(text: String?) {
        val interaction: LocationVideoAdapter.Interaction? =
            owner.interaction as? LocationVideoAdapter.Interaction
        if (interaction != null) {
            interaction.onTextSelected(text)
        }
    }
}
