package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1

import d.k.e.b0.a

/**
 * Fixes the type argument of a to VideoTextSnippetDataType1 itself, not a list response.
 */
class VideoTextType1Token : a<VideoTextSnippetDataType1>()
