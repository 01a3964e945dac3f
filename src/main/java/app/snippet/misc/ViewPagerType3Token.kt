/*
 * Gson TypeToken subclass capturing ViewPagerSnippetType3Data itself, without a list response
 * wrapper.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data

import com.google.gson.reflect.TypeToken as a

class ViewPagerType3Token : a<ViewPagerSnippetType3Data>()
