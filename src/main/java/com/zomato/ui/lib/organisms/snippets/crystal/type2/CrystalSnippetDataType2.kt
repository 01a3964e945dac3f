/*
 * Describes a crystal snippet read from JSON: left, right and background images, a title and
 * subtitle, and up to three buttons with a flag for a separator between them.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type2

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every property is nullable, so any key may be absent. The subtitle property reads the
 * "subtitle1" key, not "subtitle".
 */
data class CrystalSnippetDataType2(
  @Expose
  @SerializedName("left_image")
  val leftImage: ImageData?,

  @Expose
  @SerializedName("title")
  val title: TextData?,

  @Expose
  @SerializedName("subtitle1")
  val subtitle: TextData?,

  @Expose
  @SerializedName("left_button")
  val leftButton: ButtonData?,

  @Expose
  @SerializedName("middle_button")
  val middleButton: ButtonData?,

  @Expose
  @SerializedName("show_button_separator")
  val showButtonSeparator: Boolean?,

  @Expose
  @SerializedName("right_button")
  val rightButton: ButtonData?,

  @Expose
  @SerializedName("right_image")
  val rightImage: ImageData?,

  @Expose
  @SerializedName("bg_image")
  val bgImage: ImageData?
) : BaseSnippetData(), UniversalRvData, SnippetMarker
