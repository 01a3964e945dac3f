/*
 * Supplies connection settings through the ConnectionStatus contract. getHost reads the stored
 * "app_id" preference, getUsername returns the provider's mqttServerUri, and isSecure is always
 * false.
 */
package d.b.b.b.mqtt

import app.base.commons.kit.CoreKit
import app.resources3.BasePreferencesManager
import com.zomato.mqtt.request.ConnectionStatus

class MqttConfig : ConnectionStatus {
    override fun getHost(): String {
        return BasePreferencesManager.getString("app_id", "")
    }

    override fun getUsername(): String {
        return CoreKit.getInstance().provider.mqttServerUri
    }

    override fun isSecure(): Boolean {
        return false
    }
}
