package app.common.ui.utils.view.extensions

import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/** A sheet's dialog window over the full-screen player: full width, and the screen stays on as under the player. */
fun Window.setupDialogWindow() {
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
