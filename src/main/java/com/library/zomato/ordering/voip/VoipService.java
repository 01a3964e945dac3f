/*
 * Runs a single voice call as a foreground service. An intent with action_dialing or
 * action_incoming parses the peer and call details, takes audio focus, posts the call
 * notification, opens VoipCallingActivity and sets up a WebRTC client that signals over MQTT.
 * currentStatus holds the call state: it moves from dialing or incoming to action_connecting on
 * answer, to action_connected once a remote audio stream arrives, and to action_cancel at the end.
 * CountDownTimers bound each phase, start or stop ringing, and broadcast the state locally on each
 * tick so the call screen can redraw. The ending paths shown call endCallWithMessage, which acts
 * once, logs timings and stops the service.
 */
package com.library.zomato.ordering.voip;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.resources3.SharedPrefs;
import d.b.b.b.mqtt.MqttClientHolder;
import com.google.gson.Gson;
import com.library.app.ordering.R;
import app.analytics2.AnalyticsEvents2;
import com.zomato.commons.logging.ZCrashLogger;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;

public class VoipService extends Service implements RtcListener, AudioManager.OnAudioFocusChangeListener {

  /**
   * Timeouts and tick intervals are in milliseconds. For example, the ack wait is 10 s with a tick
   * each second, and MAX_CALL_TIME is 3,600,000 ms, or 60 minutes.
   */
  public static final long ACK_TIMEOUT = 10000;
  public static final long ACK_TIMER_COUNTDOWN_INTERVAL = 1000;
  public static final long CONNECTING_TIMEOUT = 5000;
  public static final long CONNECTING_TIMER_COUNTDOWN_INTERVAL = 1000;
  public static final long DIALING_INCOMING_TIMEOUT = 60000;
  public static final long DIALING_TIMER_COUNTDOWN_INTERVAL = 3000;
  public static final long INCOMING_TIMER_COUNTDOWN_INTERVAL = 1000;
  public static final long MAX_CALL_TIME = 3600000;
  public static final long ONGOING_TIMER_COUNTDOWN_INTERVAL = 1000;

  public static final String AUDIO_TRACK_ID = "audioPN";
  public static final String LOCAL_MEDIA_STREAM_ID = "localStreamPN";

  /**
   * Request codes keep the notification's PendingIntents apart, so the hangup, answer and
   * open-screen intents do not replace one another.
   */
  public static final int HANGUP_REQUEST_CODE = 102;
  public static final int ANSWER_REQUEST_CODE = 103;
  public static final int VOIP_CALL_ACT_REQUEST_CODE = 104;
  public static final String CHANNEL_ID = "voip_call";
  public static final int VOIP_NOTIFICATION_ID = 101;

  public static final String TAG = VoipService.class.getSimpleName();

  /* Vibration pattern: [ OFF DURATION, ON DURATION, OFF DURATION....] */
  public static final long[] VIBRATION_PATTERN = {0, 2000, 1000};

  /**
   * These are mirrored into every local broadcast so the call screen shows the current toggle
   * state. They are also reapplied to the speaker when the call connects.
   */
  public boolean isSpeakerOn = false;
  public boolean isMuteOn = false;
  public NotificationManager mNotificationManager;


  /**
   * Holds an action string: null before any call, then action_dialing or action_incoming, then
   * action_connecting, action_connected and finally action_cancel. Many methods call equals on it,
   * so those paths expect it to be set first.
   */
  public String currentStatus;
  public CountDownTimer incomingTimeoutTimer;
  public CountDownTimer dialingTimeoutTimer;
  public CountDownTimer ongoingCallTimer;
  public CountDownTimer ackTimeoutTimer;
  public CountDownTimer connectingTimeoutTimer;

  public AudioManager audioManager;
  public String ongoingCallTimeString;
  public MediaPlayer mediaPlayer;
  public Vibrator vibrator;
  public RtcClient pnRTCClient;
  /**
   * Guard that makes endCallWithMessage act only on its first call. Timeouts, focus loss, hangup
   * and peer events may all try to end the same call.
   */
  public boolean endCallWithMessageCalledFlag = false;
  public VoipDetails voipDetails;
  public VoipPeer voipPeer;
  public String tabID;
  public IBinder mBinder = new VoipServiceBinder();
  public boolean isOutgoingCall = false;
  public PowerManager.WakeLock wl;

