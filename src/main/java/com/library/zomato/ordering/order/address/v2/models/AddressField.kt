/*
 * Describes one editable address input row: its text, hint, error and optional flag, keyboard
 * settings, optional choices, and LiveData that signals shake and enabled changes.
 */
package com.library.zomato.ordering.order.address.v2.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.location.model.Option
import com.library.zomato.ordering.order.address.v2.rv.LocationData

class AddressField(
    var text: String,
    val identifier: String = "",
    val errorMessage: String? = null,
    val hint: String = "",
    val optional: Boolean = true,
    val hintEnabled: Boolean = true,
    val textHint: String = "",
    val shakeLD: LiveData<Void?>? = null,
    val enabledLD: LiveData<Boolean>? = null,
    val inputType: Int? = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
    val imeAction: Int? = EditorInfo.IME_ACTION_NEXT,
    val options: ArrayList<Option>? = null
) : LocationData(2)
