/*
 * Holds a tag picker row: the tag list, editable tag text, and LiveData for selection, enablement,
 * invalid signals and header visibility. The default title is read from a string resource each
 * time an instance is built.
 */
package com.library.zomato.ordering.order.address.v2.models

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.R
import com.library.zomato.ordering.order.address.v2.rv.LocationData
import app.resources3.ResourceUtils

class AddressTagField(
    val list: List<AddressTag>,
    val selectedAddressTag: LiveData<AddressTag>,
    val tagsEnabled: LiveData<Boolean>,
    val tagsInvalid: LiveData<Void?>,
    var tagText: String,
    val hideHeader: LiveData<Boolean>,
    val title: String = ResourceUtils.getString(R.string.ordersdk_save_tag_for_later_fixed),
    val isOptional : Boolean = true,
    val identifier: String = "",
) : LocationData(3)
