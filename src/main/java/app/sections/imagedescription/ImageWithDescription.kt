/*
 * Data for an image row with a caption; every field except id defaults to null.
 */
package app.sections.imagedescription

data class ImageWithDescription(
  val id: Long,
  val imageUrl: String? = null,
  val imageDescription: String? = null,
  val imageObject: Any? = null
)
