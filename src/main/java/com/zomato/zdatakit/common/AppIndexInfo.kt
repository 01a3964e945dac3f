/*
 * Gson model of app indexing details split into named sections such as book, menu and reviews,
 * each with a title, a description and app and web URLs. Every field is nullable with a null
 * default, so missing JSON keys stay null.
 */
package com.zomato.zdatakit.common

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

@Keep
data class AppIndexInfo(
    @c("book") @a var book: AppIndexInfoSection? = null,
    @c("default") @a var defaultInfo: AppIndexInfoSection? = null,
    @c("menu") @a var menu: AppIndexInfoSection? = null,
    @c("order") @a var order: AppIndexInfoSection? = null,
    @c("photos") @a var photos: AppIndexInfoSection? = null,
    @c("reviews") @a var reviews: AppIndexInfoSection? = null
) : Serializable {

    @Keep
    data class AppIndexInfoSection(
        @c("app_short_url") @a var appShortUrl: String? = null,
        @c("description") @a var description: String? = null,
        @c("title") @a var title: String? = null,
        @c("web_long_url") @a var webLongUrl: String? = null,
        @c("web_short_url") @a var webShortUrl: String? = null
    ) : Serializable
}
