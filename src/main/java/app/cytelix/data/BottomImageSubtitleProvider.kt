/*
 * Lets a data model expose an optional list of bottom image-subtitle containers.
 */
package app.cytelix.data

interface BottomImageSubtitleProvider {
    val bottomImageSubtitle: List<CyteLixContainer>?
}
