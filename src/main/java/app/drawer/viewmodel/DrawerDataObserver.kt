/*
 * Turns each DynamicDrawerData emission into a flat list of row models and gives it to the
 * fragment's adapter. On every emission it first builds a new DrawerClickHandlerImpl, stores it on
 * the fragment as drawerState, and observes its resetEvent with DrawerVoidObserver, so a reset
 * makes the fragment's listener refresh the drawer. Each section's data is mapped by its runtime
 * type to one or more rows. The list is rebuilt from scratch every time and replaces the adapter
 * contents in one setItems call.
 */
package app.drawer.viewmodel

import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.user.drawer.ui.model.DrawerBottomSection
import app.user.drawer.ui.model.DrawerImageData
import app.user.drawer.ui.model.DrawerListingSectionData
import app.user.drawer.ui.model.DrawerTagSection
import com.application.zomato.R
import com.application.zomato.user.drawer.DrawerClickHandlerImpl
import com.application.zomato.user.drawer.DrawerDataCurator
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import com.library.zomato.ordering.views.actionBar.ActionItemsBarData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * DrawerVoidObserver reaches the fragment and its listener through this property.
 */
class DrawerDataObserver<T>(val fragment: DrawerFragment) : Observer<DynamicDrawerData?> {

    override fun onChanged(data: DynamicDrawerData?) {

        // The handler is built from the fragment's current activity and viewModel, either of which
        // may be null at this point.
        val clickHandler = DrawerClickHandlerImpl(fragment.activity, fragment.viewModel)
        fragment.drawerState = clickHandler

        // The observer is tied to viewLifecycleOwner, so it stops with the fragment's view; no
        // observer is added when resetEvent is null.
        clickHandler.resetEvent?.observe(fragment.viewLifecycleOwner, DrawerVoidObserver(this))

        // With a null adapter nothing is built. A null data or null items list still reaches
        // setItems as an empty list, which clears the drawer.
        fragment.adapter?.apply {
            val dataCurator = DrawerDataCurator()

            val list: MutableList<UniversalRvData> = mutableListOf()

            val items = data?.items

            items?.forEach {

                // These flags are reset for each section; branches set them to ask for a trailing
                // separator and to pick its spacing.
                var addSeparator = false
                var useSpacedConfig = false

                // Sections whose data is null or of any type not listed add no rows and no
                // separator. ActionItemsBarData is added unchanged.
                when(val sectionData = it.data) {
                    is ActionItemsBarData -> list.add(sectionData)
                    is DrawerListingSectionData -> {

                        // add section title
                        list.add(ZTextRvData(ZTextData.Companion.create(type = 23, data = sectionData.title, resId = R.color.sushi_grey_600),
                                spacingConfiguration = dataCurator.getSpacingConfiguration(
                                topDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                                bottomDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.sushi_spacing_between)), shouldEnableIndentation = true))

                        // add section items
                        list.addAll(sectionData.items.map {
                            // The section first gets a grey title row (text type 23) with extra
                            // space above. Then each item becomes one row that keeps only its
                            // title's text, with sushi_spacing_between above and zero below.
                            TextListingData(
                                title = TextData(it.title?.text), icon = it.icon, tag = it.tag, actionItemData = it.clickAction,
                                spacingConfiguration = dataCurator.getSpacingConfiguration(topDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.sushi_spacing_between), bottomDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.dimen_0)))
                        })
                        // A listing section ends with a separator that uses the same
                        // between-above, zero-below spacing as its rows.
                        addSeparator = true
                        useSpacedConfig = true
                    }
                    is DrawerTagSection -> {
                        // A tag section is a single row with default spacing. Its separator also
                        // gets default spacing because useSpacedConfig stays false.
                        list.add(TextTagItemData(sectionData.title, sectionData.tagData, sectionData.clickAction, sectionData.icon, spacingConfiguration = dataCurator.defaultSpacingConfiguration()))
                        addSeparator = true
                    }

                    is DrawerBottomSection -> {
                        // Bottom rows drop icon and tag and get no separator. Only index 0 has
                        // sushi_spacing_between on top, so three items give one gap and then two
                        // default-spaced rows.
                        list.addAll(sectionData.items.mapIndexed { index, item ->
                            TextListingData(title = TextData(item.title?.text),
                                icon = null,
                                tag = null,
                                actionItemData = item.clickAction,
                                spacingConfiguration = if (index == 0) dataCurator.getSpacingConfiguration(topDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.sushi_spacing_between), bottomDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.dimen_0)) else dataCurator.defaultSpacingConfiguration())
                        })
                    }

                    is DrawerImageData -> {
                        // Only the image and click action are filled; the image row gets no
                        // spacing configuration and no separator.
                        list.add(ImageTextSnippetDataType12(null, null, null, null, sectionData.image, sectionData.clickActionData))
                    }
                }

                // separator below listing and tag sections, without its own top and bottom padding
                if(addSeparator) {
                    // For example, a listing section with two items adds four entries: title, two
                    // rows and this separator. A tag section adds two.
                    val separatorData = ResSeperatorData(spacingConfiguration = if(useSpacedConfig) dataCurator.getSpacingConfiguration(topDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.sushi_spacing_between), bottomDimen = ResourceUtils.resolveDimensionPixelOffset(R.dimen.dimen_0)) else dataCurator.defaultSpacingConfiguration())
                    separatorData.topPaddingEnabled = false
                    separatorData.bottomPaddingEnabled = false
                    list.add(separatorData)
                }
            }

            // The list is handed over once, after all sections are mapped, so the adapter never
            // shows a partly built list.
            setItems(list)
        }
    }
}
