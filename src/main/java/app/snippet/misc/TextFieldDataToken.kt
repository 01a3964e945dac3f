package app.snippet.misc

import com.zomato.ui.lib.data.textfield.TextFieldData

import d.k.e.b0.a

/**
 * Fixes the type argument of a to TextFieldData, with no list wrapper.
 */
class TextFieldDataToken : a<TextFieldData>()
