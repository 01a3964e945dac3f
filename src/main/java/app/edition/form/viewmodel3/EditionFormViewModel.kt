/*
 * Presents a form screen's server data and submits its answers. A single repository result stream
 * feeds three derived streams: an overlay state, a list of rows and a bottom-button model. Because
 * all three come from the same source, each new result updates them together: loading shows the
 * overlay, and success hides it and fills the rows and buttons. `submit` serializes `requestMap`,
 * posts a loading state and sends the request to `url` with a callback given the repository.
 */
package app.edition.form.viewmodel3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.resources3.ResourceUtils
import app.core.library.edition.R
import edition.overlay.OverlayUtils
import edition.model.EditionGenericBottomSectionModel
import edition.viewmodel.EditionGenericListCallback
import edition.viewmodel.EditionGenericListViewModel as EditionGenericListRepository
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status.ERROR
import com.zomato.commons.network.Resource.Status.LOADING
import com.zomato.commons.network.Resource.Status.SUCCESS
import com.zomato.library.edition.misc.helpers.EditionCuratorSpacing111 as EditionGenericListCuratorSpacing1
import com.zomato.library.edition.misc.helpers.EditionCuratorSpacing112 as EditionGenericListCuratorSpacing2
import com.zomato.library.edition.misc.helpers.EditionCuratorSpacing114 as EditionGenericListCuratorSpacing4
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.EditionBoxedTextData
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.EditionBulletPointData
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.EditionImageTextVerticalData
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.EditionImageTextVerticalType2Data
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.TextSnippetData
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.TextSnippetType5Model
import com.zomato.library.edition.misc.models.EditionGenericListResponse
import com.zomato.library.edition.misc.models.EditionSpaceData
import com.zomato.library.edition.misc.viewmodels.EditionGenericListViewModelOverlayDataLDListener
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.HashMap
import kotlin.collections.emptyList
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

open class EditionFormViewModel(private val url: String) : ViewModel() {
  /**
   * Request fields that `submit` sends as a JSON object; when null, `submit` sends an empty JSON
   * object.
   */
  var requestMap: HashMap<String, Any>? = null
  private val repository = EditionGenericListRepository()

  /**
   * An error uses the response message, or a generic string when the message is null; the listener
   * is given this view model.
   */
  val overlayData: LiveData<CyraVioData> = Transformations.map(repository.result) {
    when (it.status) {
      SUCCESS -> OverlayUtils.buildOverlayIfVisible(false)
      ERROR -> OverlayUtils.buildErrorOverlay(
          -1,
          it.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic),
          "",
          EditionGenericListViewModelOverlayDataLDListener(this)
      )
      LOADING -> OverlayUtils.buildOverlayIfVisible(true)
    }
  }

  val items: LiveData<List<UniversalRvData>?> = Transformations.map(repository.result, ListMapper)

  val buttons: LiveData<EditionGenericBottomSectionModel?> = Transformations.map(repository.result, ButtonsMapper)

  /**
   * Any status other than SUCCESS yields null; on SUCCESS with null data, the model is built with
   * three nulls.
   */
  object ButtonsMapper: Function<Resource<EditionGenericListResponse>, EditionGenericBottomSectionModel?> {
    override fun apply(input: Resource<EditionGenericListResponse>): EditionGenericBottomSectionModel? =
      if (input.status == SUCCESS) {
        EditionGenericBottomSectionModel(input.data?.submitButtonData,input.data?.skipButtonData,input.data?.locationModel)
      } else {
        null
      }
  }

  /**
   * Yields null for any status other than SUCCESS, and an empty list for SUCCESS with null data.
   * Otherwise it maps each item to rows and skips any item whose inner data is null or whose type
   * has no branch here. For example, a success with an image-text item and a bullet item gives
   * four rows: image, separator, bullet, space.
   */
  object ListMapper : Function<Resource<EditionGenericListResponse>, List<UniversalRvData>?> {
    override fun apply(input: Resource<EditionGenericListResponse>): List<UniversalRvData>? =
        if (input.status == SUCCESS) input.data?.run {
          mutableListOf<UniversalRvData>().apply {
            items?.forEach {
              when(val item = it.data) {
                is EditionBoxedTextData -> {
                  // The shared object is changed in place, so the response item itself gets this
                  // spacing.
                  item.boxedData?.let { boxedData ->
                    boxedData.spacingConfiguration = EditionGenericListCuratorSpacing1()
                    add(boxedData)
                  }
                }

                is TextSnippetType5Model -> {
                  item.textSnippetType5Data?.apply {
                    // Converted into a new UI object, so only the copy gets the spacing.
                    add(ZTextSnippetType5Data.fromNetworkData(this).apply {
                      spacingConfiguration = EditionGenericListCuratorSpacing2()
                    })
                  }
                }

                is EditionImageTextVerticalData -> {
                    item.imageTextVerticalData?.apply {
                        add(this)
                        // Each image-text item is always followed by its own separator row.
                        add(SeparatorItemData(R.color.sushi_grey_200))
                    }
                }

                is EditionImageTextVerticalType2Data -> {
                  item.imageTextVerticalData?.let { imageTextVerticalType2Data ->
                      imageTextVerticalType2Data.spacingConfiguration = EditionGenericListCuratorSpacing4()
                      add(imageTextVerticalType2Data)
                  }
                }

                is EditionBulletPointData -> item.bulletData?.also { add(it) }

                is TextSnippetData -> {
                  // Unlike the other branches, this always adds a row, even when the title is
                  // null.
                  val textViewData = ZTextData.create(25, item.titleData?.title)
                  add(ZTextViewItemRendererData(ZTextViewItemData(
                      textViewData,
                      null,
                      16842806,
                      layoutConfigData = LayoutConfigData(
                          R.dimen.sushi_spacing_extra,
                          R.dimen.sushi_spacing_macro,
                          R.dimen.sushi_spacing_extra,
                          R.dimen.sushi_spacing_extra
                      )
                  )))
                }
              }
            }

            // Appended after all items, so even a response with null items gives one row.
            add(EditionSpaceData())
          }
        } ?: emptyList()
      else null
  }

  fun submit() {
    // `postValue` can be called from any thread; the loading state shows the overlay and clears
    // the rows and buttons until the callback reports back.
    repository.result.postValue(Resource.loading())
    val jsonRequestString = JSONObject(requestMap ?: HashMap<String, Any>()).toString()
    // The body is sent as UTF-8 JSON to the URL given to the constructor.
    val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequestString)
    repository.service.postRequest(url, requestBody).enqueue(EditionGenericListCallback(repository))
  }
}
