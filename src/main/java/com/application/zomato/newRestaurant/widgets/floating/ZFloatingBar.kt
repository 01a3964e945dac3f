/*
 * Builds a floating action bar by inflating a ZFloatingBarContentLayout and filling its item row
 * from a set of action flags. The constructor hands the layout a lazily created ContactPageState
 * built from those flags, plus the caller's ContactActionListener. It then adds one item view for
 * each true flag in a fixed order and stores each item in its own named slot on the layout. The
 * finished layout is exposed as contentLayout, while visibilityStatus and the shared companion
 * animation settings are left for other code to drive.
 */
package com.application.zomato.newRestaurant.widgets.floating

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import app.restaurant.interaction.ContactActionFlags
import app.restaurant.interaction.ContactActionListener
import app.restaurant.interaction.ContactPageState
import app.resources3.ResourceUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as b
import com.application.zomato.R

class ZFloatingBar(
    private val parentView: ViewGroup,
    zFloatingBarData: ContactActionFlags,
    private val uiListener: ContactActionListener
) {

    companion object {
        /**
         * Shared by every instance and mutable, so a change here affects all bars; it starts at
         * 450.
         */
        var animationDuration: Long = 450
        val interpolator: Interpolator = b()
    }

    /**
     * Created on first access, which happens while the constructor wires up the layout, from the
     * flags passed to the constructor.
     */
    private val floatingListenerImpl: ContactPageState by lazy {
        ContactPageState(zFloatingBarData)
    }
    /**
     * Assigned as the last step of init, so it is set by the time construction returns.
     */
    lateinit var contentLayout: ZFloatingBarContentLayout
    /**
     * Starts as NOT_VISIBLE, and nothing in this class changes it.
     */
    var visibilityStatus = VisibilityStatus.NOT_VISIBLE

    init {

        // attachToRoot is false, so parentView only supplies layout params and the caller must add
        // contentLayout to a parent itself.
        with(LayoutInflater.from(parentView.context).inflate(
            R.layout.layout_zfloating_bar, parentView, false) as ZFloatingBarContentLayout) layout@{

            this.setZFloatingListener(floatingListenerImpl)
            this.setZFloatingUIListener(uiListener)

            // The layout itself is the click listener for the row and for every item icon.
            contentGroup = findViewById(R.id.itemRootView)
            contentGroup?.setOnClickListener(this)
            // Clears any children of the inflated row so that only the flag-driven items remain.
            contentGroup?.removeAllViews()


            // Each block below checks one flag, and a null flags object or a false flag skips that
            // item. For example, with only hasDirection and isSelected true, the row holds the
            // bookmark item followed by the call item.
            if (floatingListener.actionFlags?.hasDirection == true) {
                with(inflateItemView()) {

                    this@layout.findTitleView(this).text = ResourceUtils.getString(R.string.bookmark_restaurant_page)
                    this@layout.setRoundedBackground(findTipView(this), ResourceUtils.getColorById(R.color.sushi_red_400))
                    findIconView(this).setIconTextAndClickListener(R.string.icon_font_bookmark_add, this, this@layout)
                    contentGroup?.addView(this)
                    bookmarkView = this

                }
            }
            if (floatingListener.actionFlags?.hasReview == true) {
                with(inflateItemView()) {

                    this@layout.findTitleView(this).text = ResourceUtils.getString(R.string.add_review_label)
                    this@layout.setRoundedBackground(findTipView(this), ResourceUtils.getColorById(R.color.sushi_red_400))

                    this@layout.findIconView(this).setIconTextAndClickListener(R.string.icon_font_star_empty, this, this@layout)

                    contentGroup?.addView(this)
                    reviewView = this

                }
            }
            if (floatingListener.actionFlags?.isVisible == true) {
                with(inflateItemView()) {

                    this@layout.bindIconFontText(R.string.add_photo, findTitleView(this)).setIconTextAndClickListener(
                        R.string.icon_font_camera_add,
                        this,
                        this@layout
                    )
                    contentGroup?.addView(this)
                    checkInView = this

                }
            }
            if (floatingListener.actionFlags?.isEnabled == true) {
                with(inflateItemView()) {

                    this@layout.bindIconFontText(R.string.directions_normal, this@layout.findTitleView(this)).setIconTextAndClickListener(
                        R.string.icon_font_direction_line,
                        this,
                        this@layout
                    )
                    contentGroup?.addView(this)
                    shareView = this

                }
            }
            if (floatingListener.actionFlags?.isSelected == true) {
                with(inflateItemView()) {

                    this@layout.bindIconFontText(R.string.dialog_call, this@layout.findTitleView(this)).setIconTextAndClickListener(
                            R.string.icon_font_call_line,
                            this,
                            this@layout
                        )
                    contentGroup?.addView(this)
                    contactView = this

                }
            }
            if (floatingListener.actionFlags?.isLoading == true) {
                with(inflateItemView()) {

                    this@layout.bindIconFontText(R.string.action_share, this@layout.findTitleView(this)).setIconTextAndClickListener(
                        R.string.icon_font_share,
                        this,
                        this@layout
                    )
                    contentGroup?.addView(this)
                    menuView = this

                }
            }

            contentLayout = this
        }
    }


    /**
     * The three states tracked through visibilityStatus.
     */
    enum class VisibilityStatus {
        VISIBLE,
        ANIMATING,
        NOT_VISIBLE
    }

}
