/*
 * Single hook that receives a CrystalSnippetDataType4 when its action fires.
 */
package app.crystal.callbacks.type4

import com.library.zomato.ordering.crystalrevolution.snippets.type4.CrystalSnippetDataType4

interface Type4Callback {
    fun onType4Action(data: CrystalSnippetDataType4)
}
