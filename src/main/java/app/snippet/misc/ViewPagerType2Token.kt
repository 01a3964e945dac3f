/*
 * Gson TypeToken subclass capturing ViewPagerSnippetType2Data itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data

import com.google.gson.reflect.TypeToken as a

class ViewPagerType2Token : a<ViewPagerSnippetType2Data>()
