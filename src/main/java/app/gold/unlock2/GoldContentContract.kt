package app.gold.unlock2

import b3.l.k

/**
 * Content bindings; aspectRatio sizes the image from imageUrl.
 */
interface GoldContentContract : k {
    val heading: String
    val body: String
    val imageUrl: String
    val aspectRatio: Float
}
