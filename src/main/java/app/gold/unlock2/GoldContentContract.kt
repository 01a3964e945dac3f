/*
 * Declares observable, read-only text, image and aspect-ratio values for a bound layout to read.
 */
package app.gold.unlock2

import androidx.databinding.Observable as k

interface GoldContentContract : k {
    val heading: String
    val body: String
    val imageUrl: String
    val aspectRatio: Float
}
