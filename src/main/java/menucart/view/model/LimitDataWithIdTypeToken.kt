/*
 * Captures LimitDataWithId as a Gson TypeToken, keeping its full type at runtime.
 */
package menucart.view.model

import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.menucart.models.LimitDataWithId

class LimitDataWithIdTypeToken : TypeToken<LimitDataWithId>()
