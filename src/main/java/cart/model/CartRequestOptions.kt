/*
 * Options built from up to four optional strings and an updateWithPreference flag that defaults to
 * true.
 */
package cart.model

class CartRequestOptions constructor(option1: String? = null,
                                     option2: String? = null,
                                     option3: String? = null,
                                     option4: String? = null,
                                     updateWithPreference: Boolean = true)
