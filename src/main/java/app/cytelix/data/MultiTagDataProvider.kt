/*
 * Lets a data model expose optional multi-tag data.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.MultiTagData

interface MultiTagDataProvider {
    val multiTagData: MultiTagData?
}
