/*
 * Reports a type-33 snippet action with its data, and fires nullable deeplink URLs.
 */
package app.crystal.callbacks.type33

import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33

interface Type33Callback {
    fun onType33Action(data: CrystalSnippetDataType33)
    fun fireDeeplink(url: String?)
}
