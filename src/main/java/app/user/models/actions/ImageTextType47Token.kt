/*
 * A TypeToken that captures a single type 47 image-text snippet for Gson.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47

class ImageTextType47Token : TypeToken<ImageTextSnippetDataType47>()
