package com.library.zomato.ordering.voip;

import android.content.Context;

import com.zomato.mqtt.ZMqttClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;

import app.resources3.SharedPrefs;
import d.b.b.b.mqtt.MqttClientHolder;

/**
 * The voice-call client: signals over the shared MQTT client between the consumer channel and the rider
 * channel of the call's details, keeps the local stream and at most maxConnections peers, and reports to
 * its listener. Messages are sent in the packet form the service's acknowledgement uses.
 */
public class RtcClient {

  private final Context context;
  private final RtcListener listener;
  private final VoipDetails voipDetails;
  private final List<Peer> peers = new ArrayList<>();
  private MediaStream localStream;
  private int maxConnections = 1;
  private ZMqttClient mqttClient;

  public RtcClient(Context context, RtcListener listener, VoipDetails voipDetails) {
    this.context = context;
    this.listener = listener;
    this.voipDetails = voipDetails;
  }

  public void attachLocalMediaStream(MediaStream stream) {
    localStream = stream;
    listener.onLocalStream(stream);
  }

  public void setMaxConnections(int maxConnections) {
    this.maxConnections = maxConnections;
  }

  public void initMqtt() {
    try {
      mqttClient = MqttClientHolder.factory.getClient(context);
      listener.onMqttConnected(voipDetails.getVoipConsumerChannel());
    } catch (RuntimeException e) {
      listener.onMqttFailed(e.getMessage());
    }
  }

  /** Opens the call to the rider channel: a peer is added (up to maxConnections) and reported. */
  public void connect() {
    String riderChannel = voipDetails.getVoipRiderChannel();
    if (peers.size() >= maxConnections) {
      return;
    }
    Peer peer = new Peer(riderChannel, "CONNECTING");
    peers.add(peer);
    listener.onPeerStatusChanged(peer);
    listener.onConnected(riderChannel);
  }

  public void transmit(String channel, JSONObject message) {
    if (mqttClient == null) {
      return;
    }
    try {
      JSONObject packet = new JSONObject();
      packet.put("usermsg", message);
      JSONObject mqttPacket = new JSONObject();
      mqttPacket.put("packet", packet);
      mqttPacket.put("id", String.valueOf(SharedPrefs.getUid()));
      mqttPacket.put("number", voipDetails.getVoipConsumerChannel());
      mqttPacket.put("timestamp", System.currentTimeMillis());
      mqttClient.sendMessage(Collections.singletonList(channel), mqttPacket.toString());
      listener.onDebug(new VoipMqttMessage(channel, mqttPacket.toString()));
    } catch (JSONException e) {
      listener.onMqttFailed(e.getMessage());
    }
  }

  /** Drops the peers and the local stream when the call's service ends (the listener is not called back). */
  public void onDestroy() {
    for (Peer peer : peers) {
      peer.setStatus("DISCONNECTED");
    }
    peers.clear();
    localStream = null;
  }
}
