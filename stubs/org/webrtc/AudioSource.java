package org.webrtc;

/**
 * Stand-in for WebRTC's audio source (the WebRTC Android library is not served): keeps the constraints it
 * was made with; no microphone is opened.
 */
public class AudioSource {
  public final MediaConstraints constraints;

  public AudioSource(MediaConstraints constraints) {
    this.constraints = constraints;
  }
}
