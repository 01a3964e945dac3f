/*
 * Holds the view-side data for the welcome page. It mirrors DineWelcomePageData, but the header is
 * split into a title and a subtitle, the panel list becomes a single carousel, and the disclaimer
 * and sanitization sheet use converted Z types, while the buttons and blocker data keep their
 * network types.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data

class ZDineWelcomePageData (
    val headerTitle: ZTextData? = null,
    val headerSubtitle: ZTextData? = null,
    val logo: ZImageData? = null,
    val carouselData: ViewPagerSnippetType3Data? = null,
    val disclaimerData: ZDineWelcomeDisclaimerData? = null,
    val primaryButtonData: ButtonData? = null,
    val secondaryButtonData: ButtonData? = null,
    val sanitizationPageData: ZDineTableSanitizationPageData? = null,
    val blockerData: BlockerData? = null
)
