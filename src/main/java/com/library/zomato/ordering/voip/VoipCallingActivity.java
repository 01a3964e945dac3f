/*
 * Shows the in-call screen for a voice-over-IP call and mirrors the call state held by
 * VoipService. The launch intent's action picks the first scene. After that, a local broadcast
 * receiver feeds changeUI, which moves between the dialing, incoming, connecting and connected
 * scenes, refreshes the peer's name and image, and updates the call timer. While started, the
 * activity binds to the service and sends user actions (answer, cancel, speaker, mute) back to it
 * as service intents that carry the current speaker and mute flags. On Marshmallow and later,
 * answering first passes a microphone permission check and may resume from the permission result
 * callback.
 */
package com.library.zomato.ordering.voip;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.customViews.ripplePulse.RippleBackground;
import com.zomato.zimageloader.ZImageLoader;

import app.ordering.base.main.R;
import app.analytics2.AnalyticsEvents2;
import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.utils.ActivityUtils;
import app.permissions.MicrophonePermissionClickListener;
import app.permissions.PermissionHelper;
import app.ui.dialog.PermissionDialogs;

public class VoipCallingActivity extends BaseAppCompactActivity {

    public static final String TAG = VoipCallingActivity.class.getSimpleName();

    public ImageView speakerButton;
    public TextView speakerText;
    public ImageView muteButton;
    public TextView muteText;
    public ImageView calleeImage;
    public TextView calleeName;
    public TextView calleeType;
    public TextView callTime;
    public TextView callStatus;

    /**
     * These are local copies of the service's speaker and mute states. changeUI overwrites them
     * from every broadcast, and the toggle methods flip them before sending them back, so the
     * buttons and the service stay in step.
     */
    public boolean isSpeakerOn = false;
    public boolean isMuteOn = false;

    public TextView voipLabel;
    public LinearLayout voipCallStatusLayout;
    public LinearLayout voipCallButtonsLayout;
    public LinearLayout voipMuteLayout;
    public LinearLayout voipSpeakerLayout;
    public LinearLayout voipCallEndLayout;
    public LinearLayout voipCallAnswerLayout;
    public LinearLayout voipEmptyLayout;
    public LinearLayout voipCalleeLayout;
    public RippleBackground rippleBackground;
    public LinearLayout rootContainer;

    /**
     * Timer text written by initViews. Only a connected broadcast that repeats the current status
     * replaces it, so it keeps its last value across later scene changes.
     */
    public String ongoingCallTime = "00:00";
    /**
     * Last action applied from a broadcast. It starts empty and onCreate never sets it, so the
     * first broadcast always goes through the scene switch, even when it repeats the action that
     * launched the activity.
     */
    public String mCurrentStatus = "";
    public VoipPeer voipPeer;
    /**
     * Analytics tag, empty until a broadcast supplies tab_id, so the VoipScreenShown event from
     * onCreate is sent with an empty tab.
     */
    public String tabID = "";

    public VoipService voipService;
    /**
     * True between onServiceConnected and either onServiceDisconnected or onStop; performAction
     * checks it before sending anything to the service.
     */
    public boolean isVoipServiceBound = false;

    /**
     * The cast assumes the bound service returns a VoipService.VoipServiceBinder; the service
     * instance is kept for as long as the binding lasts.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VoipService.VoipServiceBinder voipServiceBinder = (VoipService.VoipServiceBinder) service;
            voipService = voipServiceBinder.getService();
            isVoipServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isVoipServiceBound = false;
        }
    };

    /**
     * The registered filter uses the same action string, so this check mainly guards against a
     * null intent or action before changeUI reads the extras.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null
                    && intent.getAction().equals("action_voip_broadcast")) {
                changeUI(intent);
            }
        }
    };

    /**
     * Each scene sets which controls are visible, whether the ripple animation runs and whether
     * the callee block is enlarged; transitionToScene holds that mapping.
     */
    public enum Scene {
        SCENE_DIALING,
        SCENE_INCOMING,
        SCENE_CONNECTED,
        SCENE_CONNECTING
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voip_calling);
        // Lets the call screen appear over the lock screen, dismiss the keyguard and wake the
        // display; onDestroy clears the same three flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Views must be bound before any scene transition, because transitionToScene and
        // changeCalleeViews use these fields directly.
        fetchViews();

