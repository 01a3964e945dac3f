/*
 * Declares read-only LiveData streams for the drawer header to observe, plus two actions with no
 * arguments. Callers can only observe values; how they change is left to implementations.
 */
package app.drawer.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Drawer header state as LiveData, plus retry and refresh actions.
 */
interface DrawerViewModel2 {
    fun getTitle(): LiveData<TextData?>
    fun getSubtitle(): LiveData<TextData?>
    fun getBadgeCount(): LiveData<Int>
    fun getLayoutConfig(): LiveData<LayoutConfigData>
    fun getProgressVisibility(): LiveData<Int>
    fun getButton(): LiveData<ButtonData?>
    fun getImage(): LiveData<ImageData?>
    fun getGoldGradientVisible(): LiveData<Boolean>

    fun onRetry()

    fun refresh()
}
