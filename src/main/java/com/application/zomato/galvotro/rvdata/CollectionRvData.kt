/*
 * Collection card row data; every field defaults to an empty string, so any can be omitted.
 */
package com.application.zomato.galvotro.rvdata

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CollectionRvData(val title: String = "", val subtitle: String = "", val imgUrl: String = "", val buttonTitle: String = "", val deeplink: String = "") : UniversalRvData
