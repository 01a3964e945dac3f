/*
 * Carries the header text and an expand flag for a dropdown row, all of them mutable.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * As a data class, equals and hashCode cover all four vars, so both change when a var is
 * reassigned.
 */
data class DropdownHeaderData(
    var title: String?,
    var subtitle: String?,
    var expandable: Boolean,
    var dropdownDrawable: String?
) : UniversalRvData
