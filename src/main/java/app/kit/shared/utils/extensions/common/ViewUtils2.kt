package app.kit.shared.utils.extensions.common

import d.k.d.j.e.k.r0

/** Text helpers of the ticket models. */
object ViewUtils2 {

    /** The text, or "" when it is null. */
    @JvmStatic
    fun orEmpty(text: String?): String = r0.P2(text)
}
