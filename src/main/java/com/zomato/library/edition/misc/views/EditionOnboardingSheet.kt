/*
 * Onboarding sheet that reuses the generic sheet's loading unchanged.
 */
package com.zomato.library.edition.misc.views

class EditionOnboardingSheet : EditionGenericBottomSheet() {

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
