/*
 * Row data that wraps a single TextData for a header item.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class HeaderRVData(val data: TextData) : UniversalRvData
