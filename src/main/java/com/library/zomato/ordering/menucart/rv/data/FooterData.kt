/*
 * Recycler row item with no fields or state; only its type matters.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FooterData : UniversalRvData
