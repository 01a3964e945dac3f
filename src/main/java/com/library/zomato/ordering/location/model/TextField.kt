/*
 * Gson-mapped input field with value, placeholder, help and error texts, inactive and optional
 * flags, and an input type string.
 */
package com.library.zomato.ordering.location.model

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Only value is a var and can be reassigned after parsing; every absent key stays null, and Java
 * serialization needs each TextData to be serializable.
 */
data class TextField(
    @a
    @c("value")
    var value: TextData? = null,

    @a
    @c("placeholder")
    val placeholder: TextData? = null,

    @a
    @c("help_text")
    val helpText: TextData? = null,

    @a
    @c("is_inactive")
    val isInactive: Boolean? = null,

    @a
    @c("is_optional")
    val isOptional: Boolean? = null,

    @a
    @c("error_text")
    val errorText: TextData? = null,

    @a
    @c("input_type")
    val inputType: String? = null
) : Serializable
