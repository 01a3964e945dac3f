/*
 * Turns a bank list response into the ordered rows of a bank picker list. For net banking it
 * builds a "popular banks" header, image tiles for banks whose featured flag is 1, a thin divider,
 * then an "all banks" header followed by option rows for every other bank. For bank transfer it
 * emits one option row per container that holds a bank. addMatchingBanks reuses the same row
 * builder to filter banks by name for search, appending to a list the caller owns.
 */
package app.bank.adapter

import android.content.res.Resources
import app.payments.databinding2.StringIds
import app.payments.banks.network.BankListResponse
import app.sections.imagedescription.ImageWithDescription
import app.sections.paymentoption.PaymentOption
import app.sectiondivider.SectionDividerData
import app.textheader.TextHeaderData
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize
import java.util.Locale
import app.bank.adapter.BankViewItem as BankListItem

/**
 * The bank type picks which part of the response is read; the resources are only used for header
 * strings.
 */
class BankListMapper (val bankType: BankTypes, val resources: Resources){

    fun buildItems(response: BankListResponse): List<BankListItem> {

        val items = arrayListOf<BankListItem>()

        // Example for net banking with banks A (featured 1), B (featured 0) and C (featured 2):
        // popular header, A tile, divider, all-banks header, B row, C row.
        when (bankType) {

            BankTypes.NETBANKING -> {

                // A null bank list adds nothing, but an empty list still adds both headers and the
                // divider.
                response.banks?.let { banks ->

                    items += BankListItem.HeaderItem(
                        TextHeaderData(
                            1L,
                            resources.getString(StringIds.payments_popular_banks)
                        )
                    )

                    for (bank in banks){
                        // Only the exact value 1 counts as featured; every other value puts the
                        // bank in the "all banks" part instead.
                        if (bank.featured == 1) {
                            items += BankListItem.BankImageOptionItem(
                                ImageWithDescription(
                                    bank.id.toLong(),
                                    bank.imageUrl,
                                    bank.name,
                                    bank
                                )
                            )
                        }
                    }

                    items += BankListItem.DividerItem(
                        SectionDividerData(1L, DividerSize.THIN)
                    )
                }

                // The second pass walks the same list again, so featured and other banks keep
                // their relative response order within each part.
                response.banks?.let { banks ->

                    items += BankListItem.HeaderItem(
                        TextHeaderData(
                            2L,
                            resources.getString(StringIds.payments_all_banks)
                        )
                    )

                    for (bank in banks) {

                        if (bank.featured != 1) {
                            addBankItem(items, bank, PaymentOptionType.BANK)
                        }
                    }
                }

                items.toList()
            }

            BankTypes.BANK_TRANSFER -> {

                response.bankTransferOptions?.let { bankTransferOptionContainers ->
                    for (bankTransferOptionContainer in bankTransferOptionContainers) {
                        // Containers without a bank are skipped rather than producing an empty
                        // row.
                        bankTransferOptionContainer.bank?.let { bank ->
                            addBankItem(items, bank, PaymentOptionType.BANK_TRANSFER)
                        }
                    }
                }

            }
        }
        return items
    }

    /**
     * Appends an option row for each bank whose name, lowercased with the default locale, contains
     * the query. Only the name is lowercased, so the query has to be lowercase already to match.
     * An empty query matches every bank that has a name, banks with a null name are always
     * skipped, and a null list adds nothing.
     */
    fun addMatchingBanks(banks: List<ZBank>?, items: ArrayList<BankListItem>, query: String,  type: PaymentOptionType) {
        banks?.forEach { bank ->
            bank.name?.toLowerCase(Locale.getDefault())?.let { bankName ->
                // compare the lowercased name with the query
                if (bankName.contains(query)) {
                    addBankItem(items, bank, type)
                }
            }
        }
    }

    /**
     * Builds the shared option row: the bank id becomes the row id, and the whole bank object
     * travels with the row.
     */
    private fun addBankItem(items: ArrayList<BankListItem>, bank: ZBank, type: PaymentOptionType) {
        items += BankListItem.BankOptionItem(
            PaymentOption(
                bank.id.toLong(),
                bank.imageUrl,
                bank.name,
                bank.subtitle,
                bank.subtitleColor,
                bank.description,
                bank.descriptionColor,
                null,
                bank.status == 1, // 1 = enabled
                type,
                false,
                "select",
                bank
            )
        )
    }
}
