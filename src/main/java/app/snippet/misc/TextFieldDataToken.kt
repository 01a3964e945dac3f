/*
 * Gson TypeToken subclass capturing TextFieldData as a runtime Type for deserialization.
 */
package app.snippet.misc

import com.zomato.ui.lib.data.textfield.TextFieldData

import com.google.gson.reflect.TypeToken as a

class TextFieldDataToken : a<TextFieldData>()
