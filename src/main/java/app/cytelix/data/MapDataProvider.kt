/*
 * Lets a data model expose optional map data.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.map.MapData

interface MapDataProvider {
    val mapData: MapData?
}
