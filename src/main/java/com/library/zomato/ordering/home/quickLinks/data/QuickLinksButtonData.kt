/*
 * Adds a Gson-mapped visibility flag to ButtonData.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData

class QuickLinksButtonData : ButtonData() {
   /**
    * Stays false when the JSON has no is_hidden key.
    */
   @Expose
   @SerializedName("is_hidden")
   var isHidden : Boolean = false
}
