/*
 * Describes a snippet holding a title, a text field and a bottom button, each read by Gson from
 * the JSON key named in its annotation.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type5

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Every part is nullable, so a payload missing any key still builds an instance.
 */
data class CrystalSnippetDataType5(
    @a
    @c("title")
    val title: TextData?,
    @a
    @c("textfield")
    val textField: TextFieldData?,
    @a
    @c("bottom_button")
    val bottomButton: ButtonData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker
