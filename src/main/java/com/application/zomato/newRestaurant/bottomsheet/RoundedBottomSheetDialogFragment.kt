package com.application.zomato.newRestaurant.bottomsheet

import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet dialog with rounded top corners (the app's RoundedBottomSheetDialogTheme). */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme
}
