/*
 * Declares three separate action hooks, each handed the same CrystalSnippetDataType1, so one
 * implementor can handle every action of a snippet.
 */
package app.crystal.callbacks.type1

import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetDataType1

interface Type1Callback {
    fun onPrimaryAction(data: CrystalSnippetDataType1)

    fun onSecondaryAction(data: CrystalSnippetDataType1)

    fun onTertiaryAction(data: CrystalSnippetDataType1)
}
