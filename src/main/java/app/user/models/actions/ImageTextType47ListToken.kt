/*
 * A TypeToken for a List of type 47 snippet data; the subclass keeps the element type that erasure
 * would otherwise lose.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47

class ImageTextType47ListToken : TypeToken<List<ImageTextSnippetDataType47>>()
