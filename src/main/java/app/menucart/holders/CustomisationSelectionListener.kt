/*
 * Callback pair a customisation row uses to report that a choice was picked or cleared.
 */
package app.menucart.holders

import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData

interface CustomisationSelectionListener {
    fun onSelected(chooseSnippetItemData: ChooseSnippetItemData);
    fun onDeselected(chooseSnippetItemData: ChooseSnippetItemData);
}
