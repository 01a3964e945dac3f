/*
 * Renders one delivery-instruction card and rebuilds its rows of bottom items each time it is
 * bound. setData shows or hides the title, the two subtitles, the top-right button and the
 * bottom-right image, sets the card's click handler and background, then adds one horizontal row
 * per bottom item holding an optional icon, then a button, then an audio player. Every audio
 * player gets the injected audioPlayerViewModel, and its LiveData observers are tied to
 * lifecycleOwner. Their removal actions are kept in audioObserverRemovals and run before the rows
 * are rebuilt. releaseAudioPlayers resets the players when the view detaches and when
 * TopRightClickListener handles a tap.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import common.utils.dimen
import app.ui.util.getColorFromData
import app.ui.util.loadImage
import app.util.setIconData
import app.ui.util.setTextData
import app.ordering.lib.core.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.menucart.listeners.AudioFabStateObserver
import app.menucart.listeners.AudioFabTextObserver
import app.cart.holders.DeliveryInstructionClickListener
import app.cart.holders.DeliveryInstructionListener
import address.viewmodel.AudioPlayerViewModel2
import app.Dimen
import app.ui.kit.base.UiColorRes
import app.rv.anim.DataBindable
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.views.AudioFab
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData

class CartInstructionDataVH @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: DeliveryInstructionListener? = null, val audioPlayerViewModel : AudioPlayerViewModel2? = null, val lifecycleOwner : LifecycleOwner) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CartDeliveryInstructionData> {

    init {
        // The inflated layout becomes this FrameLayout's children, which every findViewById call
        // below depends on.
        View.inflate(context, LayoutIds.cart_delivery_instructions, this)
    }
    /**
     * Holds one action per AudioFab that detaches its state and text observers; setData runs and
     * clears all of them before it builds the new rows.
     */
    private val audioObserverRemovals = mutableListOf<() -> Unit>()
    /**
     * Releases the player of every AudioFab found as the last child of a bottom row; empty rows
     * are skipped.
     */
    fun releaseAudioPlayers(){
        // Falls back to 0 rows when the container is absent, so the loop below does nothing.
        val numberOfItems= findViewById<LinearLayout>(ViewIds.bottom_item_container)?.childCount ?: 0

        for (i in 0 until numberOfItems){
            // A child that is not a LinearLayout becomes null through the safe cast and is
            // skipped.
            val linearLayout= findViewById<LinearLayout>(ViewIds.bottom_item_container).getChildAt(i) as? LinearLayout
            // The audio button, when present, is the last child of a bottom row
            if(linearLayout!=null && linearLayout.childCount>0){


                val view= linearLayout.getChildAt(linearLayout.childCount-1) as? AudioFab
                if (view!=null){
                    view.audioViewModel?.resetPlayer()

                }
            }
        }

    }
    /**
     * Only the players are reset here; the queued observer removals stay pending until the next
     * setData.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseAudioPlayers()
    }

    override fun setData(data: CartDeliveryInstructionData?) {
        // A null bind returns early and leaves every view as the previous bind set it.
        data ?: return

        val title = data.title
        if(title!=null){
            findViewById<ViewGroup>(ViewIds.title_container).visibility = View.VISIBLE
            findViewById<ZTag>(ViewIds.title_tag).setZTagDataWithVisibility(
                ZTagData.fromTagData(data.titleTag))

            findViewById<ZTextView>(ViewIds.title).setTextData(ZTextData.create(
                11,text = title,color = ColorRes.sushi_grey_500
            ))
            // The title is limited to a single line unless it supplies its own maxLines.
            findViewById<ZTextView>(ViewIds.title).maxLines=title.maxLines?:1
        }else{
            findViewById<ZTextView>(ViewIds.title).visibility = View.GONE
            findViewById<ViewGroup>(ViewIds.title_container).visibility = View.GONE

        }

        val subtitle1 = data.subtitle1
        if (subtitle1 != null) {
            findViewById<ZTag>(ViewIds.subtitle1_tag).setZTagDataWithVisibility(
                ZTagData.fromTagData(data.subtitle1Tag))
            // Unlike the other texts, subtitle1 is passed as data together with its prefix and
            // suffix text.
            findViewById<ZTextView>(ViewIds.subtitle1).setTextData(ZTextData.create(
                25,data = subtitle1,prefixText = subtitle1.prefixText,
                suffixText = subtitle1.suffixText,color = ColorRes.sushi_grey_900
            ))
            findViewById<ZTextView>(ViewIds.subtitle1).maxLines=subtitle1.maxLines?:1

        } else {
            findViewById<ZTextView>(ViewIds.subtitle1).visibility = View.GONE
        }
        val subtitle2 = data.subtitle2
        if (subtitle2!=null){
            findViewById<ZTextView>(ViewIds.subtitle2).setTextData(ZTextData.create(
                12,text = subtitle2,color = ColorRes.sushi_grey_600
            ))
        }else{
            findViewById<ZTextView>(ViewIds.subtitle2).visibility = View.GONE
        }

        val topRightButton = data.topRightButton
        if (topRightButton!=null){
            // Set to VISIBLE explicitly because an earlier bind of this view may have hidden the
            // button.
            findViewById<ZButton>(ViewIds.right_button).visibility = View.VISIBLE
            findViewById<ZButton>(ViewIds.right_button).setButtonData(topRightButton)
            // The listener captures this button, this holder and the current data, so a tap acts
            // on the instruction bound at that time.
            findViewById<ZButton>(ViewIds.right_button).setOnClickListener(
                TopRightClickListener(topRightButton,this,data)
            )
        }else{
            findViewById<ZButton>(ViewIds.right_button).visibility = View.GONE
        }

        val rightImage = data.bottomRightImage
        if (rightImage!=null){
            findViewById<ZImageView>(ViewIds.right_bottom_image).loadImage(rightImage)
            findViewById<ZImageView>(ViewIds.right_bottom_image).visibility = View.VISIBLE
        }else{
            findViewById<ZImageView>(ViewIds.right_bottom_image).visibility = View.GONE
        }

        // when cart instruction data clickable
        if (data.clickAction!=null){
            // Tapping the card does nothing when no interaction listener was supplied.
            this.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    interaction?.onInstructionSelected(data)
                }
            })
        }else{
            // Clears any listener left by an earlier clickable bind, so a non-clickable
            // instruction does not react to taps.
            this.setOnClickListener (null)
        }

        // card bg color

        val bgColor = data.bgColor
        // With no bgColor the background stays as before; an unresolvable colour falls back to
        // white.
        if (bgColor!=null){
            this.setBackgroundColor(
                    (context?.getColorFromData(bgColor)) ?: ContextCompat.getColor(context, UiColorRes.sushi_white)
            )
        }
        val bottomItemContainer = findViewById<LinearLayout>(ViewIds.bottom_item_container)
        // Observers must be detached before the old rows are dropped. Otherwise AudioFabs that are
        // no longer shown keep receiving updates for as long as lifecycleOwner lives, and each
        // rebind adds another pair.
        audioObserverRemovals.forEach { it() }
        audioObserverRemovals.clear()
        bottomItemContainer.removeAllViews()
        data.bottomItems?.forEach { bottomItem ->
            val linearLayout = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                // Each row wraps its width and has a fixed height of sushi_spacing_loose.
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        context.dimen(DimenRes.sushi_spacing_loose)
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }

            }

            val leftIconData = bottomItem.leftIcon
            if (leftIconData!=null){
                val leftText =
                        ZIconFontTextView(context).apply {
                            setIconData(leftIconData)
                            textSize = context.dimen(DimenRes.sushi_spacing_mini).toFloat()
                        }

                // Children are added in order icon, button, audio; releaseAudioPlayers expects the
                // audio button as the last child.
                linearLayout.addView(leftText)
            }
            val button = bottomItem.buttonData
            if(button!=null){
                val buttonView = ZButton(
                        context
                ).apply {
                    setButtonData(button)
                    // All four paddings are zeroed so the button's size is set only by its
                    // content.
                    setPadding(resources.getDimensionPixelOffset(Dimen.dimen_0),resources.getDimensionPixelOffset(Dimen.dimen_0),resources.getDimensionPixelOffset(Dimen.dimen_0),resources.getDimensionPixelOffset(Dimen.dimen_0))
                    layoutParams=LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity=Gravity.CENTER
                        marginStart=resources.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
                    }
                    val clickAction=button.clickAction
                    if(clickAction!=null){
                        setOnClickListener(
                            DeliveryInstructionClickListener(clickAction, this, this@CartInstructionDataVH, this@CartInstructionDataVH.context, null, data, linearLayout)
                        )
                    } else {
                        // With no click action the button is made inert, so a listener left on
                        // this view cannot fire.
                        isClickable=false
                        setOnClickListener(null)
                    }
                }
                linearLayout.addView(buttonView)
            }
            // Media counts only when its type is exactly "audio" and its mediaData is an
            // ImageData. For example, a "video" item or a non-image payload gives null here, and
            // the row gets no audio button.
            val audioButtonData=bottomItem.media?.takeIf { it.type == "audio" }?.mediaData as? ImageData
            if (audioButtonData!=null){

                // A null url adds no AudioFab, so the row keeps only its icon and button.
                audioButtonData.url?.let { audioUrl->
                    val audioFab=AudioFab(context).apply {
                        audioViewModel=audioPlayerViewModel
                        // Observers live as long as lifecycleOwner, not this view, so each pair
                        // is removed when the rows are rebuilt.
                        val stateLiveData = audioPlayerViewModel?.playbackState
                        val stateObserver = AudioFabStateObserver(this)
                        // If audioPlayerViewModel is null nothing is observed, and the queued
                        // removal action does nothing when run.
                        stateLiveData?.observe(lifecycleOwner, stateObserver)
                        val textLiveData = audioPlayerViewModel?.observeTimeText()
                        val textObserver = AudioFabTextObserver(this)
                        textLiveData?.observe(lifecycleOwner, textObserver)
                        audioObserverRemovals.add {
                            stateLiveData?.removeObserver(stateObserver)
                            textLiveData?.removeObserver(textObserver)
                        }

                        try {
                            // Every audio row calls loadAudio on the same view model in row order;
                            // a failure is logged instead of rethrown, so the remaining rows are
                            // still built.
                            audioPlayerViewModel?.loadAudio(audioUrl)
                        }catch (ex:Throwable){
                            ZCrashLogger.e(ex)
                        }



                        layoutParams=LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity=Gravity.CENTER
                            marginStart=resources.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
                        }

                    }
                    // Added after the icon and button, so it is the row's last child, which is
                    // where releaseAudioPlayers looks for it.
                    linearLayout.addView(audioFab)

                }


            }

            // The row is added even when it has no children; releaseAudioPlayers skips such empty
            // rows.
            bottomItemContainer.addView(linearLayout)
        }
    }
}
