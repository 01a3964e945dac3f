package app.databinding.layouts

/**
 * The binding of fw_verification_info_fragment: the layout mapper builds OverlayRecyclerBindingImpl
 * for that layout, so the fragment's name joins its abstract base (frame, recycler, overlay and the
 * pending-info view model).
 */
typealias FwVerificationInfoFragmentBinding = OverlayRecyclerBinding
