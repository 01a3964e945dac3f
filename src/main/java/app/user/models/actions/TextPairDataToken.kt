/*
 * A TypeToken that captures TextPairData, so Gson can deserialize into it by reflected type.
 */
package app.user.models.actions

import com.google.gson.reflect.TypeToken

class TextPairDataToken : TypeToken<TextPairData>()
