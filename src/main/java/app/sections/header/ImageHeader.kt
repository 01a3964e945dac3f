/*
 * Immutable data for a header row: image, subtitle and right icon, all optional.
 */
package app.sections.header

data class ImageHeader(
  val id: Long,
  val imageUrl: String?,
  val subtitle: String?,
  val rightIcon: String?
)
