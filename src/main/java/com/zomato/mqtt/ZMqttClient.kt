/*
 * Wraps an Android MQTT client behind one request queue of subscribe, unsubscribe and publish
 * requests, and ties its connection to the app's process lifecycle and to network changes.
 * Callers' requests pass through processRequest, which trims topics already held, into
 * requestQueue. processQueue connects if needed, then sends the run of same-type requests at the
 * head, and that send's token callback removes or requeues them and calls processQueue again.
 * SubscriptionStore records which subscriber holds which topic once the broker confirms, and on
 * connection loss it is turned back into queued subscribe requests. Process resume and network
 * availability restart the queue, while process stop schedules a disconnect unless a connected
 * background subscriber is present.
 */
package com.zomato.mqtt

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.net.UnknownHostException
import java.util.LinkedList
import java.util.Queue

import javax.net.ssl.SSLContext

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

import com.zomato.mqtt.request.ConnectionStatus
import com.zomato.mqtt.request.MessageListener as MqttSubscriber
import com.zomato.mqtt.request.MqttCallback as MqttClientListener
import com.zomato.mqtt.request.MqttCredentials
import com.zomato.mqtt.request.MqttLoggerAdapter
import com.zomato.mqtt.request.MqttRequest
import com.zomato.mqtt.request.PublishRequest as MqttPublishRequest
import com.zomato.mqtt.request.SubscribeRequest
import com.zomato.mqtt.request.Subscription
import com.zomato.mqtt.request.UnsubscribeRequest

/**
 * Registers itself with the process lifecycle on creation, so the ON_RESUME and ON_STOP handlers
 * below follow the app as a whole rather than one screen; the optional listener receives
 * connection, request and message events.
 */
