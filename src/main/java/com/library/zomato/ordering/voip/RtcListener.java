package com.library.zomato.ordering.voip;

import org.webrtc.MediaStream;

/**
 * Callbacks of the voice-call client (RtcClient): the MQTT signalling channel, the peer and its streams.
 */
public interface RtcListener {

  void onMqttFailed(String message);

  void onMqttConnected(String channel);

  void onPeerStatusChanged(Peer peer);

  void onMessage(Peer peer, Object message);

  void onConnected(String id);

  void onCallReady(String callId);

  void onLocalStream(MediaStream stream);

  void onDebug(VoipMqttMessage message);

  void onAddRemoteStream(MediaStream stream, Peer peer);

  void onPeerConnectionClosed(Peer peer);

  void onRemoveRemoteStream(MediaStream stream, Peer peer);
}
