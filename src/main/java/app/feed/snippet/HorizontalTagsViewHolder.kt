/*
 * Holds a snippet with a positive and a negative tag list. Each list is shown in its own
 * RecyclerView with a flow layout and an adapter built on TagDelegate2. An overlay view takes taps
 * for the whole snippet. The secondary constructor stores the listener, attaches the overlay's
 * click handler and wires both lists to their adapters. buildTags turns tag containers into grey,
 * bordered tag models and, when overflow is requested, cuts the list down to two tags plus a count
 * tag.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feed.review.FeedPostRefs
import app.ui.snippets.TagDelegate2
import app.view.ids.ViewIds
import com.library.zomato.ordering.feed.snippet.model.HorizontalTagsSnippetData
import com.library.zomato.ordering.feed.snippet.model.SingleTagSnippetDataContainer
import com.zomato.ui.android.layout.flowlayoutmanager.FlowLayoutManager
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.view.ids.ColorRes

class HorizontalTagsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var data: HorizontalTagsSnippetData? = null
    val positiveLayout: LinearLayout = view.findViewById(ViewIds.horizontalTagsLayoutPositive)
    private val positiveTagsRv: RecyclerView = view.findViewById(ViewIds.horizontalTagsRvPositive)
    /**
     * Built during field initialisation, before the constructor body attaches it to
     * positiveTagsRv; each list gets its own adapter instance.
     */
    val positiveAdapter: UniversalAdapter = createAdapter()

    val negativeLayout: LinearLayout = view.findViewById(ViewIds.horizontalTagsLayoutNegative)
    private val negativeTagsRv: RecyclerView = view.findViewById(ViewIds.horizontalTagsRvNegative)
    val negativeAdapter: UniversalAdapter = createAdapter()

    private val overlay: View = view.findViewById(ViewIds.horizontalTagsOverlay)

    var listener: Listener? = null

    interface Listener {
        fun onHorizontalTagsSnippetLayoutClicked(trackable: FeedPostRefs, trackingData: List<TrackingData>?)
    }

    /**
     * Only this constructor sets the layout managers, the adapters and the overlay's click
     * handler; the primary constructor alone leaves all of them unset.
     */
    constructor(view: View, listener: Listener?) : this(view) {
        this.listener = listener
        overlay.setOnClickListener(HorizontalTagsClickListener(this))
        positiveTagsRv.layoutManager = FlowLayoutManager()
        positiveTagsRv.adapter = positiveAdapter
        negativeTagsRv.layoutManager = FlowLayoutManager()
        negativeTagsRv.adapter = negativeAdapter
    }

    fun createAdapter() = UniversalAdapter(listOf(TagDelegate2()))

    fun createLayoutConfig() = LayoutConfigData(
        paddingStart = Dimen.sushi_spacing_mini,
        paddingEnd = Dimen.sushi_spacing_mini,
        paddingTop = Dimen.sushi_spacing_mini,
        paddingBottom = Dimen.sushi_spacing_mini
    )

    /**
     * For example, with hasOverflow true and five containers, the result is tags one and two plus
     * a "+3" tag. With two or fewer containers, or with hasOverflow false, every tag is returned.
     */
    fun buildTags(hasOverflow: Boolean, data: List<SingleTagSnippetDataContainer>): List<ZTagData> {
        // A container whose data is null still produces a tag, built from a null text.
        val tags: MutableList<ZTagData> = data.map {
            ZTagData.create(
                TagData(TextData(it.data?.text), tagColorData = ColorData("grey", "100")),
                borderColorRes = ColorRes.sushi_grey_700,
                tagStyle = 1,
                layoutConfig = createLayoutConfig()
            )
        }.toMutableList()

        // Only the first two tags are kept, followed by a "+N" tag for the rest
        if (hasOverflow && tags.size > 2) {
            // The count tag uses a grey 200 fill and tagStyle 3, which sets it apart from the grey
            // 100, tagStyle 1 tags.
            return tags.take(2).toMutableList().also { list ->
                list.add(
                    ZTagData.create(
                        TagData(TextData("+${tags.size - 2}"), tagColorData = ColorData("grey", "200")),
                        borderColorRes = ColorRes.sushi_grey_700,
                        tagStyle = 3,
                        layoutConfig = createLayoutConfig()
                    )
                )
            }
        }

        return tags
    }

    companion object {

    }
}
