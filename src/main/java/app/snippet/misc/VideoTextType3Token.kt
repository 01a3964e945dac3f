/*
 * Gson TypeToken subclass capturing VideoTextSnippetDataType3 itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3

import com.google.gson.reflect.TypeToken as a

class VideoTextType3Token : a<VideoTextSnippetDataType3>()
