/*
 * Converts a loaded onboarding response into the flat list of row models for the onboarding list
 * and posts that list to the output MediatorLiveData. onChanged walks snippetSections in order,
 * maps each known section type to zero or more rows, and skips types it does not recognize.
 * Benefit sections become one composable card built from their own inner sections, while type-31
 * image-text lists are spread into separate rows. Several section models are changed in place
 * (spacing, layout and item type) before they are added, and a fixed bottom space row always
 * closes a posted list.
 */
package edition.onboarding.observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.models.EditionSpaceData
import com.zomato.library.edition.onboarding.models.EditionOnboardingResponse
import com.zomato.library.edition.onboarding.models.EditionOnboardingSection
import com.zomato.library.edition.onboarding.repo.EditionOnboardingInnerListSpacing as CurateInnerListSpacingConfiguration
import com.zomato.library.edition.onboarding.repo.EditionOnboardingInnerSectionSpacing as CurateInnerSectionData
import com.zomato.library.edition.onboarding.repo.EditionOnboardingCurateSpacing as CurateSpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.utils.rv.data.ComposableRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import app.snippet.support.SpanLayoutAware
import edition.deeplink.DimenRes

/**
 * output receives a fresh ArrayList on every change; the observer keeps no state of its own
 * between calls.
 */
