package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2Data

import com.google.gson.reflect.TypeToken as a

/**
 * Fixes the type argument of a to LanroMexSnippetType2Data itself, not a list response.
 */
class LanroMexType2Token : a<LanroMexSnippetType2Data>()
