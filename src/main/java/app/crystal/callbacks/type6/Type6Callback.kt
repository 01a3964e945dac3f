/*
 * Single hook that receives a CrystalSnippetDataType6 when its action fires.
 */
package app.crystal.callbacks.type6

import com.library.zomato.ordering.crystalrevolution.snippets.type6.CrystalSnippetDataType6

interface Type6Callback {
    fun onType6Action(data: CrystalSnippetDataType6)
}
