package kyc.builder

import kyc.R

/**
 * Holds the process-wide default font resource for KYC screens; it can be reassigned.
 */
object KycFonts {
    /**
     * The default font resource id
     */
    var defaultFontResId: Int = R.font.roboto_regular
}
