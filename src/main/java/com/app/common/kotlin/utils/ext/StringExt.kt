package com.app.common.kotlin.utils.ext

/** The text, or an empty string for null (location search's source id). */
fun String?.toSafeString(): String = this ?: ""
