/*
 * Turns a sectioned payment-options API response into a flat list of view items, then rewrites
 * such lists for wallet updates and section removal. buildOptionItems walks the sections in order
 * and, for each one, calls addHeaderSection, addLinkItem, addPaymentOptions and addTextItem, which
 * all append to one shared ArrayList, so this call order fixes the row order. The page type given
 * at construction decides each row's right icon, partly through the lazy rightIcon.
 * applyWalletFlag and refreshWalletItems work on a toMutableList copy and return it, while
 * removeSection edits the list passed in.
 */
package payments.zomato.paymentkit.paymentmethodsv2.recyclerview

import android.app.Application
import android.content.Context
import app.api.model.ApiResponse2 as ApiResponse
import app.payments.kit.R
import app.sections.header.ImageHeader
import app.sections.paymentoption.PaymentOption
import app.sectiondivider.SectionDividerData
import app.sectionfooter.SectionFooterData2 as SectionFooterData
import app.textheader.TextHeaderData
import payments.ui.PaymentAppsHelper
import payments.ui.PaymentMethodSets
import j5.a.d.x.adapter.PaymentMethodViewItem
import j5.a.d.x.adapter.PaymentMethodViewItem.PaymentOptionItem
import app.payments.model3.PaymentOption as PaymentOptionEntry
import app.payments.model3.SectionList
import d.k.d.j.e.k.r0
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageTypes
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize
import payments.zomato.paymentkit.wallets.ZWalletWrapper

/**
 * Keeps no list of its own: every method takes the list to fill or edit, so only pageType and
 * application are held between calls.
 */
