package org.webrtc;

import android.content.Context;

/**
 * Stand-in for WebRTC's peer connection factory (the WebRTC Android library is not served): initialising
 * keeps the options; the factory makes audio sources, tracks and local streams as plain objects. No
 * native library is loaded and no audio device is opened.
 */
public class PeerConnectionFactory {
  private static InitializationOptions initializationOptions;

  public static void initialize(InitializationOptions options) {
    initializationOptions = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  public AudioSource createAudioSource(MediaConstraints constraints) {
    return new AudioSource(constraints);
  }

  public AudioTrack createAudioTrack(String id, AudioSource source) {
    return new AudioTrack(id, source);
  }

  public MediaStream createLocalMediaStream(String label) {
    return new MediaStream(label);
  }

  public static class Builder {
    public PeerConnectionFactory createPeerConnectionFactory() {
      return new PeerConnectionFactory();
    }
  }

  public static class InitializationOptions {
    public final Context applicationContext;
    public final boolean enableInternalTracer;

    InitializationOptions(Context applicationContext, boolean enableInternalTracer) {
      this.applicationContext = applicationContext;
      this.enableInternalTracer = enableInternalTracer;
    }

    public static Builder builder(Context context) {
      return new Builder(context);
    }

    public static class Builder {
      private final Context context;
      private boolean enableInternalTracer;

      Builder(Context context) {
        this.context = context;
      }

      public Builder setEnableInternalTracer(boolean enable) {
        enableInternalTracer = enable;
        return this;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions(context, enableInternalTracer);
      }
    }
  }
}
