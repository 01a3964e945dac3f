package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20

import d.k.e.b0.a

/**
 * Fixes the type argument of a to ImageTextSnippetDataType20 itself, not a list response.
 */
class ImageTextType20Token : a<ImageTextSnippetDataType20>()
