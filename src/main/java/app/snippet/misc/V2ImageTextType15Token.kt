/*
 * Gson TypeToken subclass capturing V2ImageTextSnippetDataType15 itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15

import com.google.gson.reflect.TypeToken as a

class V2ImageTextType15Token : a<V2ImageTextSnippetDataType15>()
