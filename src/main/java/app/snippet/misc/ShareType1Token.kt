/*
 * Gson type token that yields the Type for parsing JSON into ShareSnippetDataType1.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1

import com.google.gson.reflect.TypeToken

class ShareType1Token: TypeToken<ShareSnippetDataType1>()
