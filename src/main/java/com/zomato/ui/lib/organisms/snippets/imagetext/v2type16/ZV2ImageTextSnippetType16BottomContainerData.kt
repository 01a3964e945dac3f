/*
 * Holds the optional background color, title text and icon for a bottom container; every field
 * defaults to null and the class is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData

import java.io.Serializable

data class ZV2ImageTextSnippetType16BottomContainerData(
  val bgColor: ZColorData? = null,
  val titleData: ZTextData? = null,
  val icon: ZIconData? = null
) : Serializable {
  companion object
}
