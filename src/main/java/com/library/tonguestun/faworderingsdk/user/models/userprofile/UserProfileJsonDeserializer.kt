/*
 * Turns one JSON object from the profile attributes list into a UserProfileResponseContainer. It
 * reads "type" and "layout_config" and maps the type string to a Gson TypeToken type. It then
 * parses the payload into that type, taking it from "data" or, when "data" is absent, from a key
 * equal to the type string. Gson reaches this code through the @JsonAdapter on
 * UserProfileResponseContainer, so each list element is decoded on its own.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.user.models.actions.ActionSnippetType1Token
import app.user.models.actions.AlertDialogDataToken
import app.user.models.actions.ImageTextType31Token
import app.user.models.actions.ImageTextType40Token
import app.user.models.actions.ImageTextType45Token
import app.user.models.actions.ImageTextType47ListToken
import app.user.models.actions.ImageTextType47Token
import app.user.models.actions.TextPairDataToken

import com.zomato.ui.lib.organisms.snippets.models.LayoutData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class UserProfileJsonDeserializer : JsonDeserializer<Any> {
    /**
     * Returns a container for any JSON object, even when "type" is missing or unknown, in which
     * case data is null; a non-object element makes asJsonObject throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {

        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get(UserProfileResponseContainer.TYPE)
        val layoutConfig = jsonObject?.get(UserProfileResponseContainer.LAYOUT_DATA_KEY)

        // Gson's fromJson returns null for a null element, so a missing layout_config gives null
        // layoutData.
        val layoutData: LayoutData? = JsonUtils.gson?.fromJson(layoutConfig, LayoutData::class.java)

        val typeString: String? = JsonUtils.gson?.fromJson(type, String::class.java)


        val j = json?.asJsonObject

        var t: Type? = null
        var data: Any? = null

        if (typeString != null) {

            val layoutTypeConfig = jsonObject?.get(UserProfileResponseContainer.LAYOUT_DATA_KEY)

            // Matching ignores case, so "IMAGE_TEXT_SNIPPET_TYPE_40" selects the same token as the
            // lowercase name; any string not listed leaves t null.
            t = when {
                typeString.equals(
                    "image_text_snippet_type_40",
                    ignoreCase = true
                ) ->
                    ImageTextType40Token().type

                typeString.equals(
                    "image_text_snippet_type_31",
                    ignoreCase = true
                ) -> ImageTextType31Token().type

                typeString.equals(
                    "image_text_snippet_type_47",
                    ignoreCase = true
                ) -> {
                    // Type 47 chooses its token by whether layout_config is present:
                    // ImageTextType47ListToken with it, ImageTextType47Token without it.
                    if (layoutTypeConfig == null)
                          ImageTextType47Token().type
                    else ImageTextType47ListToken().type
                }

                typeString.equals(
                    "image_text_snippet_type_45",
                    ignoreCase = true
                ) -> ImageTextType45Token().type

                typeString.equals(
                    "action_snippet_type_1",
                    ignoreCase = true
                ) -> ActionSnippetType1Token().type

                typeString.equals(
                    "text_snippet_left_right",
                    ignoreCase = true
                ) -> TextPairDataToken().type

                typeString.equals(
                    "SNIPPET_DIVIDER",
                    ignoreCase = true
                ) -> AlertDialogDataToken().type
                else -> null
            }

            // Example: {"type":"action_snippet_type_1","data":{...}} parses the "data" object,
            // while {"type":"action_snippet_type_1","action_snippet_type_1":{...}} parses the
            // type-named object instead.
            val d = j?.get(
                UserProfileResponseContainer.DATA_KEY
            )

            // The payload sits under "data", or else under a key named after the type
            val element: JsonElement? = if (j != null && d != null) {
                d
            } else {
                j?.get(typeString)
            }

            // With t null (unknown type) the payload is skipped and data is null; with no element
            // found, data is null.
            data = if (t != null) JsonUtils.gson.fromJson(element, t) else null
        }

        // typeString and layoutData are kept even when no payload could be parsed, so callers can
        // still inspect the type.
        return UserProfileResponseContainer(layoutData, typeString, data)
    }
}
