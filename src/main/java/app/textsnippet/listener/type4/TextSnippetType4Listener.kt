/*
 * Callback for clicks on a type-4 text snippet; data may be null.
 */
package app.textsnippet.listener.type4

import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data

interface TextSnippetType4Listener {

    fun onTextSnippetType4Click(data:TextSnippetType4Data?)

}
