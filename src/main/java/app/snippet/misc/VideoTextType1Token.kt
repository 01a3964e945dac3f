/*
 * Gson TypeToken subclass capturing VideoTextSnippetDataType1 itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1

import com.google.gson.reflect.TypeToken as a

class VideoTextType1Token : a<VideoTextSnippetDataType1>()
