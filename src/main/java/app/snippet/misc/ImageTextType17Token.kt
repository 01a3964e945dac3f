package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

import d.k.e.b0.a

/**
 * Fixes the type argument of a to a list response of ImageTextSnippetDataType17.
 */
class ImageTextType17Token : a<SnippetItemListResponse<ImageTextSnippetDataType17>>()
