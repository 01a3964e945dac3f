package shared.ui.kit.core.organisms.snippets.video.interfaces

/**
 * What video tracking reports of a video item: the screen type it shows on, its restaurant id, its
 * position in the list and its url.
 */
interface PaymentState {
    val videoResID: String

    fun getVideoScreenType(): Int

    fun getVideoUrl(): String

    fun getVideoItemIndex(): String
}
