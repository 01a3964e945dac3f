/*
 * Lets an item expose an optional content description, which may be null.
 */
package app.ads.model

interface ContentDescribable{
    val contentDescription: String?
}
