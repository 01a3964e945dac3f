package cart.pay.data.model

import java.io.Serializable

/**
 * Capsule shown on a promo row (PromoCodeItemData.capsule and its alternate). No caller reads its
 * fields yet.
 */
open class PayCapsuleInfo : Serializable
