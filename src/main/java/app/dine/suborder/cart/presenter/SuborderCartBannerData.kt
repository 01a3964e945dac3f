/*
 * Holds the title, subtitle, image and gradient of the banner shown on the cart button, and builds
 * them from the network banner model. The factory returns null when no model is given, so a
 * missing model means no banner object at all.
 */
package app.dine.suborder.cart.presenter

import app.view.ids.ColorRes
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartButtonBanner
import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData

class SuborderCartBannerData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val image: ZImageData? = null,
    val gradientColor: GradientColorData? = null
) {
    /**
     * Visibility is mutable, starts as true and is not set by the constructor or the factory.
     */
    var isVisible = true

    companion object BannerDataFactory {
        fun create(bannerModel : DineSuborderCartButtonBanner?) : SuborderCartBannerData?{
            return if(bannerModel != null){
                val titleData =
                    ZTextData.create(34, bannerModel.title)

                val subtitleData =
                    ZTextData.create(13, bannerModel.subtitle, textColor = ColorRes.sushi_black)
                // The image gets a transparent placeholder and radius multiplier 5. The model's
                // gradient is passed through unchanged.
                return SuborderCartBannerData(
                    titleData,
                    subtitleData,
                    ZImageData.fromImageData(bannerModel.image,
                        placeholderColor = ColorRes.color_transparent, radiusMultiplier = 5),
                    bannerModel.gradientColorData
                )
            } else null
        }
    }
}
