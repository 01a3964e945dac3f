/*
 * It exposes nullable image data supplied by each type that implements it.
 */
package app.ui.models.contract

import com.zomato.ui.lib.data.image.ImageData

interface ImageHolder {
    val imageData: ImageData?
}
