/*
 * Pairs a filedKey string with the tag's ZTextData as one universal list item.
 */
package com.library.tonguestun.faworderingsdk.viewrender.ztag

import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class FwTagData(
  val filedKey: String,
  val tagData: ZTextData,
): UniversalRvData
