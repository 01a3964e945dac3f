/*
 * Callbacks for a crystal snippet's main tap, info tap and secondary action, each passed its
 * possibly null data.
 */
package app.crystal.interaction2

import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

interface CrystalSnippetInteraction {
    fun onSnippetClicked2(data: CrystalSnippetDataType2?)
    fun onSnippetInfoClicked(data: CrystalSnippetDataType2?)
    fun onSnippetSecondaryAction(data: CrystalSnippetDataType2?)
}
