/*
 * Holds the reply to the additional form's post, which Gson fills from JSON keys such as
 * "country_id" and "verification_type". Every field is nullable, so any key missing from the reply
 * leaves its field null.
 */
package com.zomato.library.edition.form.additional.models

import com.zomato.library.edition.form.base.interfaces.APIResponseInterface

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class EditionFormAdditionalPostResponse(
    @a
    @c("message")
    val message: String?,
    @a
    @c("status")
    val status: String?,
    @a
    @c("title")
    val title: String?,
    @a
    @c("subtitle")
    val subTitle: String?,
    @a
    @c("country_id")
    val countryID: Int?,
    @a
    @c("phone")
    val phoneNumber: String?,
    @a
    @c("verification_type")
    val verificationType: String?
) : APIResponseInterface
