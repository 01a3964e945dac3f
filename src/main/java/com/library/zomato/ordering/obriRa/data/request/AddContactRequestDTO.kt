/*
 * Holds a contact's first name and phone number, which Gson writes and reads under the keys
 * first_name and phone_number.
 */
package com.library.zomato.ordering.obriRa.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddContactRequestDTO constructor(
    @SerializedName("first_name")
    @Expose
    val firstName: String,

    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String
): Serializable
