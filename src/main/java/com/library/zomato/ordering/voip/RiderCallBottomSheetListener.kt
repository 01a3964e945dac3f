package com.library.zomato.ordering.voip

/**
 * Implemented by the activity that hosts RiderCallBottomSheet to receive the user's choice.
 */
interface RiderCallBottomSheetListener {
    fun onCallViaPhoneClicked(phoneNumber: String?)
    fun onFreeInternetCallClicked(voipCallData: String?)
}
