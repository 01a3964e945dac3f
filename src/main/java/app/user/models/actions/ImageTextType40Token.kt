/*
 * A TypeToken that captures type 40 image-text snippet data for Gson deserialization.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40

class ImageTextType40Token : TypeToken<ImageTextSnippetDataType40>()
