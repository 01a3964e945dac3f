/*
 * Maps a JSON string to a reflected Type, or null; AppCommunicator inherits it.
 */
package d.b.b.a.cache.bridge

import java.lang.reflect.Type

interface TypeResolver {

    fun resolveType(json: String): Type?
    
}