class ZMqttClient(
    context: Context,
    private val config: ConnectionStatus,
    val listener: MqttClientListener? = null,
) : LifecycleObserver {

    /**
     * The application context is kept so the client and the network observer don't hold on to the
     * caller's context.
     */
    private val context: Context = context.applicationContext
    /**
     * Set by subscribe2 or diffSubscribe and read by getConnectionOptions on every connect; it
     * must be set before the first connect attempt, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var connectOptions : MqttCredentials

    private val debugEnabled = config.isSecure()

    // delay before the next connect attempt, grows by 5 s per failed attempt up to 60 s
    private var reconnectDelay = 0L

    /**
     * Created on first use, with trace output sent to MqttLoggerAdapter and the inner MqttCallback
     * handling connection loss, arriving messages and connect completion; other code reaches it
     * through clientOf.
     */
    private val client: MqttAndroidClient by lazy {
            MqttAndroidClient(this@ZMqttClient.context, config.getUsername(), config.getHost()).apply {
                setTraceEnabled(true)
                setTraceCallback(MqttLoggerAdapter(this@ZMqttClient))
                setCallback(MqttCallback())
            }
    }

    /**
     * FIFO of pending and in-flight requests: the head decides what is sent next, and each
     * request's status (QUEUED, PROCESSING, INVALIDATED) tells the token callbacks which entries
     * belong to the batch in flight.
     */
    private val requestQueue: Queue<MqttRequest> by lazy {
        LinkedList()
    }

    private val subscriptionStore: SubscriptionStore by lazy {
        SubscriptionStore()
    }

    /**
     * Bound to the looper of the thread that first reads it; posting both runnables through one
     * handler lets removeCallbacks cancel them on lifecycle changes.
     */
    private val handler : Handler by lazy {
        Handler()
    }

    /**
     * Connect attempt posted by processQueue and reposted by itself after a failure; it does
     * nothing while the process is below RESUMED unless a connected background subscriber exists.
     */
    private val connectRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                try {
                    // don't reconnect if the app is in background
                    if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !isBackgroundSubscribed()) {
                        return
                    }
                    // connect is asynchronous; a success also reaches
                    // MqttCallback.connectComplete, and that is what restarts the queue.
                    clientOf().connect(getConnectionOptions()).actionCallback = object : IMqttActionListener {
                        override fun onSuccess(token: IMqttToken?) {
                            logDebug("connect success")
                        }

                         override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                             listener?.onReconnecting()
                             logError("connect fail", exception)
                             // An unresolvable host ends the retry chain here; no further attempt
                             // is made until processQueue posts the runnable again.
                             if (exception?.cause is UnknownHostException) {
                                 return
                             }
                             // While an earlier connect is still in flight nothing is scheduled,
                             // because that attempt's own callbacks continue the chain.
                             if (token?.exception?.reasonCode?.toShort() == MqttException.REASON_CODE_CONNECT_IN_PROGRESS) {
                                 // an earlier connect request is still in progress
                             } else if (token?.exception?.reasonCode?.toShort() == MqttException.REASON_CODE_CLIENT_CONNECTED) {
                                 // if already connected then execute the above queue
                                 processQueue()
                             } else {
                                 // Backoff: each other failure adds 5 s while the delay is under
                                 // 60 s, so the waits run 5 s, 10 s, … 55 s, 60 s and then stay at
                                 // 60 s until connectComplete resets the delay to 0.
                                 if (reconnectDelay < 1 * 60 * 1000) {
                                     reconnectDelay += 5 * 1000
                                 }
                                 handler.postDelayed(connectRunnable, reconnectDelay)
                             }
                         }

                     }
                } catch (e: IllegalArgumentException) {
                    processRequestQueue()
                }
            }
        }
    }

    /**
     * Posted 5 s after process stop and cancelled on resume. After a confirmed disconnect, or when
     * the client is already disconnected, disconnectClient releases the client's receiver and
     * service binding; if the disconnect fails, nothing is released.
     */
    private val disconnectRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                if (isClientConnected()) {
                     val ms: MqttAndroidClient = clientOf()
                     val waitToken: IMqttToken = ms.disconnect()

                     waitToken.actionCallback = object : IMqttActionListener{
                         override fun onSuccess(asyncActionToken: IMqttToken?) {
                             logDebug("disconnect success")
                             disconnectClient()
                         }

                         override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                             logError("disconnect fail", exception)
                         }
                     }
                } else {
                    disconnectClient()
                }
            }

        }
    }

    private val networkConnectivityObserver by lazy {
        NetworkConnectivityObserver(this.context)
    }

    /**
     * Watches all networks while registered and restarts the queue when one becomes available;
     * isRegistered makes register and unregister idempotent, so repeated lifecycle events and
     * processRequest calls add only one callback.
     */
    inner class NetworkConnectivityObserver(private val context: Context){

        private var isRegistered = false

        private val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // ConnectivityManager delivers callbacks on its own thread; the checks and any
                // processQueue call are posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    // STARTED is the bar here, while connectRunnable needs RESUMED; in background
                    // with no connected background subscriber, the observer unregisters itself
                    // instead of acting.
                    val shouldFreeResource =
                        !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isBackgroundSubscribed()

                    // no need to hold resource while the app is in background
                    if (shouldFreeResource) {
                        unregister()
                        return@post
                    }

                    // nothing to do if already connected or nothing to process
                    if (isClientConnected() || requestQueue.isEmpty()) {
                        return@post
                    }

                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                    // The check uses the default network, which can differ from the network just
                    // reported, and the queue resumes only if that default network is both
                    // available and connected.
                    val isConnected = activeNetwork?.isAvailable == true && activeNetwork.isConnected

                    if (isConnected)
                            processQueue()
                }
            }

            override fun onUnavailable() {
                isRegistered = false
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || isBackgroundSubscribed()) {
                    register()
                }

            }
        }

        fun register(){
            if (!isRegistered) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
                isRegistered = true
            }
        }

        fun unregister(){
            if (isRegistered) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(networkCallback)
                isRegistered = false
            }
        }
    }

    /**
     * Because the observer is added in the constructor, an instance created while the app is
     * already resumed gets ON_RESUME at once from the lifecycle's catch-up to its current state.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

         /**
          * Called after an unsubscribe completes: below STARTED it runs the stop handling, which
          * schedules the disconnect; otherwise it continues with the next queued request.
          */
         private fun onLifecycleCheck(){
             ProcessLifecycleOwner.get().run {
                 if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                     onProcessStop()
                 } else {
                     processQueue()
                 }
             }
         }

    //Always use this method to access the mqttAndroidClient.
    private fun clientOf() : MqttAndroidClient {
        return client
    }

    private fun subscriptionStoreOf() : SubscriptionStore {
        return subscriptionStore
    }

    /**
     * Built fresh for each connect attempt from the stored credentials; the socket factory comes
     * from a TLSv1.2 SSLContext initialised with nulls, which picks the platform's default key
     * managers, trust managers and random source.
     */
    private fun getConnectionOptions() : MqttConnectOptions {
        val options = MqttConnectOptions()
        options.userName = connectOptions.username
        options.password = connectOptions.passwordChars
        options.keepAliveInterval = connectOptions.port
        val sslInstance: SSLContext = SSLContext.getInstance("TLSv1.2")
        sslInstance.init(null, null, null)
        options.socketFactory = sslInstance.socketFactory

        return options
    }

    private fun isBackgroundSubscribed(): Boolean {
        return hasBackgroundSubscriber()
    }

    /**
     * A client that throws IllegalArgumentException counts as disconnected.
     */
    private fun isClientConnected(): Boolean {
        return try {
            clientOf().isConnected
        } catch (e : IllegalArgumentException){
            false
        }

    }

    private fun processRequestQueue() {
        processQueue()
    }

    private fun disconnectClient() {
            val ms = clientOf()

            // release the broadcast receiver and the service held by the client: the served Paho
            // client keeps the receiver flag, context and service binding private, and does this
            // in its public unregisterResources()
            ms.unregisterResources()
    }

    /**
     * Cancels a disconnect still pending from the last stop, sends whatever was queued while in
     * background and resumes network watching.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onProcessResume(){
        if (debugEnabled) {
            Log.d(LOG_TAG, "process resumed")
        }
        handler.removeCallbacks(disconnectRunnable)

        processQueue()   //send subscribe, unsubscribe and publish requests.

        networkConnectivityObserver.register()

    }

    /**
     * With a connected background subscriber nothing changes. Otherwise the disconnect runs 5 s
     * later, unless the app resumes first and cancels it; any pending reconnect is dropped and
     * network watching stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onProcessStop(){

        if (!hasBackgroundSubscriber()) {
            handler.postDelayed(disconnectRunnable,5_000)
            // no reconnect attempts while the app is in background
            handler.removeCallbacks(connectRunnable)

            networkConnectivityObserver.unregister()
        }

    }


    private fun logDebug(message: String) {
        if (debugEnabled) Log.d(LOG_TAG, message)
    }

    private fun logError(message: String, throwable: Throwable?) {
        if (debugEnabled) Log.e(LOG_TAG, message, throwable)
    }

    private fun logInfo(message: String) {
        if (debugEnabled) Log.i(LOG_TAG, message)
    }

    // Used by MqttLoggerAdapter for the Paho client's trace output: errors are logged whatever
    // the debug mode, other output only in debug mode.
    internal fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    internal fun runIfDebugEnabled(block: () -> Unit) {
        if (debugEnabled) block()
    }

    /**
     * Drops this subscriber's pending subscribe requests, then removes all its stored topics from
     * the store; only the topics the store's unsubscribe returns go out, in one
     * UnsubscribeRequest, and nothing is sent when that list is empty.
     */
    fun unsubscribe2(subscriber: MqttSubscriber) {
        removeSubscriberRequests(subscriber)
        //get the list of topics the subscriber is subscribed to
        val topicList = subscriptionStoreOf().subscriberTopicsMap[subscriber]?.toList()?: emptyList()
        val unSubscribeTopicList = subscriptionStoreOf().unsubscribe(subscriber,topicList) //removeSubscriber as unSubscribe is requested by him

        // put only those topics which don't have any other subscribers and queue them
        if (unSubscribeTopicList.isNotEmpty()){
            listener?.onRequestFailed(ExternalRequestType.UNSUBSCRIBE, unSubscribeTopicList.joinToString())
            processRequest(UnsubscribeRequest(unSubscribeTopicList))
        }

    }

    /** The subscriber's unsubscribe under the names its callers use (ZalvoRixManager, the order screens). */
    fun removeMessageListener(subscriber: MqttSubscriber) = unsubscribe2(subscriber)

    fun unsubscribe(subscriber: MqttSubscriber) = unsubscribe2(subscriber)

    /*
    * Adds the request to the queue and starts processing when it is the only queued request
    * */
    fun enqueueRequest(mqttRequest: MqttRequest) {
        // Processing starts here only when the queue was empty before this add; otherwise the
        // in-flight batch's callback, connectComplete, resume or network availability moves the
        // queue on.
        requestQueue.add(mqttRequest)
        if (requestQueue.size == 1) {
            processQueue()
        }
    }

    /*
    Find the topics for which unsubscribe call needs to be made and move new topics to enqueue.

     */

    fun diffSubscribe(subscriptions: ArrayList<Subscription>, subscriber: MqttSubscriber, connectionCred: MqttCredentials) {

        listener?.onRequestFailed(ExternalRequestType.DIFFSUBSCRIBE, subscriptions.joinToString {it.topic})
        // credentials used for the next connect
        connectOptions = connectionCred

        // Pending subscribe requests of this subscriber are dropped first, so the diff is taken
        // only against topics the store holds for it, not against unconfirmed requests.
        removeSubscriberRequests(subscriber)

		// empty set if nothing is subscribed so far
        val dislikedTopics = subscriptionStoreOf().subscriberTopicsMap[subscriber] ?: emptySet()

        // With nothing stored for the subscriber, the whole list is subscribed and nothing is
        // unsubscribed.
        if (dislikedTopics.isEmpty()) {
            // just do a normal subscribe for the newly liked topics
            enqueueSubscribe(subscriptions, subscriber)
        }
        else {
            // subscribe to new topics
            val subscribe = ArrayList<Subscription>() // for subscribe
            val unsubscribe =  ArrayList<String>() // for unsubscribe

            // Example: stored {a, b} and new list [b, c] give subscribe [c] and unsubscribe [a],
            // while b is left untouched.
            val newSubscriptionSet = subscriptions.map { it.topic }.toSet()
            subscriptions.forEach {
                if (!dislikedTopics.contains(it.topic)) {   //if new topic is not there in disliked topic then it needs to be subscribed
                    subscribe.add(it)
                }
            }
            dislikedTopics.forEach {
               if(!newSubscriptionSet.contains(it)) // if disliked topic is not there in newTopics then it needs unsubscribe
                   unsubscribe.add(it)
            }
            // subscribe only the topics which are new and not in old topic list
            enqueueSubscribe(subscribe, subscriber)

            // unsubscribe the old topics from the client if they are not referenced by any subscriber
            val unsubscribeTopic = subscriptionStoreOf().unsubscribe(subscriber, unsubscribe)

            if (unsubscribeTopic.isNotEmpty()){
                // The subscribe for new topics was queued ahead of this unsubscribe, so the broker
                // sees the additions first.
                processRequest(UnsubscribeRequest(unsubscribeTopic))
            }
        }

    }

    /**
     * A QUEUED subscribe request of this subscriber leaves the queue at once. A PROCESSING one is
     * already part of the batch sent to the broker, so it is only marked INVALIDATED, and the
     * batch callbacks later remove it without recording its topics in the store.
     */
    private fun removeSubscriberRequests(subscriber: MqttSubscriber){

        val iterator = requestQueue.iterator()
        while (iterator.hasNext()) {

            val item = iterator.next()

            if (item.type == RequestType.SUBSCRIBE && (item as SubscribeRequest).subscriber == subscriber) {
                if (item.status == RequestStatus.QUEUED)
                    iterator.remove()
                else if (item.status == RequestStatus.PROCESSING)
                    item.status = RequestStatus.INVALIDATED
            }
        }


    }

        /**
         * Every request passes through here, which also registers the network observer if it is
         * not already registered. Subscribe requests are trimmed first: a topic the store already
         * has subscribers for is attached to this subscriber locally, with no broker call, and a
         * topic already in a live queued subscribe request of the same subscriber is dropped.
         * Example: for request [a, b, c], with a stored for another subscriber and b queued
         * earlier by this subscriber, the store gains this subscriber on a and only [c] is queued.
         */
        private fun processRequest(mqttRequest: MqttRequest) {

            networkConnectivityObserver.register()

                when (mqttRequest.type) {
                    RequestType.SUBSCRIBE -> {
                        mqttRequest as SubscribeRequest
                        // Check for a subscription, and remove topic if exists already
                        val iterator = mqttRequest.subscriptions.iterator()
                        // loop iterate the mutable list as we need to alter the list in body, for each subscription which
                        // can be dropped
                        while (iterator.hasNext()) {
                            val subscription = iterator.next()
                            // The true branch ends with continue, so item is only ever the result
                            // of the queue search.
                            val item = if (subscriptionStoreOf().topicSubscribersMap
                                    .containsKey(subscription.topic)
                            ) {
                                subscriptionStoreOf().subscribe(subscription.topic, mqttRequest.subscriber)
                                iterator.remove()
                                continue
                            } else {
                                requestQueue.find { queuedItem ->
                                    queuedItem.type == RequestType.SUBSCRIBE
                                            && queuedItem.status != RequestStatus.INVALIDATED
                                            && (queuedItem as SubscribeRequest).subscriptions.any { eachSubscription ->
                                        eachSubscription.topic == subscription.topic && queuedItem.subscriber == mqttRequest.subscriber
                                    }
                                }
                            }

                            if (item != null) {
                                iterator.remove()
                            }
                        }

                        //if there is no topic left in request then no need to add request to queue
                        if (mqttRequest.subscriptions.isNotEmpty()) {
                            enqueueRequest(mqttRequest)
                        }

                    }

                    // Unsubscribe and publish requests are queued as given, without trimming.
                    RequestType.UNSUBSCRIBE, RequestType.PUBLISH -> enqueueRequest(mqttRequest)
                }
            }

    // true if any stored or pending subscriber needs the connection while the app is in background
    private fun hasBackgroundSubscriber() : Boolean{
        // A subscriber counts only if it is a BackgroundMqttSubscriber whose isConnected is true,
        // whether it is already in the store or only in a queued subscribe request.
        return subscriptionStoreOf().subscriberTopicsMap.any { (key, _) ->  key is BackgroundMqttSubscriber && key.isConnected}
        || requestQueue.any { ((it as? SubscribeRequest)?.subscriber as? BackgroundMqttSubscriber)?.isConnected ==true}

    }

    // Sends the requests at the head of the queue, connecting first if needed
    private fun processQueue() {

        if (requestQueue.size == 0) {
            return
        }
        // stop if the client cannot report its connection state
        try {
            // This read is only for its exception: a client that throws IllegalArgumentException
            // stops processing here instead of posting a connect.
            clientOf().isConnected
        } catch (e: IllegalArgumentException) {
            return
        }
        //check if connected to only then move ahead
        val connected = isClientConnected()
        if (!connected) {
            ProcessLifecycleOwner.get().lifecycle.apply {
                val message = "current lifecycle state ${currentState.name}"

                if (debugEnabled){
                    Log.d(LOG_TAG, message)
                }

                // In background with no connected background subscriber, requests stay queued
                // until resume, network availability or connectComplete restarts processing.
                if (!currentState.isAtLeast(Lifecycle.State.RESUMED) && !hasBackgroundSubscriber()) {
                    if (debugEnabled) Log.d(LOG_TAG, "app in background")
                } else {
                    // Once the connect succeeds, connectComplete, not this post, sends the queue.
                    handler.post(connectRunnable) // just post connectRunnable
                }

            }
        } else if (requestQueue.peek().status == RequestStatus.QUEUED) {
            //topics to be subscribed or unsubscribed.
            val currentRequest = requestQueue.peek()
            val requestType = currentRequest.type

            val iterator = requestQueue.iterator()
            val topics = ArrayList<String>()

            // A subscribe or unsubscribe batch is the run of requests at the head that share the
            // head's type; a publish is sent one request at a time.
            when (requestType) {
                RequestType.PUBLISH -> {
                    currentRequest.status = RequestStatus.PROCESSING
                    currentRequest as MqttPublishRequest
                    val topic = currentRequest.topic
                    val message = currentRequest.message
                    val clientMs = clientOf()

                    // toByteArray with no charset encodes as UTF-8 in Kotlin.
                    val messageBytes = message.toByteArray()

                    // Published at QoS 0 and not retained.
                    val waitToken: IMqttDeliveryToken = clientMs.publish(topic, messageBytes, 0, false)

                    waitToken.actionCallback = object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            logDebug("publish success $topic")
                            listener?.onConnectionLost(topic)
                            // The head is this publish, because nothing else is sent while the
                            // head is PROCESSING.
                            requestQueue.remove() // it is sure that a item will be there for sure

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it)}
                            }

                            processQueue()
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            logError("publish fail", exception)
                            listener?.onMessageFailed(topic)
                            // Reset to QUEUED so the processQueue call below sends it again.
                            requestQueue.peek().status = RequestStatus.QUEUED

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it) }
                            }

                            processQueue()
                        }
                    }
                }
                RequestType.SUBSCRIBE -> {

                    // Holds the QoS of each topic, index-aligned with topics. Example: for the
                    // queue [SUBSCRIBE S1: a q1, b q0], [SUBSCRIBE S2: c q1], [UNSUBSCRIBE d],
                    // this gives topics [a, b, c] and [1, 0, 1], both subscribe requests become
                    // PROCESSING, and d waits for a later batch.
                    val topicListForSubscribe = ArrayList<Int>()

                    while (iterator.hasNext()) {
                        val elementAtPeek = iterator.next()

                        // Stops at the first request of another type, so a subscribe queued behind
                        // an unsubscribe waits for the next batch.
                        if (requestType != elementAtPeek.type) {
                            break
                        }

                        elementAtPeek.status = RequestStatus.PROCESSING

                        elementAtPeek as SubscribeRequest
                        for (subscription in elementAtPeek.subscriptions) {
                            topics.add(subscription.topic)
                            topicListForSubscribe.add(subscription.qos)
                        }
                    }

                    // The array form of subscribe pairs topicList[i] with qos[i].
                    val qos: IntArray = topicListForSubscribe.toIntArray()
                    val topicList: Array<String> = topics.toTypedArray()

                    val ms: MqttAndroidClient = clientOf()
                    val waitToken: IMqttToken = ms.subscribe(topicList, qos)
                    waitToken.actionCallback = object : IMqttActionListener {

                        val topicsText = java.util.Arrays.toString(topicList)

                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            logDebug("subscribe success $topicsText")
                            // The listener's callbacks are named apart from what they report (its
                            // logger records onUnsubscribed as "subscribed" and onSubscribed as
                            // "subscribe_fail"), so a subscribe success goes to onUnsubscribed.
                            listener?.onUnsubscribed(topicsText)
                            //assuming the request is already processed then we can safely assume the subscription is successful
                            val itt = requestQueue.iterator()
                            // Walks the leading run of the queue: PROCESSING requests get their
                            // topics' QoS and timestamp stored and their subscriber attached,
                            // INVALIDATED ones are dropped unrecorded, and the first QUEUED
                            // request ends the walk as the start of the next batch.
                            while (itt.hasNext()) {
                                val request = itt.next()
                                if(request.status == RequestStatus.PROCESSING) {
                                    request as SubscribeRequest
                                    request.subscriptions.forEach {
                                        subscriptionStoreOf()
                                            .topicQosTimestampMap[it.topic] = Pair(it.qos, it.timestamp)
                                        subscriptionStoreOf().subscribe(it.topic, request.subscriber)
                                    }
                                    itt.remove()
                                } else if (request.status == RequestStatus.INVALIDATED){
                                    itt.remove()
                                } else {
                                    break
                                }
                            }

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it)}
                            }

                            // Sends the next batch, if there is one.
                            processQueue()

                        }

                        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                            logError("subscribe fail", exception)
                            listener?.onSubscribed(topicsText)
                            val itt = requestQueue.iterator()
                            // Invalidated requests are dropped and the rest of the failed batch
                            // goes back to QUEUED, so the processQueue call below sends it again
                            // at once while connected.
                            while (itt.hasNext()) {
                                val request = itt.next()
                                if (request.status == RequestStatus.INVALIDATED) {
                                    itt.remove()
                                } else if (request.status == RequestStatus.PROCESSING){
                                    request.status = RequestStatus.QUEUED
                                } else if (request.status == RequestStatus.QUEUED) {
                                    break
                                }

                            }

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it)}
                            }

                            processQueue()

                        }
                    }
                }
                RequestType.UNSUBSCRIBE -> {
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (requestType != next.type) {
                            break
                        }
                        next.status = RequestStatus.PROCESSING
                        next as UnsubscribeRequest

                        // Topics of all consecutive unsubscribe requests are merged into one
                        // broker call.
                        topics.addAll(next.topics)
                    }

                    val topicList: Array<String> = topics.toTypedArray()
                    val ms: MqttAndroidClient = clientOf()
                    val waitToken: IMqttToken = ms.unsubscribe(topicList)
                    waitToken.actionCallback = object : IMqttActionListener {

                        val topicsText = java.util.Arrays.toString(topicList)

                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            logDebug("unsubscribe success $topicsText")
                            listener?.onSent(topicsText)
                            // Removes the leading PROCESSING run, which is exactly the batch that
                            // was sent.
                            val iterator = requestQueue.iterator()
                            while (iterator.hasNext()) {
                                val request = iterator.next()
                                if (request.status == RequestStatus.PROCESSING) {
                                    iterator.remove()
                                } else {
                                    break
                                }
                            }

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it)}
                            }

                            // Rather than continuing directly, re-checks the lifecycle: a stopped
                            // process schedules the disconnect and a started one continues the
                            // queue.
                            onLifecycleCheck()
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            logError("unsubscribe fail", exception)
                            listener?.onWarning(topicsText)

                            // Only the leading PROCESSING run is reset, and the walk ends at the
                            // first other status.
                            for (request in requestQueue) {
                                if (request.status != RequestStatus.PROCESSING) {
                                    break
                                }
                                request.status = RequestStatus.QUEUED
                            }

                            if (debugEnabled) {
                                subscriptionStoreOf().dump { logInfo(it) }
                            }

                            onLifecycleCheck()
                        }

                    }

                }
            }
        }

    }

    /**
     * Notifies the listener once for all topics, then queues one publish request per topic; they
     * go out one at a time in topic order.
     */
    fun publish(topics: List<String>, message: String) {
        listener?.onRequestFailed(ExternalRequestType.PUBLISH, topics.joinToString())
        topics.forEach{topic -> processRequest(MqttPublishRequest(topic,message))}

    }

    /** Publishes the message on each topic, as the rider-call service names it. */
    fun sendMessage(topics: List<String>, message: String) = publish(topics, message)

    private fun enqueueSubscribe(subscriptions: ArrayList<Subscription>, subscriber: MqttSubscriber) {
        val request = SubscribeRequest(subscriptions, subscriber)
        processRequest(request)
    }

    /**
     * Stores the credentials for the next connect and queues the subscriptions as one request,
     * trimmed by processRequest.
     */
    fun subscribe2(subscriptions: ArrayList<Subscription>, subscriber: MqttSubscriber, connectionCred: MqttCredentials) {
        listener?.onRequestFailed(ExternalRequestType.SUBSCRIBE, subscriptions.joinToString {it.topic})
        connectOptions = connectionCred
        enqueueSubscribe(subscriptions, subscriber)

    }

    /**
     * The JSON keys are read from each incoming payload in messageArrived.
     */
    companion object {
        private const val LOG_TAG = "ZMQTT"
        private const val JSON_TIMESTAMP = "timestamp"
        private const val JSON_DATA = "data"
        private const val JSON_MESSAGE_TYPE = "type"
        private const val JSON_ID = "id"
    }

    inner class MqttCallback: MqttCallbackExtended {
            /**
             * Rebuilds the queue so that a reconnect restores state: pending unsubscribes and
             * invalidated requests are dropped, other requests go back to QUEUED, and each
             * subscriber in the store becomes a new SubscribeRequest appended at the tail. The
             * store is then cleared, so processRequest's shortcut for topics already held cannot
             * skip a topic the broker no longer has.
             */
            override fun connectionLost(cause: Throwable?) {

                logError("connection lost", cause)

                listener?.onDisconnect()
                /*
                1. Iterate over the request queue and make all the
                types which are not unsubscribe to send under queue
                2. Iterate over the subscriber topic list and move it into new request queue
                3. Clear all the data in subscription store.
                */
                requestQueue.iterator().let {
                    while (it.hasNext()) {
                        val request = it.next()
                        if (request.type == RequestType.UNSUBSCRIBE || request.status == RequestStatus.INVALIDATED) {
                            it.remove()
                        } else request.status = RequestStatus.QUEUED
                    }
                }

                // Example: subscriber S stored with {a}, where a is recorded with QoS 1 and
                // timestamp 500, gives SubscribeRequest([Subscription(a, 1, 500)], S); a topic
                // with no record gets QoS 0 and timestamp 0.
                requestQueue.addAll(subscriptionStoreOf()
                    .subscriberTopicsMap
                    .takeIf {it.isNotEmpty()}?.mapNotNull { (key, value)->
                        val mapOfSub = value.mapTo(ArrayList<Subscription>(value.size)) { token ->
                            Subscription(
                                token,
                                subscriptionStoreOf().topicQosTimestampMap[token]?.first ?: 0,
                                subscriptionStoreOf().topicQosTimestampMap[token]?.second ?: 0L
                            )
                        }
                        SubscribeRequest(mapOfSub,key)
                    } ?: emptyList()
                )

                if (debugEnabled) {
                    subscriptionStoreOf().dump { logInfo(it) }
                }

                // Cleared only after the requests are built, since the rebuild reads these maps.
                subscriptionStoreOf().topicQosTimestampMap.clear()
                subscriptionStoreOf().topicSubscribersMap.clear()
                subscriptionStoreOf().subscriberTopicsMap.clear()
            }

            /**
             * Expects a JSON payload with timestamp, data, type and id fields; a missing field
             * reads as 0 through optLong or as an empty string through optString.
             */
            override fun messageArrived(
                topic: String?,
                message: MqttMessage?,
            ) {
                /*compute whether the message is new or not and pass
                 that to the listener and the subscribers*/
                try {
                    if (message != null) {
                        val byteMessage = message.payload
                        byteMessage?.let {
                            topic?.let {
                                // String(ByteArray) decodes the payload as UTF-8 in Kotlin.
                                val JSONStr = String(byteMessage)
                                val jsonObject = JSONObject(JSONStr)
                                val timestamp = jsonObject.optLong(JSON_TIMESTAMP)

                                /*
                                * to compute whether the message is older one or not, we keep on updating last message timestamp
                                * for each coming message. For each message when it is coming on a particular topic
                                *
                                * */
                                val isMessageNew = subscriptionStoreOf().updateTimestampIfNewer(topic, timestamp)

                                val data = jsonObject.optString(JSON_DATA)
                                val msgType = jsonObject.optString(JSON_MESSAGE_TYPE)
                                val id = jsonObject.optString(JSON_ID)
                                logInfo( "${topic}: $JSONStr isMessageNew: $isMessageNew")

                                // The listener sees every parsed message along with its newness
                                // flag, but subscribers only get messages the store judged new.
                                this@ZMqttClient.listener?.onPublished(id, topic, isMessageNew)

                                if (isMessageNew)
                                    //notify all the subscribed entity for a given topic
                                    subscriptionStoreOf().topicSubscribersMap[topic]?.forEach {
                                        // Entries whose get() returns null are skipped.
                                        it.get()?.onMessageReceived(msgType, data)
                                    }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a payload that is not JSON, is logged and the message
                    // is dropped.
                    logError("exception in messageArrived: ", e)
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}

            /**
             * Runs for first connects and automatic reconnects alike; the queue, refilled by
             * connectionLost after a drop, is sent before the backoff is reset.
             */
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                logDebug("connect complete")
                listener?.onConnected()

                // process the requests queued while the client was disconnected
                processQueue()

                reconnectDelay = 0L

            }

        }

}
