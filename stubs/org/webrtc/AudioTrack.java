package org.webrtc;

/**
 * Stand-in for WebRTC's audio track (the WebRTC Android library is not served): an id, its source and
 * an enabled flag; no audio is played or captured.
 */
public class AudioTrack {
  private final String id;
  private final AudioSource source;
  private boolean enabled = true;

  public AudioTrack(String id, AudioSource source) {
    this.id = id;
    this.source = source;
  }

  public String id() {
    return id;
  }

  public boolean enabled() {
    return enabled;
  }

  public boolean setEnabled(boolean enable) {
    boolean changed = enabled != enable;
    enabled = enable;
    return changed;
  }
}
