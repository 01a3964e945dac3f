/*
 * Runs an in-process publish/subscribe bus keyed by the string from EventKey.getKey. Observers are
 * called synchronously on the publishing thread.
 */
package app.events

import androidx.lifecycle.Observer as s
import java.util.concurrent.CopyOnWriteArrayList

object EventBus : EventBusApi {

    private val observers = HashMap<String, CopyOnWriteArrayList<s<Event>>>()

    override fun subscribe(key: EventKey, observer: s<Event>) {
        // A key whose getKey is null gets no list, so that subscription is silently dropped.
        if (observers[key.getKey()] == null && key.getKey() != null) {
            observers[key.getKey()!!] = CopyOnWriteArrayList()
        }
        observers[key.getKey()]?.let { list ->
            if (!list.contains(observer)) {
                list.add(observer)
            }
        }
    }

    /**
     * Unknown keys or observers are ignored.
     */
    override fun unsubscribe(key: EventKey, observer: s<Event>) {
        observers[key.getKey()]?.remove(observer)
    }

    override fun publish(event: Event) {
        observers[event.type.getKey()]?.let {
            // Copy-on-write iteration uses a snapshot, so observers may unsubscribe during
            // delivery.
            it.forEach { observer ->
                observer.onChanged(event)
            }
        }
    }

}
