package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WebRTC's media stream (the WebRTC Android library is not served): an id and the audio
 * tracks added to it.
 */
public class MediaStream {
  public final List<AudioTrack> audioTracks = new ArrayList<>();
  private final String id;

  public MediaStream(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public boolean addTrack(AudioTrack track) {
    return audioTracks.add(track);
  }
}
