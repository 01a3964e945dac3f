package modules.home.app.tabbed.models

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * What a home tab's location header shows now (TabsFragment.TabStateMapper turns it into the
 * location snippet): the header's title, subtitle and icon, the action icons (left, right) and
 * an image.
 */
data class TabState(
    val header: Header? = null,
    val icons: List<IconData>? = null,
    val image: ImageData? = null
) {
    data class Header(
        val title: TextData? = null,
        val subtitle: TextData? = null,
        val icon: IconData? = null
    )
}
