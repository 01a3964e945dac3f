/*
 * Declares two generic operations, each taking a Kotlin class of a UniversalRvData subtype and an
 * optional predicate over that type.
 */
package app.feed.view

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.reflect.KClass

interface FeedItemFilter {
    fun <T: UniversalRvData> removeItemsOfType(clazz: KClass<T>, check: ((T)->Boolean)?)
    fun <T: UniversalRvData> filterItemsOfType(clazz: KClass<T>, check: ((T)->Boolean)?)
}
