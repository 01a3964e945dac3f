/*
 * Gson type token that yields the Type for parsing JSON into SnippetConfigSeparator.
 */
package app.snippet.misc

import com.zomato.ui.lib.snippets.SnippetConfigSeparator

import com.google.gson.reflect.TypeToken

class SnippetConfigSeparatorToken:TypeToken<SnippetConfigSeparator>()
