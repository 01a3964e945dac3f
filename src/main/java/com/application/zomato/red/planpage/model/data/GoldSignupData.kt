package com.application.zomato.red.planpage.model.data

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * Both fields are non-null types, so a payload without "section-data" or "status" still yields a
 * null here despite the declared type.
 */
data class GoldSignupData (
    @c("section-data")
    @a
    var section: Sections,
    @c("status")
    @a
    var status: String
): Serializable
