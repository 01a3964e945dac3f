/*
 * Gson type token that yields the Type for parsing JSON into FormSnippetDataType1.
 */
package app.snippet.misc

import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1

import com.google.gson.reflect.TypeToken

class FormType1Token: TypeToken<FormSnippetDataType1>()
