/*
 * Contract for turning a post-order response into list rows plus an optional button, while
 * publishing header data and back-button visibility as observable live values.
 */
package postorder.transform

import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.postorder.data.PostOrderButtonData
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface PostOrderCurator {
    val headerData: r<PostOrderHeaderData>
    val backButtonVisibility: r<Boolean>
    fun transform(response: PostOrderResponse?): Pair<ArrayList<UniversalRvData>, PostOrderButtonData?>
}
