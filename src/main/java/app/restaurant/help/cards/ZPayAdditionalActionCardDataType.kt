/*
 * Captures ZPayAdditionalActionCardData as a Gson TypeToken for deserialization calls.
 */
package app.restaurant.help.cards

import com.google.gson.reflect.TypeToken

class ZPayAdditionalActionCardDataType : TypeToken<ZPayAdditionalActionCardData>()
