/*
 * Holds a row's nested list items and its background color together as a single UniversalRvData
 * entry; either may be null.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR

import com.zomato.ui.lib.data.ColorData
import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalContainerData(var horizontalListItems: List<UniversalRvData>?, override var bgColor: ColorData?) : UniversalRvData, BackgroundColorable
