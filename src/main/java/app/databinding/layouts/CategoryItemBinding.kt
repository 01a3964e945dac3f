package app.databinding.layouts

import app.fw.ordering.sdk.databinding.FwLayoutMenuCategoryHeadBinding

/** The menu category header's binding under the name the canteen menu's sticky renderer (MenuCategoryRenderer) uses. */
typealias CategoryItemBinding = FwLayoutMenuCategoryHeadBinding
