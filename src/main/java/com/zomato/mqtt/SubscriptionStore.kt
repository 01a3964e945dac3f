package com.zomato.mqtt

import com.zomato.mqtt.request.MessageListener
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap

//This class stores all mqtt subscription related data locally
class SubscriptionStore {
    //Mapping from topic key to a pair of QoS and timestamp
    val topicQosTimestampMap: HashMap<String, kotlin.Pair<Int, Long>> by lazy { HashMap() }

    //Mapping from topic to subscribers
    val topicSubscribersMap: HashMap<String, HashSet<WeakReference<MessageListener>>> by lazy { HashMap() }

    //Mapping from subscriber to topic
    val subscriberTopicsMap: WeakHashMap<MessageListener, HashSet<String>> by lazy { WeakHashMap() }

    //Adds a subscriber to the topic if a subscription request has been successfully completed
    fun subscribe(topic: String, subscriber: MessageListener) {
        // A listener may only be attached after the topic has a QoS and timestamp entry; otherwise
        // this throws.
        if (!topicQosTimestampMap.containsKey(topic)) {
            throw IllegalStateException("Topic not subscribed already")
        }
        // Both maps are updated so either direction of lookup stays consistent.
        subscriberTopicsMap.getOrPut(subscriber) { hashSetOf() }.also {
            it.add(topic)

        }
        topicSubscribersMap.getOrPut(topic) { hashSetOf() }.also {
            // A new WeakReference never equals an earlier one, so the set is first checked for
            // this listener.
            if (it.none { ref -> ref.get() == subscriber }) it.add(WeakReference(subscriber))
        }
    }

    fun dump(log: (String) -> Unit) {
        topicQosTimestampMap.forEach { entry ->
            log(
                "topic: " + entry.key +
                        " qos: " + entry.value.first +
                        " timestamp: " + entry.value.second
            )
        }
        topicSubscribersMap.forEach { entry ->
            log("subscribers for topic " + entry.key + ": " + entry.value.toString())
        }
        subscriberTopicsMap.forEach { entry ->
            log("topics for subscriber " + entry.key + ": " + entry.value.toString())
        }
    }

    //Updates the timestamp of the topic if a new message was received with a timestamp
    // greater than the current one already stored
    fun updateTimestampIfNewer(topic: String, timestamp: Long): Boolean {
        val currentMap = topicQosTimestampMap[topic]
        // Strictly greater, so an equal timestamp returns false and leaves the entry unchanged;
        // unknown topics also return false.
        if (currentMap != null && timestamp > topicQosTimestampMap[topic]!!.second) {
            topicQosTimestampMap[topic] = Pair(currentMap.first, timestamp)
            return true
        }
        return false
    }

    //Removes the subscriber from all topics it is subscribed to
    // returns all topics for which no more subscribers exist
    fun unsubscribe(subscriber: MessageListener, topics: List<String>): List<String> {
        val noSubscribersLeft = mutableListOf<String>()
        topics.forEach { topic ->
            subscriberTopicsMap[subscriber]?.remove(topic)
            // Only the first reference to this subscriber is removed per topic.
            topicSubscribersMap[topic]?.iterator()?.apply {
                while (hasNext()) {
                    if (next().get() == subscriber) {
                        remove()
                        return@apply
                    }
                }
            }
            // A topic whose last subscriber left loses its QoS and timestamp too, so it must be
            // subscribed again before subscribe works.
            if (topicSubscribersMap[topic]?.size == 0) {
                topicSubscribersMap.remove(topic)
                topicQosTimestampMap.remove(topic)
                noSubscribersLeft.add(topic)
            }
        }
        // Dropping the empty set keeps the subscriber from lingering as a key.
        if (subscriberTopicsMap[subscriber]?.size == 0) {
            subscriberTopicsMap.remove(subscriber)
        }
        return noSubscribersLeft
    }
}
