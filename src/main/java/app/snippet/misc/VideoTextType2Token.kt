/*
 * Gson TypeToken subclass capturing VideoTextSnippetDataType2 itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2

import com.google.gson.reflect.TypeToken as a

class VideoTextType2Token : a<VideoTextSnippetDataType2>()
