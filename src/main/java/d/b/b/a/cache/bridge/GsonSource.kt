/*
 * Supplies the Gson instance that JsonConverter.parseMap uses to decode JSON maps.
 */
package d.b.b.a.cache.bridge

import com.google.gson.Gson

interface GsonSource {

    fun getGson(): Gson
    
}
