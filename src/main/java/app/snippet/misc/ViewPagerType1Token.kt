/*
 * Gson TypeToken subclass capturing ViewPagerSnippetType1Data itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data

import com.google.gson.reflect.TypeToken as a

class ViewPagerType1Token : a<ViewPagerSnippetType1Data>()
