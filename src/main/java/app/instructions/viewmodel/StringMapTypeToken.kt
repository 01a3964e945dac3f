/*
 * Gson TypeToken that captures the generic Map<String, String?> type for deserialising string
 * maps.
 */
package app.instructions.viewmodel

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String?>>()
