/*
 * Requires four values from a video item: an Int screen type and three Strings.
 */
package app.video.info

interface VideoInfoProvider {

  fun getVideoScreenType(): Int

  fun getVideoResID(): String

  fun getVideoItemIndex(): String

  fun getVideoUrl(): String
}
