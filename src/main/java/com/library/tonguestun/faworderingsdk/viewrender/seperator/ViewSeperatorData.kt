/*
 * Describes one separator row for a recycler list: flags for top and bottom padding, a visibility
 * value, and optional margins, height, background and spacing configuration, the last exposed
 * through SpacingConfigurationHolder. The companion builds a fixed SpacingConfiguration from four
 * integers, which a caller can pass in as spacingConfiguration.
 */
package com.library.tonguestun.faworderingsdk.viewrender.seperator

import android.graphics.drawable.Drawable
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import snippet.twotext.render.MarginData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class ViewSeperatorData(var topPaddingEnabled: Boolean = true,
                        var bottomPaddingEnabled: Boolean = true,
                        var visiblity: Int = 0,
val marginData:MarginData?=null,
val separatorHeight: Int? = null,
val separatorBackground: Drawable? = null,
override val spacingConfiguration: SpacingConfiguration? = null): RecyclerViewItemTypes,
    SpacingConfigurationHolder{
    /**
     * Every instance returns the same constant, whatever its fields hold.
     */
    override fun getType(): Int {
        return 43707
    }

    companion object {
        // The right edge uses the side spacing.
        fun getSpacingConfiguration(side: Int, left: Int, topDimen: Int, bottomDimen: Int): SpacingConfiguration {
            // Each call makes a new object whose getters return the captured arguments, so its
            // values never change; for example side 16, left 8, top 4, bottom 4 gives left 8,
            // right 16, top 4, bottom 4.
            return object : SpacingConfiguration {

                override val leftSpacing: Int get() {
                    return left
                }

                override val rightSpacing: Int get() {
                    return side
                }

                override val topSpacing: Int get() {
                    return topDimen
                }

                override val bottomSpacing: Int get() {
                    return bottomDimen
                }

            }
        }
    }
}
