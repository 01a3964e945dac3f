/*
 * A TypeToken that captures type 31 image-text snippet data for Gson deserialization.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31

class ImageTextType31Token : TypeToken<ImageTextSnippetDataType31>()
