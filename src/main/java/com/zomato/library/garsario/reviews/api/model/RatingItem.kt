package com.zomato.library.garsario.reviews.api.model

import d.k.e.z.a
import d.k.e.z.c

import java.io.Serializable

data class RatingItem(
    @c("text") @a val text: String?,
    @c("icon") @a val icon: String?,
    @c("id") @a val id: Int?) : Serializable
