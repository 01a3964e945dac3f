/*
 * Gson-mapped model for a toast that carries a title, subtitle, optional button, two icons, an
 * image, underlined text, a click action and a background colour. As an ActionData it is also
 * Serializable, and as a TrackingSource it hands its tracking lists to the tracking code. Both
 * tracking switches stay on.
 */
package com.zomato.ui.lib.data

import app.snippet.support.BackgroundColorable
import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData

data class ToastType2ActionData(
  @Expose
  @SerializedName("title")
  val title: TextData?,
  @Expose
  @SerializedName("subtitle")
  val subtitle: TextData?,
  @Expose
  @SerializedName("button")
  val buttonData: ButtonData? = null,
  @Expose
  @SerializedName("icon")
  val iconData: IconData? = null,
  @Expose
  @SerializedName("image")
  val imageData: ImageData? = null,
  @Expose
  @SerializedName("ttl")
  val ttl: String? = null,
  @Expose
  @SerializedName("position")
  val position: String? = null,
  @Expose
  @SerializedName("icon2")
  val iconData2: IconData? = null,
  @Expose
  @SerializedName("tracking")
  override val trackingDataList: List<TrackingData>? = null,
  override val cleverTapTrackingDataList: List<TrackingData>? = null,
  override var isTracked: Boolean = false,
  @Expose
  @SerializedName("click_action")
  var clickAction: ActionItemData? = null,
  @Expose
  @SerializedName("underlined_text")
  val underlinedText: TextData? = null,
  @Expose
  @SerializedName("bg_color")
  override var bgColor: ColorData?,
  @Expose
  @SerializedName("context")
  var context: Int = 0
) : ActionData, TrackingSource, BackgroundColorable {
	/**
	 * Returning false leaves click tracking on for this toast.
	 */
	override fun disableClickTracking(): Boolean {
		return false
	}
	/**
	 * Returning false leaves impression tracking on as well.
	 */
	override fun disableImpressionTracking(): Boolean {
		return false
	}
}
