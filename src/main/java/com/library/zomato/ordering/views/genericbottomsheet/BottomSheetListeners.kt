package com.library.zomato.ordering.views.genericbottomsheet

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.view.utils.ViewUtils2.handleActions as resolveActionItem
import com.library.zomato.ordering.R
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** The bottom button: resolves the button's click action while the sheet is attached. */
class BottomSheetButtonClickListener(private val sheet: GenericBottomSheet, private val data: ButtonData) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = data.clickAction ?: return
        sheet.activity?.takeIf { sheet.isAdded && !it.isFinishing }?.let { resolveActionItem(action, it) }
    }
}

/** The header's close button closes the sheet. */
class BottomSheetCloseListener(private val sheet: GenericBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) = sheet.dismiss()
}

/** The floating cross (shown instead of the header) closes the sheet. */
class BottomSheetDismissListener(private val sheet: GenericBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) = sheet.dismiss()
}

/** Shows the page content in the sheet's list; a null list clears it. */
class BottomSheetListObserver(private val sheet: GenericBottomSheet) : Observer<List<UniversalRvData>?> {
    override fun onChanged(t: List<UniversalRvData>?) {
        (sheet.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? UniversalAdapter)?.setItems(t ?: ArrayList())
    }
}

/** Shows the loading/error overlay. */
class BottomSheetOverlayObserver(private val sheet: GenericBottomSheet) : Observer<CyraVioData> {
    override fun onChanged(t: CyraVioData) = GenericBottomSheet.updateOverlay(sheet, t)
}

/** Sets up the bottom button when its data arrives. */
class BottomSheetButtonObserver(private val sheet: GenericBottomSheet) : Observer<ButtonData> {
    override fun onChanged(t: ButtonData) = GenericBottomSheet.setupBottomButton(sheet, t)
}
