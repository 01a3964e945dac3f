package com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay

import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The loading / no-content overlay as a row of the cafe screens' lists (home, menu, cafe
 * selection): the overlay's data, shown by the overlay renderer.
 */
class NitroOverlayRvData : CyraVioData(), UniversalRvData
