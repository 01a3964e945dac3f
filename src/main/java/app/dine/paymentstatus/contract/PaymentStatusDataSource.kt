/*
 * Declares the two mappings the payment status screen needs: page data plus active orders to a
 * header model, and page data to a flat list of recycler items.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusHeaderData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Contract for [PaymentStatusDataMapper].
 */
interface PaymentStatusDataSource {
    /**
     * Both arguments may be null.
     */
    fun mapHeader(pageData: DinePaymentStatusPageData?, extra: ActiveOrdersUiModel?): DinePaymentStatusHeaderData
    fun mapSections(pageData: DinePaymentStatusPageData, pageModel: DinePaymentStatusPageModel): List<UniversalRvData> 
}
