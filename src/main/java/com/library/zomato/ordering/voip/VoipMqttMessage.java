package com.library.zomato.ordering.voip;

/**
 * A message the call client sent or received on an MQTT channel, as handed to the listener's debug hook.
 */
public class VoipMqttMessage {

  private final String channel;
  private final String payload;

  public VoipMqttMessage(String channel, String payload) {
    this.channel = channel;
    this.payload = payload;
  }

  public String getChannel() {
    return channel;
  }

  public String getPayload() {
    return payload;
  }
}
