/*
 * Header row data holding an image URL, title, subtitle and count text.
 */
package com.application.zomato.galvotro.rvdata

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PageImageHeaderData(val imageUrl: String, val title: String, val subtitle: String, val countText: String) : UniversalRvData