class PaymentOptionsListCurator(
    val pageType: PaymentOptionsPageTypes,
    val application: Application
) {

    companion object

    /**
     * Default right icon, read from string resources on first access and cached after that: MANAGE
     * gives the vertical three-dot icon string and SELECT the large chevron. Card, bank, velsaRen,
     * bank transfer and pay-on-delivery rows always use it, while wallet and UPI rows use it only
     * in some cases.
     */
    val rightIcon: String by lazy {
        when (pageType) {
            PaymentOptionsPageTypes.MANAGE -> application.resources.getString(R.string.payments_icon_font_3_dot_vertical)
            PaymentOptionsPageTypes.SELECT -> application.resources.getString(R.string.payments_icon_font_chevron_right_large)
        }
    }

    /**
     * For each entry, adds one row per non-null sub-object, checked in a fixed order: payment
     * method object, card, bank, wallet, UPI, velsaRen, bank transfer, pay on delivery. An entry
     * with several sub-objects set yields several rows that share its action, and an entry with
     * none yields no row. Only the source fields, the icon rule and optionType differ between the
     * branches.
     */
    fun addPaymentOptions(
        items: ArrayList<PaymentMethodViewItem>,
        options: List<PaymentOptionEntry>
    ) {
        options.map {
            it.paymentMethodObject?.apply {
                val id = this.id
                val imageUrl = this.imageUrl
                val title = this.displayText
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                // This branch does not use the cached rightIcon. On MANAGE it gives no icon for
                // types in PaymentMethodSets.paymentMethods and a chevron for every other type, so
                // the three-dot icon never appears on these rows.
                val rightIcon = when(pageType) {
                    PaymentOptionsPageTypes.MANAGE -> {
                        if (PaymentMethodSets.paymentMethods.contains(this.type)) {
                            null
                        } else {
                            application.resources.getString(R.string.payments_icon_font_chevron_right_large)
                        }
                    }
                    PaymentOptionsPageTypes.SELECT -> {
                        application.resources.getString(R.string.payments_icon_font_chevron_right_large)
                    }
                }
                // Only status 1 counts as active; 0, 2 or any other value marks the row inactive.
                // Every branch below uses the same rule.
                val isActive = this.status == 1

                // refreshingLoader starts false in every branch, and only applyWalletFlag rebuilds
                // rows with another value. optionObject holds the source object, which is `this`
                // inside apply.
                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.PAYMENT_METHOD_OBJECT,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                // Rows go to the end of items, so they follow the order of options and, within one
                // entry, the fixed branch order.
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.card?.apply {
                // Each kind's id is converted to Long so that every option type fits the single
                // Long id field of PaymentOption.
                val id = this.cardId.toLong()
                val imageUrl = this.imageUrl
                val title = this.cardName
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                // Card rows always take the default icon: three dots on MANAGE, chevron on SELECT.
                val rightIcon = this@PaymentOptionsListCurator.rightIcon
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.CARD,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.bank?.apply {
                val id = this.id.toLong()
                val imageUrl = this.imageUrl
                val title = this.name
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                val rightIcon = this@PaymentOptionsListCurator.rightIcon
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.BANK,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.wallet?.apply {
                // refreshWalletItems later finds this row by comparing this same Long against each
                // fresh wallet_id.toLong().
                val id = this.wallet_id.toLong()
                val imageUrl = this.walletImage
                // The title is displayTextWithBalance; refreshWalletItems replaces it with the
                // value from a newer wallet object.
                val title = this.displayTextWithBalance
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                // The first matching case wins. A wallet of type "self" gets the chevron on either
                // page. On MANAGE with rechargeAvailable 0, a wallet gets no icon if its type is
                // in PaymentMethodSets.walletMethods, and the three-dot default otherwise. Every
                // other case takes the default. Example: a non-self wallet gets the chevron on
                // SELECT and three dots on MANAGE when rechargeAvailable is 1.
                val rightIcon = when {
                    this.type == "self" -> application.resources.getString(R.string.payments_icon_font_chevron_right_large)
                    pageType == PaymentOptionsPageTypes.MANAGE && this.rechargeAvailable == 0 -> {
                        if (PaymentMethodSets.walletMethods.contains(this.type)) {
                            null
                        } else {
                            this@PaymentOptionsListCurator.rightIcon
                        }
                    }
                    else -> this@PaymentOptionsListCurator.rightIcon
                }
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.WALLET,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.upiOption?.apply {
                // ZUpi.upiId is an Int that defaults to 0, so a UPI entry without an id becomes a
                // row with id 0.
                val id = this.upiId.toLong()
                val imageUrl = this.getImageUrl()
                // A null displayName gives an empty title; the subtitle and description getters of
                // ZUpi already turn null into "".
                val title = this.displayName ?: ""
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                // On MANAGE, UPI rows show no right icon; the only other mode is SELECT, where
                // they get the cached chevron.
                val rightIcon = when(pageType) {
                    PaymentOptionsPageTypes.MANAGE -> null
                    else -> this@PaymentOptionsListCurator.rightIcon
                }
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.UPI,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.velsaRen?.apply {
                val id = this.vpaID.toLong()
                // velsaRen rows turn a null image URL or name into "" before the row is built, and
                // are tagged UPI_COLLECT.
                val imageUrl = this.imageUrl ?: ""
                val title = this.name ?: ""
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                val rightIcon = this@PaymentOptionsListCurator.rightIcon
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.UPI_COLLECT,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            // Bank transfer rows, like pay-on-delivery rows below, take the default icon and the
            // shared status rule; only optionType tells them apart.
            it.bankTransfer?.apply {
                val id = this.id.toLong()
                val imageUrl = this.imageUrl
                val title = this.name
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                val rightIcon = this@PaymentOptionsListCurator.rightIcon
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.BANK_TRANSFER,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }

            it.payOnDelivery?.apply {
                val id = this.id.toLong()
                val imageUrl = this.imageUrl
                val title = this.displayName
                val subtitle = this.subtitle
                val subtitleColor = this.subtitleColor
                val description = this.description
                val descriptionColor = this.descriptionColor
                val rightIcon = this@PaymentOptionsListCurator.rightIcon
                val isActive = this.status == 1

                val paymentOption = PaymentOption(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColor,
                    description = description,
                    descriptionColour = descriptionColor,
                    rightIcon = rightIcon,
                    status = isActive,
                    optionType = PaymentOptionType.PAY_ON_DELIVERY,
                    refreshingLoader = false,
                    action = it.action,
                    optionObject = this
                )
                items.add(PaymentMethodViewItem.PaymentOptionItem(paymentOption))
            }
        }
    }

    /**
     * Starts a section with a thin divider whose id is the section number; removeSection later
     * finds sections by this divider id. Only when id is 0 may a consent footer be added after the
     * divider.
     */
    fun addHeaderSection(items: ArrayList<PaymentMethodViewItem>, id: Long) {
        //add divider
        items.add(
            PaymentMethodViewItem.SectionDividerItem(
                SectionDividerData(
                    dividerId = id,
                    size = DividerSize.THIN
                )
            )
        )
        //add payment apps access request item if the stored consent value is 0
        if (id == 0L && application.getSharedPreferences("payment_preferences", Context.MODE_PRIVATE).getInt("payment_apps_consent", -1) == 0) {
            // The stored consent must be exactly 0. A missing key reads as -1 and skips the
            // footer, as does any other value. If PaymentAppsHelper.paymentsPreferences is null,
            // nothing is added even with consent 0.
            PaymentAppsHelper.paymentsPreferences?.apply {
                // Without a message from the preferences, the text joins two string resources,
                // with the second one wrapped in <t1> and </t1> tags.
                val message = this.message
                    ?: (application.resources.getString(R.string.payments_allow_payment_apps_access) + "<t1>" + application.resources.getString(R.string.payments_click_here) + "</t1>")
                // The footer is inserted at index 1 rather than appended. In buildOptionItems the
                // list is empty before section 0, so this places the footer right after that
                // section's divider. Its id is the fixed 1000, not the section id.
                items.add(1, PaymentMethodViewItem.SectionFooterItem(SectionFooterData(
                    id = 1000,
                    text = message)))
            }
        }
    }

    /**
     * Adds a footer only when the text has at least one non-whitespace character: null, "" and "
     * " add nothing. The footer reuses the section id.
     */
    fun addTextItem(
        items: ArrayList<PaymentMethodViewItem>,
        id: Long,
        text: String?
    ) {
        if(!text.isNullOrBlank()) {
            items.add(PaymentMethodViewItem.SectionFooterItem(SectionFooterData(id, text)))
        }
    }

    /**
     * Adds at most one header. A non-empty imageUrl gives an image header, which does not use the
     * title. Otherwise a non-null title, even "", gives a text header. With neither, nothing is
     * added. buildOptionItems never passes rightIcon, so section headers get null.
     */
    fun addLinkItem(
        items: ArrayList<PaymentMethodViewItem>,
        id: Long,
        title: String?,
        subtitle: String?,
        imageUrl: String?,
        rightIcon: String? = null
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            items.add(PaymentMethodViewItem.ImageHeaderItem(
                ImageHeader(
                    id = id,
                    imageUrl = imageUrl,
                    subtitle = subtitle,
                    rightIcon = rightIcon,
                )
            ))
        } else if (title != null) {
            items.add(PaymentMethodViewItem.TextHeaderItem(
                TextHeaderData(
                    id = id,
                    title = title,
                    subtitle = subtitle,
                    rightIcon = rightIcon
                )
            ))
        }
    }

    /**
     * Returns an empty list when data or sections is null. Example: two sections give divider 0,
     * header 0, section 0's options and its more-data text, then the same run for section 1 under
     * id 1. Ids count sections, not list positions.
     */
    fun buildOptionItems(response: ApiResponse<SectionList>): List<PaymentMethodViewItem> {
        val items: ArrayList<PaymentMethodViewItem> = arrayListOf()

        // One sectionId is shared by a section's divider, header and more-data footer.
        var sectionId = 0L
        response.data?.sections?.map { section ->
            addHeaderSection(items, sectionId)
            // The header follows the divider, and in section 0 it also follows the consent footer
            // when that footer is added.
            addLinkItem(items, sectionId, section.title, section.subtitle, section.image)
            // A null section.data becomes an empty list, so the section still gets its divider,
            // header and footer.
            addPaymentOptions(items, section.data ?: arrayListOf())
            addTextItem(items, sectionId, section.moreDataText)
            // The id is incremented after every section, even one that added no option rows, so
            // ids follow response order.
            sectionId++
        }

        return items
    }

    /**
     * Returns a copy in which each wallet row is rebuilt with refreshingLoader set to flag and
     * every other field carried over. Rows of other types are left as they are.
     */
    fun applyWalletFlag(
        list: List<PaymentMethodViewItem>,
        flag: Boolean
    ): List<PaymentMethodViewItem> {
        // This copy shadows the parameter, so r0.i3 below is given the copy and the caller's list
        // object is not passed on.
        val list = list.toMutableList()
        for (item in list) {
            if (item is PaymentOptionItem) {
                item.paymentOption.apply {
                    if (this.optionType == PaymentOptionType.WALLET) {
                        // A new PaymentOption is built instead of changing the old one. All fields
                        // are copied by name, so only refreshingLoader can differ.
                        val newItem = PaymentOptionItem(
                            PaymentOption(
                                id = this.id,
                                imageUrl = this.imageUrl,
                                title = this.title,
                                subtitle = this.subtitle,
                                subtitleColour = this.subtitleColour,
                                description = this.description,
                                descriptionColour = this.descriptionColour,
                                rightIcon = this.rightIcon,
                                status = this.status,
                                optionType = this.optionType,
                                refreshingLoader = flag,
                                action = this.action,
                                optionObject = this.optionObject
                            )
                        )

                        // swaps item for newItem in list
                        r0.i3(list, item, newItem)
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns a copy of list in which wallet rows are rebuilt from the wallets in container; a
     * null container gives an unchanged copy. Rows match when the row id equals
     * wallet_id.toLong(), the same conversion addPaymentOptions used.
     */
    fun refreshWalletItems(
        list: List<PaymentMethodViewItem>,
        container: ZWalletWrapper.Container?
    ): List<PaymentMethodViewItem> {
        val list = list.toMutableList()
        container?.let { walletContainer ->
            val walletWrapper = walletContainer.walletWrapper
            // Flattens the wrapper's containers into their wallet objects once, before the loop
            // over rows.
            val v3Wallets = walletWrapper.walletContainers.map { it.wallet }
            for (item in list) {

                // Only PaymentOptionItem rows of type WALLET go on; dividers, headers, footers and
                // other options are skipped.
                if (item !is PaymentOptionItem)
                    continue

                if(item.paymentOption.optionType != PaymentOptionType.WALLET)
                    continue

                // Example: a row with id 7 is rebuilt from the wallet whose wallet_id is 7.
                // Wallets with no matching row are ignored, and rows with no matching wallet keep
                // their old data.
                for (wallet in v3Wallets) {
                    if(wallet.wallet_id.toLong() == item.paymentOption.id) {
                        // Text, image, status and optionObject come from the fresh wallet, while
                        // rightIcon and action come from the old row, so a new rechargeAvailable
                        // or type does not change the icon. refreshingLoader goes back to false,
                        // which clears a loader set by applyWalletFlag with true.
                        val newItem = PaymentOptionItem(
                            PaymentOption(
                                id = wallet.wallet_id.toLong(),
                                imageUrl = wallet.walletImage,
                                title = wallet.displayTextWithBalance,
                                subtitle = wallet.subtitle,
                                subtitleColour = wallet.subtitleColor,
                                description = wallet.description,
                                descriptionColour = wallet.descriptionColor,
                                rightIcon = item.paymentOption.rightIcon,
                                status = wallet.status == 1,
                                optionType = PaymentOptionType.WALLET,
                                refreshingLoader = false,
                                action = item.paymentOption.action,
                                optionObject = wallet
                            )
                        )

                        r0.i3(list, item, newItem)
                    }
                }
            }
        }
        return list
    }

    // Removes the divider with the given id and every item up to the next divider;
    // returns the index of the last element looked at.
    fun removeSection(
        list: MutableList<PaymentMethodViewItem>,
        id: Long
    ) : Long {
        // index is -1 only for an empty list. Otherwise it ends as list.indexOf of the matched
        // divider, since the inner loop does not update it, or of the last element when no divider
        // has this id.
        var index = -1L
        val iter: MutableIterator<PaymentMethodViewItem> = list.iterator()
        // Items are collected here and removed only after the loop, because changing the list
        // while its iterator is in use would make the iterator fail.
        val listToRemove = ArrayList<PaymentMethodViewItem>()
        while (iter.hasNext()) {
            val element: PaymentMethodViewItem = iter.next()
            index = list.indexOf(element).toLong()
            // Removal starts only at a SectionDividerItem whose itemId equals id; a header or
            // footer that shares the id does not start it.
            if (element is PaymentMethodViewItem.SectionDividerItem && element.itemId == id) {
                listToRemove.add(element)
                // Collects everything after the divider up to, but not including, the next
                // divider, or up to the end for the last section. Example: [divider 0, header,
                // option, divider 1, option] with id 0 collects the first three and returns 0.
                while (iter.hasNext()) {
                    val nextElement: PaymentMethodViewItem = iter.next()
                    if(nextElement is PaymentMethodViewItem.SectionDividerItem)
                        break
                    else
                        listToRemove.add(nextElement)
                }
                // Stops at the first matching divider, so each call removes at most one section.
                break
            }
        }
        list.removeAll(listToRemove)
        return index
    }
}
