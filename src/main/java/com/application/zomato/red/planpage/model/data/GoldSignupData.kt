/*
 * Pairs one Sections entry, read from the hyphenated "section-data" key, with a status string;
 * both are non-null.
 */
package com.application.zomato.red.planpage.model.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class GoldSignupData (
    @c("section-data")
    @a
    var section: Sections,
    @c("status")
    @a
    var status: String
): Serializable
