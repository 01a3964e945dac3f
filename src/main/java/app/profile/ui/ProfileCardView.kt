/*
 * Declares the getters a data-bound confirmation card reads for its text, image and button
 * visibility, plus methods that pick the primary, secondary or fallback button.
 */
package app.profile.ui

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

interface ProfileCardView {
    fun getMainDescription(): ZTextData?
    fun getImage(): String
    fun getSubDescription(): ZTextData
    fun getTitle(): ZTextData?
    fun getActionVisibility(): Int
    fun resetPrimaryButton()
    fun getPrimaryButton(): ButtonData?
    fun getSecondaryButton(): ButtonData?
    fun selectFallbackButton()
}
