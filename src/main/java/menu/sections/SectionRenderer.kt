/*
 * Renderer contract: bind a T target to a U listener, supply a sticky helper, and claim data
 * through accepts.
 */
package menu.sections

import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.b.recycler.StickyHeaderDecoration as StickyHelper

interface SectionRenderer<T, U> {

        fun bind(target: T, listener: U)

        fun createStickyHelper(container: StickyHeadContainer): StickyHelper?

        fun accepts(data: UniversalRvData?): Boolean

}
