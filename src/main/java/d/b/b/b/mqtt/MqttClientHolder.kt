package d.b.b.b.mqtt

import android.annotation.SuppressLint
import android.content.Context
import com.zomato.mqtt.ZMqttClient

class MqttClientHolder private constructor() {
    companion object ClientFactory {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var client: ZMqttClient? = null

        fun getClient(context: Context): ZMqttClient {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside prevents two clients being built.
            return client ?: synchronized(this) {
                // The first Context passed is kept for the process lifetime; later callers'
                // contexts are ignored.
                client ?: ZMqttClient(context, MqttConfig(), MqttEventLogger()).also { client = it }
            }
        }

        /** The same factory, for Java callers that reach it as MqttClientHolder.factory. */
        @JvmField
        val factory = this

        /** The shared client, for Java callers. */
        @JvmStatic
        fun getInstance(context: Context): ZMqttClient = getClient(context)

        /** The shared client, as the rider-communication service asks for it. */
        @JvmStatic
        fun getCommunicatorClient(context: Context): ZMqttClient = getClient(context)
    }
}
