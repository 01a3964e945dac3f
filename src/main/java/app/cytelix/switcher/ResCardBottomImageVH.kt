/*
 * Drives a card footer that alternates between two child views of a ViewSwitcher, each showing a
 * title, an icon and an optional image. bindData filters the bottom items into a
 * ViewSwitcherAnimContainer for switchAnimHandler. createAnimHandler builds a ViewSwitcherAnim
 * over the switcher, the view pair and this holder. bindItemView fills the view being shown, and
 * bindDetails fades the background between colours, remembering the last one in cachedBgColor.
 */
package app.cytelix.switcher

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import app.AnimationResources
import app.Dimen
import app.ResourceIds
import app.cytelix.data.BottomImageSubtitleProvider
import app.cytelix.data.CyteLixContainer
import app.ui.holders2.AnimSwitcherBase
import app.ui.holders2.ViewSwitcherAnim
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.AnimationComponent
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.SwitchAnimData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherVHGeneric
import app.ui.util.getColorFromData
import app.ui.util.getDimensionPixelSize
import common.ui.utils.loadImage
import app.util.setIconData
import common.ui.utils.setLayoutConfig
import app.ui.util.setTextData

class ResCardBottomImageVH(val viewSwitcher:ViewSwitcher?, val views:Pair<View,View>, val switchAnimData:SwitchAnimData)
    : ViewSwitcherVHGeneric<CyteLixContainer,ZResCardBaseData>()
{

    /**
     * Null until the first colour is applied, so the first bind sets the background directly
     * instead of animating.
     */
    var cachedBgColor:Int?=null

    /**
     * Finds the switcher and both views by id, and slides in from the bottom and out to the top
     * over 500 ms with overshoot.
     */
    constructor(itemView:View):this(
        itemView.findViewById<ViewSwitcher>(ResourceIds.view_switcher),
        Pair(itemView.findViewById<View>(ResourceIds.first_view),itemView.findViewById<View>(ResourceIds.second_view)),
        SwitchAnimData(
            AnimationComponent(AnimationResources.slide_in_bottom,500,OvershootInterpolator()),
        AnimationComponent(AnimationResources.slide_out_top,500, OvershootInterpolator()),
        3300L))

    override fun bindDetails(data: CyteLixContainer, itemView: View) {

        data?.let {

            // A missing bgColor falls back to teal 100. An unresolvable colour applies nothing and
            // leaves cachedBgColor unchanged.
            getColorFromData(itemView.context,it.bgColor ?:
            ColorData("teal","100"))?.let { colorTo ->

                // Fade from the previous colour only when there was one and it differs
                if(colorTo != cachedBgColor && cachedBgColor != null) {

                    val colorFrom = cachedBgColor
                    // Example: after a red bind, a blue bind tweens red to blue over 500 ms,
                    // feeding each frame to ColorAnimationListener.
                    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
                    colorAnimation.duration = 500
                    colorAnimation.addUpdateListener (ColorAnimationListener(this,itemView))
                    colorAnimation.start()

                } else {
                    itemView.setBackgroundColor(colorTo)
                }
                // Set at once, not when the fade ends, so an immediate rebind compares against the
                // target colour.
                cachedBgColor = colorTo
            }
        }
    }

    override fun bindItemView(itemView: View?, data: CyteLixContainer, anotherView: View) {
        data?.let {bottomData->

            itemView?.let{
                val title = it.findViewById<ZTextView>(ResourceIds.bottom_container_title)
                val image = it.findViewById<ZRoundedImageView>(ResourceIds.bottom_container_image)
                val icon = it.findViewById<ZIconFontTextView>(ResourceIds.bottom_container_icon)

                title?.let {
                    // A title without a colour gets teal 500 written into the bound titleData
                    // itself.
                    it.setTextData(ZTextData.create(12, bottomData.titleData.apply {
                        this?.let {
                            it.color = it.color ?: ColorData("teal","500")
                        }
                    }))
                }

                icon.setIconData(bottomData.iconData)

                image?.let{
                    val imageHeight = it.context.getDimensionPixelSize(Dimen.v2_res_card_left_image_height)
                    // Width follows the aspect ratio at the fixed height, for example 40 px at
                    // ratio 1.5 gives 60 px. A missing ratio gives a square.
                    val width = (imageHeight * (bottomData.imageData?.aspectRatio ?: 1f)).toInt()

                    it.context.getDimensionPixelSize(Dimen.v2_res_card_left_image_height).let {
                        it.let {
                            image.layoutParams = LinearLayout.LayoutParams(width, it)
                        }
                    }

                    // Size is set first, so a hidden image keeps it too. A null or empty URL hides
                    // the image and resets its layout config.
                    if(bottomData.imageData?.url.isNullOrEmpty()) {
                        it.setLayoutConfig(LayoutConfigData())
                        it.visibility = View.GONE
                    }
                    else {
                        it.visibility = View.VISIBLE
                        it.loadImage(bottomData.imageData, 1f)
                        it.setLayoutConfig(LayoutConfigData(0,0,0,Dimen.sushi_spacing_macro,0,0,0,0,0,0))
                    }
                }

                // Skips the fallback below, which runs only when itemView is null and then hides
                // anotherView.
                return
            }
        }

        itemView?.visibility = View.GONE

        anotherView.visibility = View.GONE

    }

    override fun createAnimHandler(): AnimSwitcherBase<CyteLixContainer> {
        return ViewSwitcherAnim(switchAnimData, viewSwitcher, views, this)
    }

    override fun bindData(data:ZResCardBaseData?) {

        val animData = data as? BaseAnimDataHolder

        (data as? BottomImageSubtitleProvider)?.let {provider->

            val list = provider.bottomImageSubtitle?.filterNotNull()?.filter {
                // Keeps non-null items with an image or a title. A null list becomes empty.
                it.imageData != null || it.titleData != null
            } ?: emptyList()

            val oldAnimData =  (data as? BaseAnimDataHolder)?.baseAnimData

            val animationPauserSet = setOf("animation_pauser_completely_visible")


            (if(oldAnimData!=null)
            {
                // Reuses the existing pauser set when there is one, otherwise the single default
                // key.
                ViewSwitcherAnimContainer(list, false,
                        oldAnimData.animationPauserSet?:animationPauserSet )
            } else { ViewSwitcherAnimContainer(list, false, animationPauserSet) }).let {

                // Replacing baseAnimData lets the next bindData carry this pauser set forward.
                animData?.baseAnimData = it

                switchAnimHandler.setContainer(it)
            }
        }

    }

}
