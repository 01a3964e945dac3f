/*
 * Has no fields, so only its class identifies the search bar list item.
 */
package com.application.zomato.review.display.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SearchBarRendererData : UniversalRvData
