/*
 * Lets a data model expose optional text strip data.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.listing.TextStripData

interface TextStripProvider {
    val textStripData: TextStripData?
}
