/*
 * Callback for a tapped snippet's data, with optional interaction details that default to null.
 */
package app.home.adapter

import com.library.zomato.ordering.home.data.SnippetClickHandlerData

interface SnippetClickListener {
    fun handleClickActionEvent(snippetData: Any?, itemInteractionData: SnippetClickHandlerData? = null)
}
