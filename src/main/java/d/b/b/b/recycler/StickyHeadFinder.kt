/*
 * Decides which list rows act as sticky headers for the base decoration, by matching each row's
 * data class against a configured list. Horizontal lists must also match a list type. The
 * decoration asks this class for the header above a position and whether a view is a header. Both
 * answers come from isStickyHeader, which reads items through the attached adapter.
 */
package d.b.b.b.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rv.adapter.BaseListAdapter
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.lang.reflect.Type
import d.b.b.b.recycler.StickyHeaderDecoration as BaseStickyHeadFinder

open class StickyHeadFinder : BaseStickyHeadFinder {

    /**
     * Only exact classes match, so subclasses of a listed type are not treated as sticky.
     */
    val stickyTypes: List<Type>
    var listType: String? = null

    constructor(
        container: StickyHeadContainer?,
        stickyHeadType: List<Type>,
        callback: BaseStickyHeadFinder.StickyCallback?
    ) : super(container, 0, callback) {
        this.stickyTypes = stickyHeadType
    }

    constructor(
        stickyHeadContainer: StickyHeadContainer,
        stickyHeadType: List<Type>,
        stickyEnabled: Boolean
    ) : this(stickyHeadContainer, stickyHeadType, null) {
        this.stickyEnabled = stickyEnabled
    }

    /**
     * This constructor makes HorizontalRvData the only sticky type, so only horizontal lists whose
     * type matches listType can stick.
     */
    constructor(
        stickyHeadContainer: StickyHeadContainer,
        listType: String?,
        stickyEnabled: Boolean
    ) : this(stickyHeadContainer, listOf(HorizontalRvData::class.java), null) {
        this.stickyEnabled = stickyEnabled
        this.listType = listType
    }

    /**
     * Scans back from position to 0 and returns the nearest header, so with headers at 2 and 7,
     * position 5 gives 2. It returns -1 when none lies above, and each call costs up to position +
     * 1 checks.
     */
    override fun findStickyPosition(position: Int): Int {
        for (i in position downTo 0) {
            val isHeader = isStickyHeader(i)
            if (isHeader) {
                return i
            }
        }
        return -1
    }

    override fun isHeaderOfType(recyclerView: RecyclerView, child: View?): Boolean {
        // A null child, or a view with no adapter position, is never a header.
        val position =
            if (child != null) recyclerView.getChildAdapterPosition(child) else RecyclerView.NO_POSITION
        return if (position == RecyclerView.NO_POSITION) false else isStickyHeader(position)
    }

    fun isStickyHeader(i: Int): Boolean {
        // This throws when the attached adapter is not a BaseListAdapter.
        val adapter = adapter as BaseListAdapter<*, *>
        val data =
            adapter.getItemOrNull(i) as UniversalRvData?
        val dataClass = data?.javaClass
        // A missing item gives a null class, which matches no listed type, so it returns false.
        if (stickyTypes.none { it == dataClass }) return false
        if (data is HorizontalRvData) {
            val listType = data.listType
            // Horizontal lists only stick when their list type matches the configured one
            if (listType == null || !listType.equals(this.listType, ignoreCase = true)) {
                return false
            }
        }
        return true
    }
}
