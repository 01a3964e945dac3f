/*
 * List row data for a search bar, holding only its hint text.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SearchBarData(val hint: String) : UniversalRvData
