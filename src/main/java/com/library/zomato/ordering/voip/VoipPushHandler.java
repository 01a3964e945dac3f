/*
 * Turns incoming VoIP call pushes, from FCM or MQTT, and outgoing call requests into Intents that
 * start VoipService, and answers availability checks over MQTT. Both push paths drop a packet
 * whose telecom id equals lastCallTelecomId or whose timestamp is older than the SDK call timeout,
 * record the id of each call they hand on, and start the service with ACTION_INCOMING only while
 * no service is bound. Binding state lives in isVoipServiceBound and mShouldUnbind, which
 * mServiceConnection updates and unbind clears.
 */
package com.library.zomato.ordering.voip;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.mqtt.ZMqttClient;

import app.analytics2.AnalyticsEvents2;
import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.resources3.SharedPrefs;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class VoipPushHandler {

    public static final String TAG = VoipPushHandler.class.getSimpleName();
    public static volatile VoipPushHandler instance;
    /**
     * Telecom id of the last call handed to the service; a push carrying the same id is ignored.
     * It starts as "0", so a packet whose telecom id is "0" is also ignored.
     */
    public String lastCallTelecomId = "0";

    /**
     * Set from the binder in onServiceConnected; stays null until a bind succeeds.
     */
    public VoipService voipService;
    /**
     * Volatile so push handling sees the latest write from the connection callbacks; while true,
     * incoming pushes do not start the service again.
     */
    public volatile boolean isVoipServiceBound = false;
    /**
     * Set only after bindService returned true, so unbind never calls unbindService for a
     * connection that was not registered.
     */
    public boolean mShouldUnbind = false;

    /**
     * Double-checked lazy singleton. The field is volatile, so another thread sees only a
     * fully built instance.
     */
    public static VoipPushHandler getInstance() {
        if (instance == null) {
            synchronized (VoipPushHandler.class) {
                if (instance == null) {
                    instance = new VoipPushHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Packs the details and peer as JSON strings, plus the tab id, into an Intent carrying the
     * action, starts VoipService and binds only on request; each caller in this class passes
     * shouldBind false.
     */
    private void startVoipService(final Context context, final String action, final String tabId,
                                  final VoipDetails voipDetails, final VoipPeer peer, boolean shouldBind) {
        Intent intent = new Intent(context, VoipService.class);
        intent.setAction(action);
        intent.putExtra(VoipConstants.VOIP_DETAILS_JSON, JsonUtils.gson.toJson(voipDetails));
        intent.putExtra(VoipConstants.VOIP_PEER_JSON, JsonUtils.gson.toJson(peer));
        intent.putExtra(VoipConstants.TAB_ID, tabId);
        // From Android O a service started from the background must use startForegroundService,
        // which also obliges the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
           context.startService(intent);
        }
        // Flags 0 means the bind does not create the service by itself and relies on the start
        // call above.
        if(shouldBind && context.bindService(intent, mServiceConnection, 0)) {
            mShouldUnbind=true;
        }

    }

    /**
     * Returns false only for a stale push with a new telecom id, which is logged as a missed call;
     * empty inputs, duplicates, accepted calls and JSON errors all return true.
     */
    public boolean handleFcmPushMessage(Context context, String tabId, String packetTelecomId, String fcmDataJsonString) {
        if (TextUtils.isEmpty(tabId) || TextUtils.isEmpty(packetTelecomId) || TextUtils.isEmpty(fcmDataJsonString))
            return true;
        try {
            JSONObject fcmDataJson = new JSONObject(fcmDataJsonString);
            // DATA holds a JSON string rather than a nested object, so it is parsed a second time;
            // the timestamp is read as a string and parsed as a long.
            JSONObject voipDataJson = new JSONObject(fcmDataJson.getString(VoipConstants.DATA));
            long messageTimestamp = Long.parseLong(fcmDataJson.getString(VoipConstants.TIMESTAMP));
            // A push older than the configured timeout for a new call counts as a missed call
            if (System.currentTimeMillis() - messageTimestamp > OrderSDK.getInstance().sdkInterface.getVoipCallTimeout() &&
                    !packetTelecomId.equals(lastCallTelecomId)) {
                AnalyticsEvents2.trackEvent(VoipConstants.EVENT_VOIP_MISSED_CALL, tabId, packetTelecomId, String.valueOf(messageTimestamp), String.valueOf(System.currentTimeMillis()), "", "");
                return false;
            } else {
                // Example: with a 30000 ms timeout, a push 45000 ms old with a new telecom id
                // takes the missed-call branch, while the same push carrying the last telecom id
                // reaches here and returns true with no event.
                if (packetTelecomId.equals(lastCallTelecomId)) {
                    return true;
                }
                VoipDetails voipDetails = JsonUtils.gson.fromJson(voipDataJson.getString(VoipConstants.VOIP_DETAILS), VoipDetails.class);
                VoipPeer peer = JsonUtils.gson.fromJson(voipDataJson.getString(VoipConstants.PEER_DETAILS), VoipPeer.class);
                // While a service is bound the push is dropped and lastCallTelecomId stays
                // unchanged, so a later push with this id is not treated as a duplicate.
                if (!isVoipServiceBound) {
                    // Record the id before starting, so a second push for the same call, on either
                    // channel, is ignored.
                    lastCallTelecomId = packetTelecomId;
                    startVoipService(context, VoipConstants.ACTION_INCOMING, tabId, voipDetails, peer, false);
                }
            }
        } catch (JSONException e) {
            ZCrashLogger.e(e);
        }
        return true;
    }

    /**
     * Round-trips the POJO through Gson into a JSONObject to read its fields by their serialized
     * keys; Gson leaves out null fields by default, so a missing tab or telecom id surfaces as a
     * JSONException that is logged.
     */
    public void handleMqttPushMessage(Context context, VoipDetails voipDetails, VoipPeer peer, VoipPOJO voipPOJO) {
        try {
            JSONObject packetJson = new JSONObject(JsonUtils.gson.toJson(voipPOJO, VoipPOJO.class));
            long packetTimestamp = packetJson.getLong(VoipConstants.TIMESTAMP);
            String packetTabId = packetJson.getString(VoipConstants.TAB_ID);
            String packetTelecomId = packetJson.getString(VoipConstants.TELECOM_ID);
            AnalyticsEvents2.trackEvent(VoipConstants.EVENT_VOIP_MQTT_PUSH_RECEIVED, packetTabId, packetTelecomId, String.valueOf(packetTimestamp), String.valueOf(System.currentTimeMillis()), "", "");
            // Unlike the FCM path, a stale packet is dropped here without a missed-call event.
            if(System.currentTimeMillis() - packetTimestamp > OrderSDK.getInstance().sdkInterface.getVoipCallTimeout() || packetTelecomId.equals(lastCallTelecomId)) return;
            if (!isVoipServiceBound) {
                lastCallTelecomId = packetTelecomId;
                startVoipService(context, VoipConstants.ACTION_INCOMING, packetTabId, voipDetails, peer, false);
            }
        } catch (JSONException e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Gson returns null for an empty or null string, in which case nothing is started.
     */
    public void makeVoipCall(final Context context, String tabId, String voipCallDataString) {
        VoipCallData voipCallData = JsonUtils.gson.fromJson(voipCallDataString, VoipCallData.class);
        if(voipCallData == null) return;
        startVoipService(context, VoipConstants.ACTION_DIALING, tabId, voipCallData.getVoipDetails(), voipCallData.getVoipPeer(), false);
    }

    /**
     * Publishes a packet whose "packet" holds usermsg with voip_available true, plus the current
     * user id, peerNumber and the current time in milliseconds, to the single given topic; a JSON
     * error is logged and nothing is sent.
     */
    public void sendIsVoipAvailableMessage(ZMqttClient mqttClient, String topic, String peerNumber) {
        try {
            JSONObject usermsg = new JSONObject();
            usermsg.put(VoipConstants.VOIP_AVAILABLE, true);
            JSONObject temp = new JSONObject();
            temp.put("usermsg", usermsg);
            JSONObject packet = new JSONObject();
            packet.put("packet", temp);
            packet.put("id", String.valueOf(SharedPrefs.getUid()));
            packet.put("number", peerNumber);
            packet.put(VoipConstants.TIMESTAMP, System.currentTimeMillis());
            mqttClient.publish(Collections.singletonList(topic), packet.toString());
        } catch (JSONException e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Caches the service from the binder and tracks whether it is bound; the cast expects
     * VoipService to return a VoipService.VoipServiceBinder.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VoipService.VoipServiceBinder binder = (VoipService.VoipServiceBinder) service;
            voipService = binder.getService();
            isVoipServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect the binding stays registered and Android may reconnect it, so
            // mShouldUnbind is kept.
            isVoipServiceBound = false;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // A dead binding never reconnects, so mShouldUnbind is cleared and unbind becomes a
            // no-op.
            mShouldUnbind=false;
            isVoipServiceBound = false;
        }
    };

    /**
     * Unbinds only a connection this class bound, then clears both flags so a second call does
     * nothing.
     */
    public void unbind(Context context) {
        if(mShouldUnbind && mServiceConnection!=null) {
            context.unbindService(mServiceConnection);
            isVoipServiceBound =false;
            mShouldUnbind=false;
        }
    }
}
