/*
 * Gson type token for deserialising into a HashMap of String to nullable values.
 */
package autosuggest.typetoken

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class HashMapTypeToken : TypeToken<HashMap<String, Any?>>()
