/*
 * Gson TypeToken subclass capturing ImageTextSnippetDataType20 itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20

import com.google.gson.reflect.TypeToken as a

class ImageTextType20Token : a<ImageTextSnippetDataType20>()
