package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data

import com.google.gson.reflect.TypeToken

/**
 * A token for a single ViewPagerSnippetType4Data object, not a list response.
 */
class ViewPagerType4Token :
    TypeToken<ViewPagerSnippetType4Data>()
