/*
 * Gson-mapped list item that pairs an optional bullet marker with a title and a subtitle.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Implementing UniversalRvData lets this model sit among other recycler list items, and because
 * every field is nullable, absent JSON keys give nulls instead of parse errors.
 */
data class EditionBulletTextModel(@Expose
                                  @SerializedName("bullet")
                                  val bulletModel: EditionBulletModel?,
                                  @Expose
                                  @SerializedName("title")
                                  val titleData: TextData?,
                                  @Expose
                                  @SerializedName("subtitle")
                                  val subTitleData: TextData?) : UniversalRvData, Serializable