class OnboardingSectionsObserver<T>(val output: MediatorLiveData<ArrayList<Any>>) :
    Observer<Resource<*>> {
    /**
     * Nothing is posted when the Resource has no data or the response has no snippetSections, so
     * loading and error states leave output's current value untouched.
     */
    override fun onChanged(value: Resource<*>) {
        value.data.let {
            // The cast accepts null, but any non-null data of another type throws
            // ClassCastException here.
            val response = it as EditionOnboardingResponse?

            response?.snippetSections?.let { sections ->
                val ld = output
                // Rows are appended in section order, so the output order follows snippetSections.
                val items = arrayListOf<Any>()
                for (section in sections) {
                    val data = section.data
                    if (data is EditionOnboardingSection.EditionImageTextVerticalType2DataOnboarding) {
                        data.imageTextVerticalData?.apply {
                            // The vertical image-text model gets the curate spacing set in place
                            // and is added as its own row; a null model adds nothing.
                            spacingConfiguration = CurateSpacingConfiguration()
                            items.add(this)
                        }
                    } else if (data is EditionOnboardingSection.ButtonFAQData) {
                        // The FAQ button gets extra spacing on all four sides and has itemType
                        // copied from its enclosing buttonFAQModel onto the button data itself.
                        data.buttonFAQModel?.buttonData?.apply {
                            layoutConfigData = (
                                LayoutConfigData(
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra
                                )
                            )
                            itemType = (section.data as EditionOnboardingSection.ButtonFAQData).buttonFAQModel?.itemType
                            items.add(this)
                        }
                    } else if (data is EditionOnboardingSection.ButtonSubmitData) {
                        // Submit buttons get the same extra spacing but keep their own itemType.
                        data.buttonData?.apply {
                            layoutConfigData = (
                                LayoutConfigData(
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra,
                                    DimenRes.sushi_spacing_extra
                                )
                            )
                            items.add(this)
                        }
                    } else if (data is EditionOnboardingSection.TextSnippetData) {
                        // A text section is rebuilt as a new text row from its title only; a null
                        // titleData still adds a row, passing null to ZTextData.create.
                        items.add(
                            ZTextViewItemRendererData(
                                ZTextViewItemData(
                                    ZTextData.create(25, data.titleData?.title),
                                    null,
                                    16842806,
                                    layoutConfigData = LayoutConfigData(
                                        DimenRes.sushi_spacing_base,
                                        DimenRes.sushi_spacing_base,
                                        DimenRes.sushi_spacing_extra,
                                        DimenRes.sushi_spacing_extra
                                    )
                                )
                            )
                        )
                    } else if (data is EditionOnboardingSection.ImageTextType12Data) {
                        // The elvis continue skips the whole section when imageTextData is null,
                        // so no null row is added.
                        items.add(data.imageTextData ?: continue)
                    } else if (data is EditionOnboardingSection.EditionImageTextType1Data) {
                        items.add(data.imageTextData ?: continue)
                    } else if (data is EditionOnboardingSection.EditionBenefitEdition) {
                        // A benefit section with no inner items adds nothing at all; otherwise its
                        // inner sections are mapped into innerCards and wrapped as one card.
                        data.benefitData?.items?.let { inner ->
                            val backgroundColor =
                                (section.data as EditionOnboardingSection.EditionBenefitEdition).benefitData?.backgroundColor
                            val innerCards = arrayListOf<UniversalRvData>()
                            // Inner sections accept a narrower set of types than the outer loop:
                            // FAQ button, text, image-text 12 and 1, type-31 lists and horizontal
                            // benefits; submit buttons, vertical type-2 items and nested benefit
                            // sections are ignored here.
                            inner.forEach { innerSection ->
                                val innerData = innerSection.data
                                if (innerData is EditionOnboardingSection.ButtonFAQData) {
                                    innerData.buttonFAQModel?.buttonData?.apply {
                                        layoutConfigData = (
                                            LayoutConfigData(
                                                DimenRes.sushi_spacing_extra,
                                                DimenRes.sushi_spacing_extra,
                                                DimenRes.sushi_spacing_extra,
                                                DimenRes.sushi_spacing_extra
                                            )
                                        )
                                        itemType = (innerSection.data as EditionOnboardingSection.ButtonFAQData).buttonFAQModel?.itemType
                                        innerCards.add(this)
                                    }
                                } else if (innerData is EditionOnboardingSection.TextSnippetData) {
                                    innerCards.add(
                                        ZTextViewItemRendererData(
                                            ZTextViewItemData(
                                                ZTextData.create(25, innerData.titleData?.title),
                                                null,
                                                16842806,
                                                layoutConfigData = LayoutConfigData(
                                                    DimenRes.sushi_spacing_base,
                                                    DimenRes.sushi_spacing_base,
                                                    DimenRes.sushi_spacing_extra,
                                                    DimenRes.sushi_spacing_extra
                                                )

                                            )
                                        )
                                    )
                                } else if (innerData is EditionOnboardingSection.ImageTextType12Data) {
                                    // Inside the lambda a null image-text entry is skipped with
                                    // ?.let rather than continue.
                                    innerData.imageTextData?.let { img -> innerCards.add(img) }
                                } else if (innerData is EditionOnboardingSection.EditionImageTextType1Data) {
                                    innerData.imageTextData?.let { img -> innerCards.add(img) }
                                } else if (innerData is EditionOnboardingSection.ImageTextType31Data) {
                                    // Each item of a type-31 list becomes its own card; the cast
                                    // throws if an item is not an ImageTextSnippetDataType31.
                                    innerData.imageTextDataList?.itemList?.forEach { item ->
                                        val imageText = item as ImageTextSnippetDataType31
                                        val layoutConfig =
                                            (innerSection.data as EditionOnboardingSection.ImageTextType31Data).layoutConfig
                                        // The section's layoutConfig is applied to every item that
                                        // implements SpanLayoutAware, so three items with one
                                        // layoutConfig give three cards, each with a span config
                                        // built from that same layoutConfig.
                                        layoutConfig?.let {
                                            (imageText as? SpanLayoutAware)?.spanLayoutConfig = (
                                                SpanLayoutConfig.fromLayoutData(it)
                                            )
                                        }
                                        // Items are added whether or not a span config was set.
                                        innerCards.add(imageText)
                                    }
                                } else if (innerData is EditionOnboardingSection.EditionBenefitHorizontalData) {
                                    // The horizontal benefits are wrapped in one horizontal row.
                                    innerData.benefitHorizontalData?.listBenefitHorizontal?.let { hList ->
                                        arrayListOf<UniversalRvData>().apply {
                                            // Copying into a fresh list gives HorizontalRvData a
                                            // UniversalRvData list; an empty listBenefitHorizontal
                                            // still yields an empty horizontal row.
                                            hList.forEach {
                                                add(it)
                                            }
                                        }
                                    }?.let { list ->
                                        HorizontalRvData(list).apply {
                                            spacingConfiguration = CurateInnerListSpacingConfiguration()
                                            innerCards.add(this)
                                        }
                                    }
                                }
                            }
                            // The card takes its background and stroke colors from benefitData,
                            // along with the shared corner radius and inner-section spacing; the
                            // colors are passed to ZColorData.create even when null.
                            items.add(ComposableRvData(innerCards, spacingConfiguration = CurateInnerSectionData()).apply {
                                radius = DimenRes.corner_radius
                                bgColor = (
                                    ZColorData.create(
                                        section.data.benefitData?.backgroundColor
                                    )
                                )
                                strokeColor = (
                                    ZColorData.create(
                                        section.data.benefitData?.strokeColor
                                    )
                                )
                            })
                        }

                    } else if (data is EditionOnboardingSection.ImageTextType31Data) {
                        // Outside a benefit card, type-31 items are spread straight into the
                        // top-level rows, with the same span handling as the inner branch.
                        data.imageTextDataList?.itemList?.forEach { item ->
                            val imageText = item as ImageTextSnippetDataType31
                            val layoutConfig =
                                (section.data as EditionOnboardingSection.ImageTextType31Data).layoutConfig
                            layoutConfig?.let {
                                (imageText as? SpanLayoutAware)?.spanLayoutConfig = (
                                    SpanLayoutConfig.fromLayoutData(it)
                                )
                            }

                            items.add(imageText)
                        }
                    }
                }
                // The bottom space row is appended even when no section matched, so a response
                // with only unknown sections still posts a one-item list.
                items.add(EditionSpaceData(DimenRes.size_100))
                // postValue lets onChanged run off the main thread; the list reaches observers
                // later on the main thread, and rapid successive posts may deliver only the last
                // one.
                ld.postValue(items)
            }
        }
    }
}
