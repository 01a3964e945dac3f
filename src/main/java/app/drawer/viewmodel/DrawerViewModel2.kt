package app.drawer.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Drawer header state as nullable LiveData, plus retry and refresh actions.
 */
interface DrawerViewModel2 {
    val title: LiveData<TextData?>
    val subtitle: LiveData<TextData?>
    val badgeCount: LiveData<Int?>
    val layoutConfig: LiveData<LayoutConfigData?>
    val progressVisibility: LiveData<Int?>
    val button: LiveData<ButtonData?>
    val image: LiveData<ImageData?>
    val goldGradientVisible: LiveData<Boolean?>

    fun onRetry()

    fun refresh()
}