        if (getIntent() != null && getIntent().getAction() != null) {
            String action = getIntent().getAction();

            // Any action other than the three listed, including action_connecting, falls to the
            // connecting scene. voipPeer is still null here, so the transition's end listener
            // loads no peer image until a broadcast arrives.
            switch (action) {
            case "action_dialing":
                transitionToScene(Scene.SCENE_DIALING);
                break;
            case "action_incoming":
                transitionToScene(Scene.SCENE_INCOMING);
                break;
            case "action_connected":
                transitionToScene(Scene.SCENE_CONNECTED);
                break;
            default:
                transitionToScene(Scene.SCENE_CONNECTING);
                break;
            }

            AnalyticsEvents2.trackWithDefaults("VoipScreenShown", tabID, action);
        }

        // Registration comes after the first scene is laid out, so changeUI can only run once the
        // views exist. onDestroy removes it.
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    private void registerReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("action_voip_broadcast"));
    }

    @Override
    public void onStart() {
        super.onStart();

        // With flags of 0 the bind does not create the service; the connection completes only once
        // VoipService exists. Until then isVoipServiceBound stays false, and any user action
        // finishes the activity.
        Intent service = new Intent(this, VoipService.class);
        bindService(service, mServiceConnection, 0);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Paired with the bind in onStart. The flag is reset here because an explicit unbind does
        // not call onServiceDisconnected.
        unbindService(mServiceConnection);
        isVoipServiceBound = false;
    }

    /**
     * Each call refreshes the tab, toggle flags and peer from the extras. It then changes scene if
     * the action differs from mCurrentStatus, or only updates the timer for a repeated
     * action_connected. Example: a first connected broadcast carrying 00:05 transitions and
     * initViews shows the stored ongoingCallTime (00:00 initially); a second carrying 00:06 sets
     * callTime to 00:06.
     */
    private void changeUI(Intent intent) {
        String action = intent.getStringExtra("action");
        // A broadcast with no action extra is dropped before any field changes.
        if (action == null) {
            return;
        }

        // These fields are overwritten even when the status repeats; a missing extra makes tabID
        // null and both flags false.
        tabID = intent.getStringExtra("tab_id");
        isSpeakerOn = intent.getBooleanExtra("speaker_state", false);
        isMuteOn = intent.getBooleanExtra("mute_state", false);
        voipPeer = JsonUtils.fromJson(intent.getStringExtra("voip_peer_json"), VoipPeer.class);

        // An action not listed in this switch still becomes mCurrentStatus and triggers initViews,
        // without any scene change.
        if (!mCurrentStatus.equals(action)) {
            switch (action) {
            case "action_dialing":
                transitionToScene(Scene.SCENE_DIALING);
                break;
            case "action_incoming":
                transitionToScene(Scene.SCENE_INCOMING);
                break;
            case "action_connected":
                transitionToScene(Scene.SCENE_CONNECTED);
                break;
            case "action_cancel":
                // Finishing does not end this method, so the status update and initViews below
                // still run after a cancel.
                finishAndRemoveTask();
                break;
            case "action_connecting":
                transitionToScene(Scene.SCENE_CONNECTING);
                break;
            }

            mCurrentStatus = action;
            // Runs after the scene change, so the name, timer and speaker and mute button styles
            // reflect the extras just read.
            initViews();

        } else if (action.equals("action_connected")) {
            // Repeated connected broadcasts carry the running call time; no transition runs for
            // them.
            ongoingCallTime = intent.getStringExtra("ongoing_call_time");
            callTime.setText(ongoingCallTime);
        }
    }

    /**
     * beginDelayedTransition records rootContainer's current layout, so every visibility and
     * weight change made after it in this method is animated. The listener shows the placeholder
     * on the callee image while views move, then loads the peer image at the end. That final load
     * happens only once a broadcast has set voipPeer.
     */
    private void transitionToScene(Scene scene) {
        AutoTransition transition = new AutoTransition();
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                ZImageLoader.loadResource(calleeImage, R.drawable.circular_user_bg);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if (voipPeer != null) {
                    ZImageLoader.loadUrlWithSize(calleeImage, null, voipPeer.getImage(), R.drawable.circular_user_bg, R.drawable.circular_user_bg);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
        TransitionManager.beginDelayedTransition(rootContainer, transition);

        switch (scene) {
        case SCENE_INCOMING:

            rippleBackground.startRippleAnimation();
            // Each weight sum matches the number of visible buttons: end and answer here, end plus
            // mute and speaker when connected, and end alone when dialing or connecting.
            voipCallButtonsLayout.setWeightSum(2);
            voipLabel.setText(R.string.incoming_call);
            voipMuteLayout.setVisibility(View.GONE);
            voipSpeakerLayout.setVisibility(View.GONE);
            voipCallAnswerLayout.setVisibility(View.VISIBLE);
            voipCallStatusLayout.setVisibility(View.GONE);
            voipEmptyLayout.setVisibility(View.GONE);

            changeCalleeViews(true);

            break;
        case SCENE_CONNECTED:

            rippleBackground.stopRippleAnimation();
            voipCallButtonsLayout.setWeightSum(3);
            voipLabel.setText(R.string.voice_call);
            voipMuteLayout.setVisibility(View.VISIBLE);
            voipSpeakerLayout.setVisibility(View.VISIBLE);
            voipCallAnswerLayout.setVisibility(View.GONE);
            voipCallStatusLayout.setVisibility(View.VISIBLE);
            voipEmptyLayout.setVisibility(View.VISIBLE);

            // The scene resets the timer text; when changeUI caused the scene change, initViews
            // then overwrites it with ongoingCallTime.
            callTime.setText(R.string.time_0000);
            callStatus.setText(R.string.ongoing);
            voipCallStatusLayout.setVisibility(View.VISIBLE);

            changeCalleeViews(false);

            break;
        case SCENE_CONNECTING:
        default:

            // Connecting shows only the end button and a status line reading connecting, with the
            // callee block shrunk as in the connected scene.
            rippleBackground.stopRippleAnimation();
            voipCallButtonsLayout.setWeightSum(1);
            voipLabel.setText(R.string.voice_call);
            voipMuteLayout.setVisibility(View.GONE);
            voipSpeakerLayout.setVisibility(View.GONE);
            voipCallAnswerLayout.setVisibility(View.GONE);
            voipCallStatusLayout.setVisibility(View.VISIBLE);
            voipEmptyLayout.setVisibility(View.VISIBLE);

            callTime.setText(R.string.time_0000);
            callStatus.setText(R.string.connecting);
            voipCallStatusLayout.setVisibility(View.VISIBLE);

            changeCalleeViews(false);

            break;
        case SCENE_DIALING:

            rippleBackground.startRippleAnimation();
            voipCallButtonsLayout.setWeightSum(1);
            voipLabel.setText(R.string.voice_call);
            voipMuteLayout.setVisibility(View.GONE);
            voipSpeakerLayout.setVisibility(View.GONE);
            voipCallAnswerLayout.setVisibility(View.GONE);
            voipCallStatusLayout.setVisibility(View.GONE);
            voipEmptyLayout.setVisibility(View.GONE);

            changeCalleeViews(true);
            break;
        }

    }

    /**
     * Switches the callee block between weight 3 (expanded) and weight 1, and scales the image by
     * a factor read from resources. The guard matters because scaling multiplies the current size.
     * Example: a 100 px image with a factor of 1.5 becomes 150 px, and a second expand without the
     * guard would make it 225 px. For the size to return to where it started, the shrink factor
     * must undo the grow factor. A starting weight other than 3 or 1 always passes the guard.
     */
    private void changeCalleeViews(boolean expand) {
        float currentLayoutWeight = ((LinearLayout.LayoutParams) voipCalleeLayout.getLayoutParams()).weight;
        if ((currentLayoutWeight == 3 && expand) || (currentLayoutWeight == 1.0f && !expand)) {
            return;
        }
        TypedValue typedValue = new TypedValue();

        if (expand) {
            // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so the cast at the top
            // still works on later calls. Height 0 with a weight lets the parent divide its height
            // by weight.
            voipCalleeLayout.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 0, 3f));
            // The factor is read as a raw float. The int casts below truncate, so repeated expand
            // and shrink cycles can lose a pixel.
            getResources().getValue(R.dimen.voip_callee_layout_increase_factor, typedValue, true);

            calleeImage.getLayoutParams().height = (int) (calleeImage.getLayoutParams().height * typedValue.getFloat());
            calleeImage.getLayoutParams().width = (int) (calleeImage.getLayoutParams().width * typedValue.getFloat());
            calleeImage.requestLayout();

            // Sizes come from pixel dimensions and are applied in px units, so they are not scaled
            // a second time.
            calleeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, calleeName.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_textsize_700));
            calleeType.setTextSize(TypedValue.COMPLEX_UNIT_PX, calleeType.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_textsize_600));

        } else {
            voipCalleeLayout.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            getResources().getValue(R.dimen.voip_callee_layout_decrease_factor, typedValue, true);

            calleeImage.getLayoutParams().height = (int) (calleeImage.getLayoutParams().height * typedValue.getFloat());
            calleeImage.getLayoutParams().width = (int) (calleeImage.getLayoutParams().width * typedValue.getFloat());
            calleeImage.requestLayout();

            calleeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, calleeName.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_textsize_500));
            calleeType.setTextSize(TypedValue.COMPLEX_UNIT_PX, calleeType.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_textsize_400));
        }
    }

    /**
     * Refreshes the peer-dependent views after a status change. With no peer it only sends a
     * VoipValueNull analytics event and leaves the name, image, timer and button styles unchanged.
     */
    private void initViews() {
        if (voipPeer == null) {
            AnalyticsEvents2.trackWithDefaults("VoipValueNull", tabID, "voipPeer");
            return;
        }
        String calleeNameString = voipPeer.getName();
        if ("action_dialing".equals(mCurrentStatus)) {
            // This has to be visible only on Dialing Screen.
            calleeNameString = getString(R.string.calling) + " " + calleeNameString + "...";
        }

        // Button styles follow the flags just read from the broadcast, not the user's last tap.
        toggleSpeakerUI();
        toggleMuteUI();

        callTime.setText(ongoingCallTime);
        calleeName.setText(calleeNameString);
        ZImageLoader.loadUrlWithSize(calleeImage, null, voipPeer.getImage(), R.drawable.circular_user_bg, R.drawable.circular_user_bg);
    }

    private void fetchViews() {
        speakerButton = (ImageView) findViewById(R.id.voip_speaker_button);
        speakerText = (TextView) findViewById(R.id.voip_call_speaker_text);
        muteButton = (ImageView) findViewById(R.id.voip_mute_button);
        muteText = (TextView) findViewById(R.id.voip_call_mute_text);
        calleeImage = (ImageView) findViewById(R.id.voip_callee_image);
        calleeName = (TextView) findViewById(R.id.voip_callee_name);
        calleeType = (TextView) findViewById(R.id.voip_callee_type);
        callTime = (TextView) findViewById(R.id.voip_call_time);
        voipLabel = (TextView) findViewById(R.id.voip_label_tv);
        callStatus = (TextView) findViewById(R.id.voip_call_status);
        voipCallStatusLayout = (LinearLayout) findViewById(R.id.voip_call_status_layout);
        voipCallButtonsLayout = (LinearLayout) findViewById(R.id.voip_call_buttons_layout);
        voipMuteLayout = (LinearLayout) findViewById(R.id.voip_mute_layout);
        voipCallEndLayout = (LinearLayout) findViewById(R.id.voip_call_end_layout);
        voipCallAnswerLayout = (LinearLayout) findViewById(R.id.voip_call_answer_layout);
        voipSpeakerLayout = (LinearLayout) findViewById(R.id.voip_speaker_layout);
        voipEmptyLayout = (LinearLayout) findViewById(R.id.voip_empty_layout);
        voipCalleeLayout = (LinearLayout) findViewById(R.id.voip_callee_layout);
        rippleBackground = (RippleBackground) findViewById(R.id.ripple_layout);
        rootContainer = (LinearLayout) findViewById(R.id.rootContainer);
    }

    /**
     * Dispatches by view id. Each analytics event is sent after its action, so the speaker and
     * mute events carry the new state. The accept event is sent even when answering waits on the
     * microphone permission.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.voip_call_answer_button) {

            if (answerCallFromVoip()) {
                answerCall();
            }
            AnalyticsEvents2.trackWithDefaults("VoipAcceptButtonClicked", tabID, "");

        } else if (view.getId() == R.id.voip_call_end_button) {

            cancelCall();
            AnalyticsEvents2.trackWithDefaults("VoipRejectButtonClicked", tabID, "");

        } else if (view.getId() == R.id.voip_speaker_button) {

            toggleSpeaker();
            AnalyticsEvents2.trackWithDefaults("VoipSpeakerClicked", tabID, String.valueOf(isSpeakerOn));

        } else if (view.getId() == R.id.voip_mute_button) {

            toggleMute();
            AnalyticsEvents2.trackWithDefaults("VoipMuteClicked", tabID, String.valueOf(isMuteOn));

        }
    }

    // Returns whether the call can be answered right away; otherwise asks for the microphone permission.
    private boolean answerCallFromVoip() {
        // Before Marshmallow, permissions are granted at install time, so the call can be answered
        // at once.
        boolean isMarshMallow = false;
        if (!PermissionHelper.isPreMarshmallow()) {
            isMarshMallow = true;
        }

        if (!isMarshMallow) {
            return true;
        }

        // When ActivityUtils reports an active call, the method returns false without asking for
        // any permission, so the call is not answered.
        boolean isCallActive = false;
        if (ActivityUtils.isCallActive(this)) {
            isCallActive = true;
        }

        if (isCallActive) {
            return false;
        }

        boolean hasRecordPermission = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            hasRecordPermission = true;
        }

        if (hasRecordPermission) {
            return true;
        }

        // After an earlier denial, a snackbar explains the need and its OK action passes control
        // to MicrophonePermissionClickListener. Otherwise the system dialog is shown, and its
        // result arrives in onRequestPermissionsResult. Errors on either path are swallowed, and
        // the call stays unanswered.
        if (ActivityCompat.shouldShowRequestPermissionRationale(VoipCallingActivity.this, Manifest.permission.RECORD_AUDIO)) {
            ViewGroup contentView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            try {
                Snackbar snackbar = Snackbar.make(contentView, app.shared.permissions.R.string.permission_microphone_rationale, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(android.R.string.ok, new MicrophonePermissionClickListener(this));
                snackbar.show();
            } catch (Throwable ignored) {
            }
        } else {
            try {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PermissionHelper.REQUEST_RECORD_AUDIO);
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    /**
     * The connecting scene is shown right away, before the service reports back, and then the
     * service is asked to answer.
     */
    private void answerCall() {
        transitionToScene(Scene.SCENE_CONNECTING);
        performAction("action_answer");
    }

    /**
     * The activity closes whether or not the service received the cancel intent.
     */
    private void cancelCall() {
        performAction("action_cancel");
        finishAndRemoveTask();
    }

    /**
     * The flag flips before the UI update and before performAction, so the intent carries the new
     * state.
     */
    private void toggleSpeaker() {
        isSpeakerOn = !isSpeakerOn;
        toggleSpeakerUI();

        performAction("action_speaker_toggle");
    }

    private void toggleSpeakerUI() {
        if (isSpeakerOn) {
            speakerButton.setBackgroundResource(R.drawable.circle_call_icons_enabled);
            // The speaker tint is set on the ImageView itself, while toggleMuteUI tints the mute
            // drawable; SRC_ATOP recolours only the icon's pixels.
            speakerButton.setColorFilter(ContextCompat.getColor(this, R.color.sushi_grey_400), PorterDuff.Mode.SRC_ATOP);
            speakerText.setTextColor(getResources().getColor(R.color.color_white));
        } else {
            speakerButton.setBackgroundResource(R.drawable.circle_call_icons_disabled);
            speakerButton.setColorFilter(ContextCompat.getColor(this, R.color.sushi_grey_800), PorterDuff.Mode.SRC_ATOP);
            speakerText.setTextColor(getResources().getColor(R.color.sushi_grey_800));
        }
    }

    private void toggleMute() {
        isMuteOn = !isMuteOn;
        toggleMuteUI();

        performAction("action_mute_toggle");
    }

    private void toggleMuteUI() {
        if (isMuteOn) {
            muteButton.setBackgroundResource(R.drawable.circle_call_icons_enabled);
            // The mute button needs a drawable set, because its tint goes through getDrawable().
            muteButton.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.sushi_grey_400), PorterDuff.Mode.SRC_ATOP);
            muteText.setTextColor(getResources().getColor(R.color.color_white));
        } else {
            muteButton.setBackgroundResource(R.drawable.circle_call_icons_disabled);
            muteButton.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.sushi_grey_800), PorterDuff.Mode.SRC_ATOP);
            muteText.setTextColor(getResources().getColor(R.color.sushi_grey_800));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionHelper.REQUEST_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                answerCall();
            } else {
                if (permissions.length > 0) {
                    PermissionDialogs.requestPermission(new PermissionHelper.PermissionInfo(permissions[0], this), this, requestCode, true, null);
                }
            }
        }
    }

    /**
     * Sends each action to VoipService as a started-service intent rather than through the binder,
     * and every intent carries both toggle flags. The binding serves only to show that the service
     * is alive. When unbound, the activity closes instead. On Android O and later, background
     * service starts are restricted, so startForegroundService is used there.
     */
    private void performAction(String action) {
        if (isVoipServiceBound) {
            Intent intent = new Intent(VoipCallingActivity.this, VoipService.class);
            intent.putExtra("speaker_state", isSpeakerOn);
            intent.putExtra("mute_state", isMuteOn);
            intent.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            // The activity wasn't bound to the VoipService, so finish the activity.
            finishAndRemoveTask();
        }
    }

}
