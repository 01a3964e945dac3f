/*
 * Maps the string keys "login", "video", "order" and "internal" to conditions whose isSatisfied
 * getters compute a fresh result on every read. None of them caches state.
 */
package app.shortcuts.condition

import app.data2.AppUtils
import app.location.LocationController
import app.resources3.SharedPrefs
import app.shortcut.condition.Condition
import app.shortcut.condition.ConditionMarker
import com.library.zomato.ordering.location.model.City

class TabConditions : ConditionMarker {
    companion object {
        class LoggedInCondition : Condition {
            /**
             * True only when the stored access token is a non-empty string.
             */
            override val isSatisfied: Boolean
                get() = SharedPrefs.getString("access_token", String()).isNotEmpty()
        }

        class HasVideosCondition : Condition {
            override val isSatisfied: Boolean
                get() {
                    val city: City? = LocationController.getCity()
                    // Only an exact value of 1 counts. A null city or any other number gives
                    // false.
                    return city?.hasVideosTab == 1
                }
        }

        class OrderingCondition : Condition {
            override val isSatisfied: Boolean
                get() = AppUtils.hasOnlineOrdering()
        }

        /**
         * Never satisfied, so the "internal" key always fails.
         */
        class InternalCondition : Condition {
            override val isSatisfied: Boolean
                get() = false
        }
    }

    /**
     * Builds a new map holding new condition instances on each call.
     */
    override fun getConditions(): Map<String, Condition> = mapOf(
        "login" to LoggedInCondition(),
        "video" to HasVideosCondition(),
        "order" to OrderingCondition(),
        "internal" to InternalCondition(),
    )
}
