/*
 * Defines what the bottom sheet needs from its view model, on top of snippet interaction handling.
 * That covers the sheet data, a load call, and LiveData for list rows, overlay state and the
 * bottom button.
 */
package com.library.zomato.ordering.views.genericbottomsheet

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface GenericBottomSheetVM : BaseSnippetInteractionProvider {
    val getBottomSheetData: GenericBottomSheetData?
    fun loadBottomSheetContent()
    val pageContent: LiveData<List<UniversalRvData>>?
    val overlayLiveData: LiveData<CyraVioData>?
    val bottomButtonLD: LiveData<ButtonData>?

}
