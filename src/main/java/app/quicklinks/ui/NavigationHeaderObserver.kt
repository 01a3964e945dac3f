package app.quicklinks.ui

import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.extensions.getSafely
import app.ui.util.setTextData
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.library.zomato.ordering.home.quickLinks.data.NavigationHeaderData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksButtonData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

/**
 * The `NavigationHeaderObserver` class is a LiveData observer responsible for observing
 * and updating the navigation header UI in the `QuickLinksFragment`.
 *
 * It handles updates to the navigation header's title, back button, and an action button
 * based on the observed `NavigationHeaderData`.
 *
 * @param T The type of data observed, which is `NavigationHeaderData` for this observer.
 * @property fragment The `QuickLinksFragment` instance associated with this observer.
 */
class NavigationHeaderObserver<T>(val fragment: QuickLinksFragment) : Observer<T?> {

    /**
     * Handles changes in the navigation header data and updates the UI accordingly.
     *
     * @param t The updated `NavigationHeaderData` instance.
     */
    override fun onChanged(t: T?) {
        // The value must be a NavigationHeaderData or null, or the cast throws. Null leaves the
        // header unchanged.
        val headerData: NavigationHeaderData? = t as NavigationHeaderData?
        headerData?.let {
            val headerReferenceView = fragment.headerLayout
            var selectedActionButtonData: QuickLinksButtonData? = null
            val headerView = headerReferenceView?.findViewById<ZTextView>(ViewIds.titleView)
            // Sets the title with ZTextData type 15.
            headerView?.setTextData(ZTextData.create(15, it.title))
            val actionButton: ZButton? =
                fragment.headerLayout?.findViewById(ViewIds.actionButton)

            // The back listener is set again on every update, replacing any earlier one.
            fragment.headerLayout?.findViewById<ZIconFontTextView>(ViewIds.backIcon)
                ?.setOnClickListener(BackClickListener(this))

            actionButton?.apply {
                // If rightButtons is null, no button is selected. If it is empty, getSafely(0) is
                // expected to yield null.
                selectedActionButtonData = headerData.rightButtons?.let {
                    // Find the first button that is not hidden and assigned to
                    // selectedActionButtonData.
                    // If all the buttons are hidden, take the button at index 0.
                    it.find { button -> button?.isHidden == false } ?: it.getSafely(0)
                }
                // Update visibility
                selectedActionButtonData?.isHidden = false
                // The selected button is always forced visible before the visibility update. With
                // no selection, updateVisibility receives null.
                updateVisibility(selectedActionButtonData)
                setOnClickListener(ButtonClickListener(selectedActionButtonData, it, this@NavigationHeaderObserver))
                // Top and bottom padding use the micro spacing. Left and right padding are reset
                // to 0.
                val padding = ResourceUtils.dimen(DimenRes.sushi_spacing_micro)
                setPadding(0, padding, 0, padding)
            }

        }

    }
}
