package cart.pay.data.model

import java.io.Serializable

/**
 * Base of the pay page's info card sections (SecondaryTitleSectionData).
 */
open class PayInfoCard : Serializable
