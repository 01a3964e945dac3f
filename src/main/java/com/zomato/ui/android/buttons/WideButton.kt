/*
 * Provides a full-width button that inflates its own data-bound layout, plus nested types that let
 * a list show the same button as a sticky item. The view creates a WideButtonViewModel and binds
 * it as the layout's listener. setData pushes a WideButtonData into that model, then syncs the
 * enabled state and background colour. setEnabled switches between the stored colour with small
 * elevation and a fixed disabled colour with no elevation. For lists, WideButtonViewHolder.create
 * inflates a separate item layout, builds a WideButtonItem whose sticky flag mirrors its
 * isEnabled, and binds it as buttonData.
 */
package com.zomato.ui.android.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.resources3.ResourceUtils
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.ui.databinding.WideButtonBinding
import app.ui.databinding.WideButtonBinding3 as WideButtonBindingImpl
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.StickyHeaderViewHolder
import app.recyclerview.core.TypedItem
import app.recyclerview.list.StickyViewModel
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.ViewModel

class WideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var binding: WideButtonBinding? = null
    var viewModel: WideButtonViewModel? = null
    /**
     * Remembers the last enabled colour so setEnabled(true) can repaint it after the disabled
     * colour replaced it.
     */
    var bgColor = ResourceUtils.getColorById(ColorRes.sushi_red_400)
    var smallElevation =
        ResourceUtils.getDimensionPixelOffset(DimenRes.elevation_small).toFloat()

    init {
        // With attachToParent set to true, the inflated layout is added as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.wide_button,
            this,
            true
        )
        viewModel = WideButtonViewModel()
        binding?.listener = viewModel
        elevation = smallElevation
    }

    private fun setButtonBackground(color: Int) {
        ViewUtils.setRippleBackground(
            this,
            color,
            ResourceUtils.getDimension(DimenRes.corner_radius_base),
            ResourceUtils.getColorById(ColorRes.white_feedback_color)
        )
    }

    /**
     * Null input is ignored, so the previous data and look stay in place.
     */
    fun setData(data: WideButtonData?) {
        if (data == null) {
            return
        }
        viewModel?.data = data
        viewModel?.notifyChange()
        // isEnabled is set before bgColor is updated, so setEnabled(true) first paints the old
        // colour. The next two lines then repaint with the data's colour.
        isEnabled = data.isEnabled
        bgColor = data.backgroundColor
        setButtonBackground(bgColor)
    }

    /**
     * Overrides the framework setter, so each enable or disable, including the one from setData,
     * also swaps the background and elevation.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setButtonBackground(bgColor)
            elevation = smallElevation
        } else {
            ViewUtils.setRippleBackground(
                this,
                ResourceUtils.getColorById(ColorRes.sushi_green_300),
                ResourceUtils.getDimension(DimenRes.corner_radius_base),
                ResourceUtils.getColorById(ColorRes.white_feedback_color)
            )
            elevation = 0f
        }
    }

    /**
     * By default the title, subtitle and icon are white, the background is red, the button is
     * enabled, the label is null and the position is -1.
     */
    class WideButtonData(var title: String, var subtitle: String, var iconfont: String) :
        TypedItem {
        var titleColor = ResourceUtils.getColorById(ColorRes.sushi_white)
        var subtitleColor = ResourceUtils.getColorById(ColorRes.sushi_white)
        var iconColor = ResourceUtils.getColorById(ColorRes.sushi_white)
        var backgroundColor = ResourceUtils.getColorById(ColorRes.sushi_red_400)
        var isEnabled = true
        var label: String? = null
        var position: Int = -1

        /**
         * Gives this item a fixed view type, the same value for every instance.
         */
        override fun getType(): Int {
            return 1007
        }
    }

    class WideButtonViewModel : ViewModel() {
        var data = WideButtonData("", "", "")
        var accentColor = ResourceUtils.getColorById(ColorRes.sushi_green_700)
        var textColor = ResourceUtils.getColorById(ColorRes.sushi_grey_400)
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, label: String?)
    }

    /**
     * The listener is kept as a public field for the bound item layout to read. The sticky
     * listener goes to StickyViewModel.
     */
    class WideButtonItem(stickyListener: StickyViewModel.StickyListener?, @JvmField val listener: OnItemClickListener?) : StickyViewModel<WideButtonData>(stickyListener) {
        var isEnabled = true

        /**
         * isSticky has no storage of its own; reading or writing it uses isEnabled. The setter
         * notifies the binding by a numeric property id.
         */
        override var isSticky: Boolean
            get() = isEnabled
            set(sticky) {
                isEnabled = sticky
                notifyPropertyChanged(94)
            }

        /**
         * Replaces the item and refreshes every bound property of the item layout.
         */
        override fun setItem(item: WideButtonData) {
            this.item = item
            notifyChange()
        }
    }

    class WideButtonViewHolder(
        binding: WideButtonBindingImpl,
        viewModel: WideButtonItem,
        provider: StickyContainerInfoProvider?
    ) : StickyHeaderViewHolder<WideButtonData, WideButtonItem>(
        binding, viewModel, provider
    ) {

        companion object {
            /**
             * Each cast uses as?, so a listener that does not implement StickyListener or
             * OnItemClickListener passes null for that role. provider defaults to null.
             */
            fun create(
                parent: ViewGroup,
                listener: LegacyItemContract?,
                provider: StickyContainerInfoProvider? = null
            ) : WideButtonViewHolder {
                // This binding comes from item_wide_button, a different layout from the one the
                // WideButton view inflates.
                val binding = WideButtonBindingImpl.bindView(
                    LayoutInflater.from(parent.context).inflate(LayoutRes.item_wide_button, parent, false)
                )
                val viewModel = WideButtonItem(
                    listener as? StickyViewModel.StickyListener,
                    listener as? OnItemClickListener
                )
                binding.buttonData = viewModel
                return WideButtonViewHolder(binding, viewModel, provider)
            }
        }
    }

    /**
     * Each constant carries an integer type value, 0 and 1.
     */
    enum class WideButtonIdentifier(val type: Int) {
        PLAN_STICKY(0),
        PLAN_LIST(1)
    }
}
