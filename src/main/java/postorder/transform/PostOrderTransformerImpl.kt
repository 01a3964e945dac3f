/*
 * Flattens a post-order response into recycler rows plus a separate button, and sends header data
 * and back-button visibility to live data instead of the list. It makes two passes over the result
 * list. The first pass finds the text field and the tags entries. The second pass builds rows in
 * response order, so the tags can be merged into the text-field row wherever each appears.
 */
package postorder.transform

import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.postorder.data.PostOrderBaseData
import com.library.zomato.ordering.postorder.data.PostOrderButtonData
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import com.library.zomato.ordering.postorder.data.PostOrderTagsData
import com.library.zomato.ordering.postorder.data.PostOrderTexFieldData
import com.library.zomato.ordering.postorder.data.PostOrderTextFieldRvData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PostOrderTransformerImpl : PostOrderCurator {

    override val backButtonVisibility = r<Boolean>()
    override val headerData = r<PostOrderHeaderData>()

    override fun transform(response: PostOrderResponse?): Pair<ArrayList<UniversalRvData>, PostOrderButtonData?> {
        val list: ArrayList<UniversalRvData> = arrayListOf()
        // False for a null response or for any value other than 1.
        backButtonVisibility.value = response?.shouldShowBackButton == 1

        var buttonData: PostOrderButtonData? = null

        var textFieldData: PostOrderTexFieldData? = null
        var tagsData: PostOrderTagsData? = null
        // First pass: if several text-field or tags entries exist, the last of each wins.
        response?.resultList?.forEach {
            it.layoutData?.let {
                if (it is PostOrderTexFieldData)
                    textFieldData = it
                else if (it is PostOrderTagsData)
                    tagsData = it
            }
        }

        response?.resultList?.forEach {
            it.layoutData?.let {
                when (it) {
                    is PostOrderHeaderData -> {
                        headerData.value = it
                    }
                    is PostOrderButtonData -> {
                        buttonData = it
                    }
                    is PostOrderTexFieldData -> {
                        // Adds, at this entry's position, a row built from the text field and tags
                        // captured in the first pass; the tags may be null.
                        textFieldData?.let {
                            list.add(PostOrderTextFieldRvData(it, tagsData))
                        }
                    }
                    is PostOrderTagsData -> {
                        //Ignore it. It's handled in the above block
                    }
                    else -> {
                        // Any other layout type becomes a row as it is. When it is base data with
                        // showBottomSeparator equal to 1, a separator with zero side padding
                        // follows it.
                        list.add(it)
                        if(it is PostOrderBaseData && it.showBottomSeparator == 1){
                            list.add(
                                    SeparatorItemData().apply {
                                        sidePadding = 0
                                    }
                            )
                        }
                    }

                }
            }
        }

        // The button is the last button entry seen, or null when there is none.
        return Pair(list, buttonData)

    }
}
