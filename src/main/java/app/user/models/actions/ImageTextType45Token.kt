/*
 * A TypeToken that captures type 45 image-text snippet data for Gson deserialization.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45

class ImageTextType45Token : TypeToken<ImageTextSnippetDataType45>()