  /**
   * Seconds spent in each phase, updated by the timer ticks and reported in the VoipCallEnded
   * analytics event.
   */
  public long incomingTime = 0, dialingTime = 0, connectingTime = 0, connectedTime = 0, ackTime = 0;

  /**
   * Dispatches on the intent action. A start intent and no action both fall through to the default
   * return.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && intent.getAction() != null) {

      String action = intent.getAction();

      switch (action) {

        case "action_dialing":
        case "action_incoming":

          // A second dialing or incoming request while a call exists is only logged and ignored,
          // so one service instance carries at most one call.
          if (currentStatus != null) {
            AnalyticsEvents2.trackWithDefaults("VoipCallInProgress", tabID, currentStatus);
            break;
          }

          // Status is set before validation, so a failed start still leaves a non-null status.
          // That blocks later dialing or incoming intents on this instance until it stops.
          currentStatus = action;

          // Abort if this is the first call and audio focus was not granted or details json not present or voip peer json not present
          Gson json = JsonUtils.gson;
          voipPeer = json.fromJson(intent.getStringExtra("voip_peer_json"), VoipPeer.class);
          voipDetails = json.fromJson(intent.getStringExtra("voip_details_json"), VoipDetails.class);

          this.tabID = intent.getStringExtra("tab_id");

          // Focus is requested before the JSON checks. A focus request that is delayed rather than
          // granted also ends the call here.
          if (!requestAudioFocus() || voipDetails == null || voipPeer == null) {
            endCallWithMessage(R.string.something_went_wrong_generic, "FAILED");
            break;
          }

          // Foreground start comes before the timers and WebRTC setup, so the notification is
          // shown for the whole call.
          startForeground(VOIP_NOTIFICATION_ID, getVoipCallNotification());
          openVoipCallActivity(intent);

          // The caller waits for the callee's ack under the ack timer. The callee sends its ack to
          // the rider channel right away and starts ringing under the incoming timer.
          if (action.equals("action_dialing")) {
            isOutgoingCall = true;
            startAckTimeoutTimer();
            AnalyticsEvents2.trackWithDefaults("VoipActionDialing", tabID, "");
          } else {
            sendAcknowledgement(VoipService.this, voipDetails.getVoipRiderChannel(), voipDetails.getVoipConsumerChannel());
            startIncomingTimeoutTimer();
            AnalyticsEvents2.trackWithDefaults("VoipActionIncoming", tabID, "");
          }

          initWebRTC();
          break;

        case "action_answer":

          // Abort if Audio Permission is not granted.
          if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            openVoipCallActivity(intent);
            AnalyticsEvents2.trackWithDefaults("VoipActionAnswer", tabID, "");
            break;
          }

          currentStatus = "action_connecting";

          // Stopping the timers silences the ringtone or vibration and cancels the 60 s incoming
          // timeout. The 5 s connecting timeout then ends the call unless a remote stream arrives
          // first.
          stopTimers();
          startConnectingTimeoutTimer();

          if (pnRTCClient != null) {
            pnRTCClient.connect();
          }

          // The notification is reposted so its text changes from incoming to ongoing and the
          // answer button drops away.
          mNotificationManager.notify(VOIP_NOTIFICATION_ID, getVoipCallNotification());
          openVoipCallActivity(intent);

          AnalyticsEvents2.trackWithDefaults("VoipActionAnswer", tabID, "");
          break;

        case "action_cancel":

          if (currentStatus == null) {
            AnalyticsEvents2.trackWithDefaults("VoipValueNull", tabID, "currentStatus");
          }

          // The status reported to the peer depends on the state before the cancel. A connected
          // call counts as SUCCESS; every other state, including incoming, counts as CANCELLED.
          String peerStatus = "CANCELLED";

          if ("action_connected".equals(currentStatus)) {
            peerStatus = "SUCCESS";
          } else if ("action_incoming".equals(currentStatus)) {
            peerStatus = "CANCELLED";
          }

          currentStatus = "action_cancel";
          endCallWithMessage(R.string.call_ended, peerStatus);
          AnalyticsEvents2.trackWithDefaults("VoipActionCancel", tabID, "");
          break;

        // Speaker and mute toggles come from the call screen. They are stored even when there is
        // no AudioManager, so later broadcasts still carry them.
        case "action_speaker_toggle":
          boolean speakerState = intent.getBooleanExtra("speaker_state", false);
          isSpeakerOn = speakerState;
          if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerState);
          }
          break;

        case "action_mute_toggle":
          boolean muteState = intent.getBooleanExtra("mute_state", false);
          isMuteOn = muteState;
          if (audioManager != null) {
            audioManager.setMicrophoneMute(muteState);
          }
      }
    }

    return super.onStartCommand(intent, flags, startId);
  }


  /**
   * Prepares the system managers and a partial wake lock that keeps the CPU running for the life
   * of the service. The lock is released in onDestroy.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

    ongoingCallTimeString = getString(R.string.time_0000);
    PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
    wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
    wl.acquire();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  @Override
  public void onRebind(Intent intent) {
    super.onRebind(intent);
  }

  /**
   * Returning false means onRebind is not called for later binds; they go through onBind again.
   */
  @Override
  public boolean onUnbind(Intent intent) {
    return false;
  }

