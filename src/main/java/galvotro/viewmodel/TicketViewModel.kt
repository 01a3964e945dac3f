/*
 * Turns a ticket object from the repository into the rows of a ticket detail screen.
 * rvListLiveData is a Transformations.map view of repo.getTicketLiveData(), exposed only through
 * getRvListLiveData(). Rows are rebuilt in place in the shared rvList whenever the source emits
 * while observed. Each mapping also posts to isLoading: false for a null ticket, and true once a
 * list is built.
 */
package galvotro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cart.payment.TicketSummaryView
import app.resources3.ResourceProvider
import app.ui.color.SpannableTextUtils
import com.application.zomato.galvotro.rvdata.IconTextRvData
import com.application.zomato.galvotro.rvdata.QrCodeItemData
import com.application.zomato.galvotro.rvdata.TextItemData
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData
import com.zomato.ui.android.nitro.tablecell.ZListItem
import com.zomato.ui.android.recyclerViews.universalRV.models.DualTextRvDataImpl
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import galvotro.R

class TicketViewModel(val repo: TicketSummaryView, val resourceManager: ResourceProvider) :ViewModel(){

    /**
     * Updated with postValue from inside the mapping. Observers therefore receive the new value on
     * a later main-thread pass, after the row list has been emitted.
     */
    val isLoading = MutableLiveData<Boolean>()

    val rvList: MutableList<UniversalRvData> = mutableListOf()
    private val rvListLiveData: LiveData<List<UniversalRvData>> = Transformations.map(repo.getTicketLiveData()) { data ->

        if(data==null){
            isLoading.postValue(false)
            rvList.clear()
        }else{
            isLoading.postValue(true)
            rvList.clear()
            // This single separator instance is added three to five times below, so all spacing
            // rows share one object and its padding.
            val space = SeparatorItemData().apply {
                sidePadding = 0
                topPadding = resourceManager.getQuantity(R.dimen.nitro_side_padding)
                bottomPadding = resourceManager.getQuantity(R.dimen.nitro_side_padding)
            }
            // A non-null ticket always yields these 11 rows in order: QR code, space, date, time,
            // space, event name, venue, directions button, space, label pair, value pair. Sponsor
            // and info rows add up to four more, for at most 15.
            rvList.add(QrCodeItemData(null, repo.getName(), data.maxAllowed.orEmpty(), data.qrSubtitle.orEmpty()))
            rvList.add(space)

            // A null start date is replaced with an empty string after the "$ " prefix.
            rvList.add(IconTextRvData(formattedText = "\$ ${data.startDateFormatted.orEmpty()}", iconString = resourceManager.getString(R.string.icon_calendar)))

            rvList.add(TextItemData(data.timeFormatted.orEmpty(), 4).apply {
                textViewColor = 1
                topPadding= resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4)
                sidePadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_16)
            })

            rvList.add(space)
            // A null event name is replaced with an empty string as well.
            rvList.add(IconTextRvData(formattedText = "\$ ${data.eventName.orEmpty()}", iconString = resourceManager.getString(R.string.iconfont_t_map_pin_line)))

            rvList.add(TextItemData(data.eventVenueName.orEmpty(), 4).apply {
                textViewColor = 1
                topPadding= resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4)
                sidePadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_16)
            })

            rvList.add(ZTextButtonRvData(resourceManager.getString(R.string.galvotro_get_directions)).apply {
                topPadding = resourceManager.getQuantity(R.dimen.nitro_padding_8)
                sidePadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_16)
                size = 2
            })
            rvList.add(space)
            rvList.add(DualTextRvDataImpl(TextItemData(resourceManager.getString(R.string.galvotro_ticket_number), 4).apply {
                textViewColor = 1
                sidePadding = 0
                bottomPadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4)
            }, TextItemData(resourceManager.getString(R.string.total_price), 4).apply {
                sidePadding = 0
                bottomPadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4)
                textViewColor = 1
            }))

            // Values sit under the matching labels above (ticket id under ticket number, formatted
            // price under total price) and use text type 7 instead of 4.
            rvList.add(DualTextRvDataImpl(TextItemData(data.userTicketId.orEmpty(), 7).apply {
                sidePadding = 0
            }, TextItemData(data.priceFormatted.orEmpty(), 7).apply {
                sidePadding = 0
            }))

            // The sponsor row needs both the text and the image URL to be non-blank; if either is
            // missing, neither the space nor the row is added. The !! reads are reached only after
            // that check.
            if(!data.sponsorText.isNullOrBlank() && !data.sponsorImageUrl.isNullOrBlank()){
                rvList.add(space)
                val row = ZListItemRvData().apply {
                    titleText = data.sponsorText!!
                    titleColor = resourceManager.getInteger(R.color.z_text_color)
                    bottomPadding
                    imageUrl = data.sponsorImageUrl!!
                    imageSize = ZListItem.ImageSize.MEDIUM
                }
                rvList.add(row)
            }

            // Info text is added only when non-blank. Its color is set only when infoTextColor is
            // non-blank; otherwise textColorValue is left unset.
            if(!(data.infoText.isNullOrBlank())){
                rvList.add(space)
                rvList.add(TextItemData(data.infoText.orEmpty(), 4).apply {
                    if (!data.infoTextColor.isNullOrBlank())
                        textColorValue = SpannableTextUtils.parseColorOrZero(data.infoTextColor )
                })
            }
        }
        rvList
    }
    fun getRvListLiveData() = rvListLiveData

    class Factory(private val repo: TicketSummaryView, private val resourceManager: ResourceProvider) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a TicketViewModel from the stored repo and
            // resourceManager.
            return TicketViewModel(repo,resourceManager) as T
        }
    }
}
