/*
 * A TypeToken that captures ColorBackgroundData, so Gson can deserialize into that class by
 * reflected type.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken

class ColorBackgroundDataToken : TypeToken<ColorBackgroundData>()