  /**
   * Tears down the RTC client, stops the timers and releases the player, the wake lock, audio
   * focus and the call notification.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (pnRTCClient != null) {
      pnRTCClient.onDestroy();
    }
    stopTimers();
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }

    wl.release();
    removeAudioFocus();
    removeNotification();
  }

  /**
   * Initialises the WebRTC factory, builds one local audio track from a default audio source, and
   * attaches it in a stream to a new RtcClient before signalling begins.
   */
  private void initWebRTC() {
    PeerConnectionFactory.InitializationOptions.Builder optionsBuilder = PeerConnectionFactory.InitializationOptions.builder(this);
    optionsBuilder.setEnableInternalTracer(true);
    PeerConnectionFactory.initialize(optionsBuilder.createInitializationOptions());
    PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    pnRTCClient = new RtcClient(this, this, voipDetails);
    AudioTrack audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, factory.createAudioSource(new MediaConstraints()));
    MediaStream localStream = factory.createLocalMediaStream(LOCAL_MEDIA_STREAM_ID);
    localStream.addTrack(audioTrack);
    pnRTCClient.attachLocalMediaStream(localStream);
    initCall();
  }

  /**
   * Limits the client to one peer connection and opens its MQTT link. Only the caller sends
   * init_call to the rider channel; the callee waits to be contacted.
   */
  private void initCall() {
    try {
      pnRTCClient.setMaxConnections(1);
      pnRTCClient.initMqtt();
      if (currentStatus.equals("action_dialing")) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("init_call", true);
        pnRTCClient.transmit(voipDetails.getVoipRiderChannel(), jsonObject);
      }
    } catch (JSONException e) {
      e.getMessage();
      endCallWithMessage(R.string.something_went_wrong_generic, "FAILED");
    }
  }

  public class VoipServiceBinder extends Binder {
    public VoipService getService() {
      return VoipService.this;
    }
  }

  /**
   * Passes the service action on to the activity so the screen opens in the matching state.
   * NEW_TASK is needed because a Service has no activity task to start into.
   */
  private void openVoipCallActivity(Intent intent) {
    Intent voipNotifIntent = new Intent(VoipService.this, VoipCallingActivity.class);
    voipNotifIntent.setAction(intent.getAction());
    voipNotifIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(voipNotifIntent);
  }

  /**
   * Broadcasts action_dialing every second while waiting for the callee's ack. Example: at
   * millisUntilFinished 7000, ackTime = (10000 - 7000) / 1000 = 3. If no ack cancels it within 10
   * s and the call is still dialing, the call fails.
   */
  private void startAckTimeoutTimer() {
    ackTimeoutTimer = new CountDownTimer(ACK_TIMEOUT, ACK_TIMER_COUNTDOWN_INTERVAL) {
      @Override
      public void onTick(long millisUntilFinished) {
        sendBroadcast("action_dialing");
        ackTime = (ACK_TIMEOUT - millisUntilFinished) / 1000;
      }

      @Override
      public void onFinish() {
        if (currentStatus.equals("action_dialing")) {
          VoipService.this.endCallWithMessage(R.string.could_not_connect_please_try_regular_call, "FAILED");
        }
      }
    }.start();
  }

  /**
   * Gives the answered call 5 s to receive a remote stream. onAddRemoteStream stops this timer
   * through stopTimers; otherwise a call still in action_connecting ends as FAILED.
   */
  private void startConnectingTimeoutTimer() {

    connectingTimeoutTimer = new CountDownTimer(CONNECTING_TIMEOUT, CONNECTING_TIMER_COUNTDOWN_INTERVAL) {
      @Override
      public void onTick(long millisUntilFinished) {
        connectingTime = (CONNECTING_TIMEOUT - millisUntilFinished) / 1000;
      }

      @Override
      public void onFinish() {
        if (currentStatus.equals("action_connecting")) {
          VoipService.this.endCallWithMessage(R.string.could_not_connect_please_try_regular_call, "FAILED");
        }
      }
    }.start();
  }

  /**
   * Begins after the callee's ack. It plays the bundled ring resource on the voice-call stream
   * with the speaker off, loops it, and allows 60 s before ending the call as NO_ANSWER.
   */
  private void startDialingTimeoutTimer() {

    Uri uri = Uri.parse(
        new StringBuilder("android.resource://")
            .append(getPackageName())
            .append("/").append(R.raw.phone_ring)
            .toString()
    );

    mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);

    // If preparing the player fails, the error is only logged and the code continues to start the
    // player.
    try {
      mediaPlayer.setDataSource(getApplicationContext(), uri);
      mediaPlayer.prepare();
    } catch (IOException e) {
      ZCrashLogger.e(e);
    }
    mediaPlayer.setLooping(true);
    audioManager.setSpeakerphoneOn(false);
    mediaPlayer.start();
    dialingTimeoutTimer = new CountDownTimer(DIALING_INCOMING_TIMEOUT, DIALING_TIMER_COUNTDOWN_INTERVAL) {
      @Override
      public void onTick(long millisUntilFinished) {
        // The ringback is stopped on a tick once the call is connecting or connected. The tick is
        // 3 s, so it may play up to that long after the state changes.
        if (currentStatus.equals("action_connecting") || currentStatus.equals("action_connected")) {
          mediaPlayer.stop();
        }
        sendBroadcast("action_dialing");
        dialingTime = (DIALING_INCOMING_TIMEOUT - millisUntilFinished) / 1000;
      }

      @Override
      public void onFinish() {
        mediaPlayer.stop();
        VoipService.this.endCallWithMessage(R.string.rider_is_busy, "NO_ANSWER");
      }
    }.start();
  }


  @Override
  public void onAudioFocusChange(int focusChange) {
    // Permanent and transient focus loss both end the call; a loss where ducking is allowed does
    // not. The status is SUCCESS only if the call had connected.
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
        focusChange == AudioManager.AUDIOFOCUS_LOSS) {

      // Ends the call when audio focus is lost.
      String status = currentStatus.equals("action_connected") ? "SUCCESS" : "FAILED";

      endCallWithMessage(R.string.something_went_wrong_generic, status);
    }
  }

  /**
   * Returns true when there is no AudioManager or when giving up focus was granted.
   */
  private boolean removeAudioFocus() {

    return audioManager == null ||
        AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
  }

  /**
   * On API 26 and above, focus is asked for with an AudioFocusRequest that accepts a delayed gain.
   * Older versions use the stream-based call. In both cases only an immediate GRANTED result
   * returns true.
   */
  private boolean requestAudioFocus() {

    int result;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

      AudioAttributes playbackAttributes = new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .build();
      AudioFocusRequest focusRequest =
          new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
              .setAudioAttributes(playbackAttributes)
              .setAcceptsDelayedFocusGain(true)
              .setOnAudioFocusChangeListener(this)
              .build();
      result = audioManager.requestAudioFocus(focusRequest);
    } else {

      result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      return true;
    }
    return false;
  }

  /**
   * Alerts the user in a way that matches the ringer mode. Silent gives no sound. Vibrate repeats
   * the pattern from index 0, buzzing 2 s, pausing 1 s, and so on. Normal loops the default
   * ringtone on the speaker. The 60 s timer then broadcasts action_incoming each second and ends
   * the call as MISSED.
   */
  private void startIncomingTimeoutTimer() {
    switch (audioManager.getRingerMode()) {
      case AudioManager.RINGER_MODE_SILENT:
        break;
      case AudioManager.RINGER_MODE_VIBRATE:
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0));
        } else {
          vibrator.vibrate(VIBRATION_PATTERN, 0);
        }
        break;
      case AudioManager.RINGER_MODE_NORMAL:
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
          mediaPlayer.setDataSource(getApplicationContext(), defaultUri);
          mediaPlayer.prepare();
        } catch (IOException e) {
          ZCrashLogger.e(e);
        }
        mediaPlayer.setLooping(true);
        audioManager.setSpeakerphoneOn(true);
        mediaPlayer.start();
    }
    incomingTimeoutTimer = new CountDownTimer(DIALING_INCOMING_TIMEOUT, INCOMING_TIMER_COUNTDOWN_INTERVAL) {
      @Override
      public void onTick(long millisUntilFinished) {
        sendBroadcast("action_incoming");
        incomingTime = (DIALING_INCOMING_TIMEOUT - millisUntilFinished) / 1000;
      }

      @Override
      public void onFinish() {
        stopTimers();
        VoipService.this.endCallWithMessage(R.string.call_missed, "MISSED");
      }
    }.start();
  }

  /**
   * Counts up from connection, formatting the time as mm:ss. Example: at millisUntilFinished
   * 3,525,000, secondsElapsed = 75, which gives 1 minute 15 seconds and "01:15". When 60 minutes
   * pass, the call ends as SUCCESS.
   */
  private void startOngoingCallTimer() {

    ongoingCallTimer = new CountDownTimer(MAX_CALL_TIME, ONGOING_TIMER_COUNTDOWN_INTERVAL) {

      @Override
      public void onTick(long millisUntilFinished) {
        long secondsElapsed = (MAX_CALL_TIME - millisUntilFinished) / 1000;
        long minutes = secondsElapsed / 60;
        long seconds = secondsElapsed % 60;
        // Pads minutes and seconds to two digits; minutes stay below 60 during ticks because the
        // timer ends at 60 minutes.
        String minutesString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsString = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        ongoingCallTimeString = minutesString + ":" + secondsString;
        sendBroadcast("action_connected");
        connectedTime = secondsElapsed;
      }

      @Override
      public void onFinish() {
        VoipService.this.endCallWithMessage(R.string.call_ended, "SUCCESS");
      }
    }.start();
  }

  /**
   * Silences every alert and cancels all five timers. It is safe on fields that were never set
   * because each is null-checked. It is called on answer, on connection, on missed calls and when
   * a call ends.
   */
  private void stopTimers() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }
    if (vibrator != null) {
      vibrator.cancel();
    }
    if (dialingTimeoutTimer != null) {
      dialingTimeoutTimer.cancel();
    }
    if (incomingTimeoutTimer != null) {
      incomingTimeoutTimer.cancel();
    }
    if (ongoingCallTimer != null) {
      ongoingCallTimer.cancel();
    }
    if (ackTimeoutTimer != null) {
      ackTimeoutTimer.cancel();
    }
    if (connectingTimeoutTimer != null) {
      connectingTimeoutTimer.cancel();
    }
  }


  /**
   * Builds the ack envelope: packet.usermsg.ack_call = true, plus the user id, this side's
   * consumer channel as number, and a timestamp. It publishes the envelope to the rider channel
   * over MQTT. onMessage reads the same fields on the caller side. JSON errors are only logged.
   */
  private void sendAcknowledgement(Context context, String riderChannel, String consumerChannel) {
    try {
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("ack_call", true);
      JSONObject packet = new JSONObject();
      packet.put("usermsg", jsonObject);
      JSONObject mqttPacket = new JSONObject();
      mqttPacket.put("packet", packet);
      mqttPacket.put("id", String.valueOf(SharedPrefs.getUid()));
      mqttPacket.put("number", consumerChannel);
      mqttPacket.put("timestamp", System.currentTimeMillis());
      mqttPacket.toString();
      MqttClientHolder.factory.getClient(context).sendMessage(Collections.singletonList(riderChannel), mqttPacket.toString());
    } catch (JSONException e) {
      ZCrashLogger.e(e);
    }
  }


  @Override
  public void onMqttFailed(String message) {

  }

  @Override
  public void onMqttConnected(String channel) {

  }

  @Override
  public void onPeerStatusChanged(Peer peer) {
    peer.getId();
    peer.getStatus();
  }

  /**
   * Accepts only messages whose number equals the rider channel. The packet is read as text and
   * parsed again. The null check on dialingTimeoutTimer makes repeated acks start ringback at most
   * once, and the ack timer is cancelled so it cannot fail the call.
   */
  @Override
  public void onMessage(Peer peer, Object message) {
    message.toString();
    try {
      JSONObject jsonObject = new JSONObject(message.toString());
      String number = jsonObject.getString("number");
      JSONObject msg = new JSONObject(jsonObject.getString("packet"));
      if (number.equals(voipDetails.getVoipRiderChannel())) {
        if (msg.has("usermsg")) {
          if (msg.getJSONObject("usermsg").has("ack_call") && dialingTimeoutTimer == null) {
            if (ackTimeoutTimer != null) {
              ackTimeoutTimer.cancel();
            }
            startDialingTimeoutTimer();
          }
        }
      }
    } catch (JSONException e) {
      e.getMessage();
      e.printStackTrace();
    }
  }

  @Override
  public void onConnected(String id) {

  }

  @Override
  public void onCallReady(String callId) {

  }

  @Override
  public void onLocalStream(MediaStream stream) {

  }

  @Override
  public void onDebug(VoipMqttMessage message) {

  }

  /**
   * Sends the full call state on the local broadcast bus under action_voip_broadcast, so a
   * receiver can redraw from any single broadcast.
   */
  private void sendBroadcast(String action) {
    Intent intent = new Intent("action_voip_broadcast");
    intent.putExtra("tab_id", tabID);
    intent.putExtra("action", action);
    intent.putExtra("speaker_state", isSpeakerOn);
    intent.putExtra("mute_state", isMuteOn);
    intent.putExtra("voip_peer_json", JsonUtils.gson.toJson(voipPeer));
    intent.putExtra("ongoing_call_time", ongoingCallTimeString);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  /**
   * A stream with no audio tracks is ignored. The status is marked connected at once on the
   * calling thread. The timers, track enabling and notification update are posted to the main
   * looper, and the track count is checked again there before use.
   */
  @Override
  public void onAddRemoteStream(final MediaStream stream, Peer peer) {
    if (stream.audioTracks.size() == 0) {
      return;
    }
    currentStatus = "action_connected";
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (stream.audioTracks.size() == 0) {
          return;
        }

        // This stops the ringing and the connecting timeout, then starts the call clock. The
        // speaker is reset to the user's choice because ringing had switched it on for incoming
        // calls or off for outgoing ones.
        stopTimers();
        startOngoingCallTimer();
        //Enable incoming stream
        stream.audioTracks.get(0).setEnabled(true);
        audioManager.setSpeakerphoneOn(isSpeakerOn);

        mNotificationManager.notify(VOIP_NOTIFICATION_ID, getVoipCallNotification());
      }
    });
  }

  @Override
  public void onPeerConnectionClosed(Peer peer) {
    // Closing before connection is reported as BUSY, and after connection as SUCCESS.
    String status = currentStatus.equals("action_connected") ? "SUCCESS" : "BUSY";
    currentStatus = "action_cancel";
    endCallWithMessage(R.string.call_ended, status);
  }

  @Override
  public void onRemoveRemoteStream(MediaStream stream, Peer peer) {
    currentStatus = "action_cancel";
    endCallWithMessage(R.string.call_ended, "SUCCESS");
  }

  private void removeNotification() {
    mNotificationManager.cancel(VOIP_NOTIFICATION_ID);
  }

  /**
   * Builds the call notification from currentStatus, so it must be set first. Tapping it opens the
   * call screen with that status as the action. Hang up sends action_cancel to this service. Only
   * incoming calls get an Answer action, which sends action_answer.
   */
  private Notification getVoipCallNotification() {

    Intent notifIntent = new Intent(this, VoipCallingActivity.class);
    notifIntent.setAction(currentStatus);
    notifIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    PendingIntent pendingIntent = PendingIntent.getActivity(this, VOIP_CALL_ACT_REQUEST_CODE, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    Intent killCallIntent = new Intent(this, VoipService.class);
    killCallIntent.setAction("action_cancel");
    PendingIntent killCallPendingIntent = PendingIntent.getService(this, HANGUP_REQUEST_CODE, killCallIntent, 0);
    final NotificationCompat.Builder mBuilder;
    mBuilder = new NotificationCompat.Builder(VoipService.this, CHANNEL_ID)
        .setContentTitle(getString(R.string.delivery_partner))
        .setSmallIcon(R.drawable.ic_call)
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .addAction(R.drawable.ic_call_end, getString(R.string.hangup), killCallPendingIntent);

    if (currentStatus.equals("action_incoming")) {
      mBuilder.setContentText(getString(R.string.incoming_call));
      Intent answerCallIntent = new Intent(this, VoipService.class);
      answerCallIntent.setAction("action_answer");
      PendingIntent answerCallPendingIntent = PendingIntent.getService(this, ANSWER_REQUEST_CODE, answerCallIntent, 0);
      mBuilder.addAction(R.drawable.ic_call, getString(R.string.answer), answerCallPendingIntent);
    } else if (currentStatus.equals("action_dialing")) {
      mBuilder.setContentText(getString(R.string.dialing));
    } else {
      mBuilder.setContentText(getString(R.string.ongoing_call));
    }

    final Notification notification;
    // To have the intent of opening VoipCallingActivity even when other activities on HOME are present
    notification = mBuilder.setFullScreenIntent(pendingIntent, true).build();
    return notification;
  }


  /**
   * Acts once per service instance because of the flag. It logs the phase durations in seconds for
   * the call's direction, stops all alerts and timers, and broadcasts action_cancel. It then posts
   * the toast, foreground removal and stopSelf to the main looper, because the caller may be on
   * another thread.
   */
  private void endCallWithMessage(final int messageId, String peerEndStatus) {

    if (endCallWithMessageCalledFlag) {
      return;
    }

    endCallWithMessageCalledFlag = true;

    if (isOutgoingCall) {
      AnalyticsEvents2.trackEvent("VoipCallEnded", tabID, peerEndStatus, String.valueOf(isOutgoingCall), String.valueOf(ackTime), String.valueOf(dialingTime), String.valueOf(connectedTime));
    } else {
      AnalyticsEvents2.trackEvent("VoipCallEnded", tabID, peerEndStatus, String.valueOf(isOutgoingCall), String.valueOf(incomingTime), String.valueOf(connectingTime), String.valueOf(connectedTime));
    }

    stopTimers();

    /* Send cancel broadcast */
    sendBroadcast("action_cancel");

    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getApplicationContext(), messageId, Toast.LENGTH_SHORT).show();
        VoipService.this.stopForeground(true);
        VoipService.this.stopSelf();
      }
    });
  }

}
