/*
 * Holds the Gson list type used to write and read stored shortcut models.
 */
package app.shortcut.repository

import app.shortcut.model.ShortcutModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ShortcutTypes {

    val listType: Type = object : TypeToken<List<ShortcutModel?>?>() {}.getType()

}
