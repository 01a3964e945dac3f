/*
 * A process-wide singleton list that holds observers of any type.
 */
package app.registry

import java.util.concurrent.CopyOnWriteArrayList

object ObserverRegistry {
    val observers = CopyOnWriteArrayList<Any>()
}
