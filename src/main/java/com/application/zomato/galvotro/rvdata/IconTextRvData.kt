/*
 * Row data pairing a formatted text with an icon string.
 */
package com.application.zomato.galvotro.rvdata

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class IconTextRvData(val formattedText: String, val iconString: String) : UniversalRvData
