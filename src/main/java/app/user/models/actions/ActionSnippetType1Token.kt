/*
 * A Gson TypeToken that captures ActionSnippetType1Data, so that type can be passed to
 * deserialization.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data

class ActionSnippetType1Token : TypeToken<ActionSnippetType1Data>()
