/*
 * Turns the repository's payment-details and invoice results into UI state for a deal payment
 * page. Each payment-details status drives both the overlay and the list, and a successful load
 * seeds buttonState with the page button. Invoice results then rewrite that button's label and
 * loading flag, and failure messages go out once through messageEvent. Each output is a
 * Transformations.map, so it runs only while observed.
 */
package app.deals.cancellation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.deals.payment.details.model.DealPaymentDetailsRepository
import app.deals.payment.details.model.TitleDescriptionItem
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DealPaymentDetailsViewModel(
  val repository: DealPaymentDetailsRepository
): ViewModel() {

  /**
   * One instance is mutated and re-emitted for every status, so fields set earlier, such as
   * progressBarType after LOADING, stay set when SUCCESS changes only overlayType.
   */
  val overlayData = CyraVioData()
  val overlayLiveData: LiveData<CyraVioData> =
    Transformations.map(repository.paymentDetailsLiveData) { res ->
      when(res.status) {
        Resource.Status.ERROR -> {
          overlayData.overlayType = 1
          overlayData.sizeType = 1
          overlayData.ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
          overlayData.ncvRefreshClickListener = RetryClickListener(this)
          overlayData
        }

        Resource.Status.LOADING -> {
          overlayData.overlayType = 2
          overlayData.progressBarType = 1
          overlayData.sizeType = 1
          overlayData
        }

        Resource.Status.SUCCESS -> {
          overlayData.overlayType = 0
          overlayData
        }
      }
    }

  /**
   * Restored as the button label when an invoice request fails. Nothing in this class assigns it,
   * so it stays null until a caller sets it.
   */
  var buttonText: String? = null
  /**
   * Non-SUCCESS states give an empty list. Example: a section whose items are an info item, a
   * separator and an info item yields 2 paddings, header, subheader, padding, then 1 + 4 + 1 rows,
   * so 11 entries.
   */
  val sectionItems: LiveData<List<UniversalRvData>> =
    Transformations.map(repository.paymentDetailsLiveData) { res ->
      if (res.status == Resource.Status.SUCCESS) {
        // Missing button styling falls back to a green outline button
        val button = res.data?.button
        button?.let {
          if (it.type == null) it.type = "outline"
          if (it.color == null) it.color = ColorData("green", "500")
          if (it.bgColor == null) it.bgColor = ColorData("green", "500")
        }
        // Loading starts false. A page with no button posts a null button, which the invoice
        // mapping cannot relabel.
        buttonState.postValue(button to false)

        val list = ArrayList<UniversalRvData>()

        res.data?.sections?.forEach {
          list.add(CartPaddingData())
          list.add(CartPaddingData())

          val header = ZTextViewItemRendererData(
            ZTextViewItemData(
              textData = ZTextData.create(26, it.header?.title),
              layoutConfigData = LayoutConfigData(
                0, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_page_side
              )
            )
          )
          list.add(header)

          val subHeader = ZTextViewItemRendererData(
            ZTextViewItemData(
              textData = ZTextData.create(14, it.header?.subtitle, colorAttr = 16842808),
              layoutConfigData = LayoutConfigData(
                0, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_page_side
              )
            )
          )
          list.add(subHeader)

          list.add(CartPaddingData())

          // Types other than the two below add nothing, because this when has no else branch.
          it.sectionItems?.forEach { item ->
            when(item.type) {
              "SEPARATOR" -> {
                list.add(CartPaddingData())
                list.add(SeparatorItemData())
                list.add(CartPaddingData())
                list.add(CartPaddingData())
              }

              "DEAL_PAYMENT_INFO_TITLE_SUBTITLE" -> {
                // An item of this type that is not a TitleDescriptionItem still adds a row, with
                // null key and value texts.
                val infoItem = item as? TitleDescriptionItem
                val kvItem = KeyValueVM.Companion.ItemData(
                  keyTextData = ZTextData.create(13, infoItem?.title, colorAttr = 16842808),
                  valueTextData = ZTextData.create(13, infoItem?.description, colorAttr = 16842806),
                  layoutMargins = LayoutConfigData(
                    0,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side
                  )
                )
                list.add(kvItem)
              }

            }
          }
        }
        list
      } else emptyList()
    }

  /**
   * Holds the button and its loading flag. invoiceSent reads the last value here as its starting
   * point.
   */
  val buttonState = MutableLiveData<Pair<ButtonData?, Boolean?>>()


  val messageEvent = SingleLiveEvent<String>()
  /**
   * Changes the text of the shared ButtonData in place and reposts the pair. LOADING blanks the
   * text, ERROR restores buttonText and posts a message, and every result maps to true.
   */
  val invoiceSent = Transformations.map(repository.invoiceLiveData) { res ->
    var buttonData = buttonState.value?.first
    var loading = buttonState.value?.second

    when (res.status) {
      Resource.Status.ERROR -> {
        buttonData?.text = buttonText
        messageEvent.postValue(
          res.message ?: ResourceUtils.getString(R.string.deal_invoice_request_fail_message)
        )
        loading = false
      }
      Resource.Status.LOADING -> {
        buttonData?.text = ""
        loading = true
      }
      Resource.Status.SUCCESS -> {
        buttonData?.text  = ResourceUtils.getString(R.string.deal_invoice_sent_message)
        loading = false
      }
    }
    buttonState.postValue(buttonData to loading)
    true
  }

}
