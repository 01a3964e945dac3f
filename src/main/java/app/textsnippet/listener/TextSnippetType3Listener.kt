/*
 * Callback for clicks on a type-3 text snippet; data may be null.
 */
package app.textsnippet.listener

import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

interface TextSnippetType3Listener {

    fun onTextSnippetType3Click(data: TextSnippetType3Data?)

}
