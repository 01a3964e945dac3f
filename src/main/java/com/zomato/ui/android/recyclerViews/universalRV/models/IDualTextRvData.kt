/*
 * Marks an item as holding two optional text models and a background color.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface IDualTextRvData : UniversalRvData {

    /**
     * Nullable here, but an implementer may narrow the type to non-null, as DualTextRvDataImpl
     * does.
     */
    val data1: NitroTextViewRvData?

    val itemBackgroundColor: Int

    val data2: NitroTextViewRvData?
}
