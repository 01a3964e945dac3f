package org.webrtc;

/**
 * Stand-in for WebRTC's media constraints (the WebRTC Android library is not served): an empty set of
 * constraints, as the voice call creates it.
 */
public class MediaConstraints {
  public MediaConstraints() {
  }
}
