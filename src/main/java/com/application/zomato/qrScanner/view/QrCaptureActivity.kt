/*
 * Hosts a camera QR scanner with a bottom sheet for typed input, driving a view model that
 * resolves scanned or typed codes. onCreate reads a query-string map from the intent, wires click
 * listeners and LiveData observers, and builds the detector only when camera permission is
 * granted. Detected barcodes flow from BarcodeDetector through BarcodeTrackerFactory trackers into
 * onBarcodeDetected, which forwards matching URLs to scannerViewModel. The isPaused flag, set in
 * onPause and onResume, gates every camera start, and sheetState makes the sheet transitions in
 * collapseSheet and showProgressSheet run once per change.
 */
package com.application.zomato.qrScanner.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.qrScanner.ScannerType
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar
import com.library.tonguestun.faworderingsdk.qrcode.views.camera.CameraSourcePreview
import com.library.tonguestun.faworderingsdk.qrcode.views.camera.GraphicOverlay
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.molecules.ZTextInputField
import app.resources3.Callback
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils as QueryParser
import app.extensions.getDimenSize
import utils.extensions.nonNull
import app.extensions.setRoundedStrokeBackground
import app.permissions.PermissionHelper
import app.qrscanner.listeners.CloseClickListener
import app.qrscanner.listeners.CollapseSheetRunnable
import app.qrscanner.listeners.ExpandSheetClickListener
import app.qrscanner.listeners.FlashToggleClickListener
import app.qrscanner.listeners.QrActionResultObserver
import app.qrscanner.listeners.QrCloseButtonListener
import app.qrscanner.listeners.QrFinishClickListener
import app.qrscanner.listeners.QrKeyboardShiftListener
import app.qrscanner.listeners.QrOverlayObserver
import app.qrscanner.listeners.QrPageDataObserver
import app.qrscanner.listeners.QrResolvingFailedObserver
import app.qrscanner.listeners.QrViewModelFactory
import app.qrscanner.listeners.QrVoidEventObserver
import app.qrscanner.listeners.SubmitClickListener
import app.qrscan.viewmodel.QrScanViewContract
import app.qrscan.viewmodel.QrScanViewModel
import app.ui.dialog.PermissionDialogs
import app.Dimen
import app.vision.barcode.BarcodeGraphic
import app.vision.barcode.BarcodeGraphicTracker
import app.vision.barcode.BarcodeTrackerFactory
import app.vision.camera.CameraSource
import java.io.IOException
import java.util.regex.Pattern

class QrCaptureActivity : BaseAppCompactActivity(), BarcodeGraphicTracker.BarcodeUpdateListener {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, qrString: String?, paymentString: String?): Intent {
            return createIntent(context, qrString, null)
        }

        /**
         * When qrString is null the bundle has no "key_map", and onCreate then finishes the
         * activity at once.
         */
        fun createIntent(context: Context, qrString: String?, qrData: String?): Intent {
            val intent = Intent(context, QrCaptureActivity::class.java)
            val bundle = Bundle()
            if (qrString != null) {
                // Copying the parsed query into a HashMap gives a Serializable type that matches
                // the HashMap cast in onCreate.
                val map = HashMap<String, String>()
                map.putAll(QueryParser.getQueryMap(qrString))
                bundle.putSerializable("key_map", map)
                bundle.putString("QR_DATA", qrData)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Stays null when the intent has no map; every call on it goes through ?. for that reason.
     */
    var scannerViewModel: QrScanViewContract? = null
    var graphicOverlay: GraphicOverlay<BarcodeGraphic>? = null
    /**
     * Null until camera permission is granted and setupBarcodeDetector runs; startCameraSource
     * does nothing while it is null.
     */
    var cameraSource: CameraSource? = null
    var inputFields: ArrayList<ZTextInputField> = arrayListOf()
    /**
     * Holds "collapsed" or "progress" here; the transition methods compare against it so repeated
     * calls cause no work.
     */
    var sheetState = "collapsed"
    var pendingErrorCode: Int = 0
    var isPermissionAsked = false
    private lateinit var scannerType: ScannerType
    /**
     * True from onPause, and after onResume while the "DineBottomSheet" fragment is shown;
     * startCameraSource only stops the preview while it is set.
     */
    var isPaused: Boolean = false
    var selectedPosition = -1

    /**
     * Joins the text of all input fields in list order, treating empty or null text as nothing;
     * fields "12", "" and "AB" give "12AB", and an empty list gives "".
     */
    fun getInputText(): String = inputFields.fold("") { acc: String, zTextInputField: ZTextInputField ->
        acc + if (TextUtils.isEmpty(zTextInputField.getInputText())) {
            ""
        } else {
            zTextInputField.getInputText()!!
        }
    }


    @SuppressLint("InlinedApi")
    fun setupBarcodeDetector() {
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        val barcodeDetector = BarcodeDetector.Builder(this).build()
        // This activity is passed as the update listener, so each tracked barcode reaches
        // onBarcodeDetected.
        val barcodeFactory = BarcodeTrackerFactory(graphicOverlay, this)
        barcodeDetector.setProcessor(MultiProcessor.Builder(barcodeFactory).build())

        if (!barcodeDetector.isOperational) {
            // The detector is not ready; warn when the device is low on storage.
            if (registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) {
                Toast.makeText(this, "Low Storage", Toast.LENGTH_LONG).show()
            }
        }

        // Creates the camera source that feeds the barcode detector.
        val builder = CameraSource.Builder(this, barcodeDetector)
        builder.setFacing(0)
        builder.setRequestedPreviewSize(1600, 1024)

        // Focus and flash are set on the builder's camera source before build, so the built source
        // starts with continuous focus and the flash off.
        builder.cameraSource.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        builder.cameraSource.flashMode = Camera.Parameters.FLASH_MODE_OFF

        builder.setRequestedFps(15.0f)

        // The detector is owned by this camera source; a rebuilt source gets a fresh detector and
        // tracker factory.
        cameraSource = builder.build()
    }

    @Throws(SecurityException::class)
    fun startCameraSource() {

        // Keeps the camera off while an error sheet is open or the activity is paused, even when
        // called from keyboard or sheet callbacks.
        if (isPaused) {
            findViewById<CameraSourcePreview>(R.id.preview)?.stop()
            return
        }

        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // The error dialog is only shown; execution continues and still tries to start the
        // preview.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9002)
            dlg.show()
        }

        if (cameraSource != null) {
            try {
                val preview = findViewById<CameraSourcePreview>(R.id.preview)
                if (preview != null) {
                    preview.start(cameraSource, graphicOverlay)
                }
            } catch (e: IOException) {
                cameraSource!!.release()
                cameraSource = null
            }
        }
    }

    fun turnOffFlash() {
        // Acts only when the torch is on, so the flash icon is reset only in that case.
        if (cameraSource?.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            val flashButton = findViewById<ZIconFontTextView>(R.id.flashButton)
            flashButton.text = ResourceUtils.getString(R.string.icon_font_flash_off)
        }
    }

    override fun onBarcodeDetected(barcode: Barcode?) {
        // The scan is forwarded only when scannerType was set to CONTACTLESS_DINING and the value
        // contains an http or https URL with the fixed host and path prefix; find matches anywhere
        // in the string, so extra text around it is allowed.
        if (barcode?.displayValue?.let {
                this::scannerType.isInitialized && scannerType == ScannerType.CONTACTLESS_DINING &&
                    Pattern.compile("(?:(?:https\\:\\/\\/qr\\.example\\/qr\\/))|(?:(?:http\\:\\/\\/qr\\.example\\/qr\\/))")
                        .matcher(it).find()
            } == true) {
            findViewById<FrameLayout>(R.id.bottomSheetContainer).performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            // The false flag marks a live camera scan, unlike the QR_DATA replay in onCreate,
            // which passes true.
            scannerViewModel?.onQrScanned(
                Uri.parse(barcode?.displayValue.nonNull()).toString(), false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_capture)
        val window = window
        window?.attributes?.windowAnimations = R.style.SlideInActivityTransition

        // barcode scanner setup
        graphicOverlay = GraphicOverlay(this, null)
        graphicOverlay = findViewById(R.id.graphicOverlay)
        // The map comes from createIntent; a missing or non-HashMap extra takes the finish branch
        // below.
        val qrMap = intent.extras?.getSerializable("key_map") as? HashMap<String, String>
        if (qrMap != null) {
            // Only when permission is already granted is the detector built here; otherwise
            // onRequestPermissionsResult or onResume builds it later.
            val hasCameraPermission = PermissionHelper.requestCamera(this)
            if (hasCameraPermission) {
                setupBarcodeDetector()
            }

            if (qrMap.containsKey("qr_type")) {
                // scannerType stays uninitialised unless qr_type matches; onBarcodeDetected
                // checks that it is initialised before reading it.
                if (qrMap["qr_type"] as String == ScannerType.CONTACTLESS_DINING.type) {
                    scannerType = ScannerType.CONTACTLESS_DINING
                }
            }

            findViewById<ZIconFontTextView>(R.id.backButton).setOnClickListener(QrFinishClickListener(this))

            findViewById<ZIconFontTextView>(R.id.backButtonOverlay).setOnClickListener(QrCloseButtonListener(this))

            findViewById<LinearLayout>(R.id.collapsedViewGroup).setOnClickListener(ExpandSheetClickListener(this))

            // The eight floats are x/y radius pairs for the corners in clockwise order from
            // top-left.
            findViewById<FrameLayout>(R.id.bottomSheetContainer).apply {
                val radius = getDimenSize(context, Dimen.sushi_spacing_base)
                // only the top corners are rounded
                setRoundedStrokeBackground(
                    this,
                    -1,
                    floatArrayOf(radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f),
                    -1,
                    getDimenSize(context, Dimen.dimen_0)
                )
            }
            val dpCornerRadius = ResourceUtils.getDimension(R.dimen.corner_radius)
            // All eight radii equal, so every corner of the flash button gets the same rounding.
            ViewUtils.setBackgroundWithCornerRadii(
                findViewById<ZIconFontTextView>(R.id.flashButton),
                ResourceUtils.getColorById(R.color.color_black_with_alpha),
                FloatArray(8) { dpCornerRadius }
            )
            findViewById<ZIconFontTextView>(R.id.flashButton).setOnClickListener(FlashToggleClickListener(this))
            findViewById<ZButton>(R.id.expandedSheetButton).apply {
                setOnClickListener(SubmitClickListener(this@QrCaptureActivity))
            }
            // The pre-draw listener runs on every frame before drawing, letting the keyboard
            // listener react to layout changes in the content view.
            findViewById<View>(android.R.id.content)?.let { view ->
                view.viewTreeObserver.addOnPreDrawListener(
                    QrKeyboardShiftListener(
                        this,
                        view
                    )
                )
            }
            // The factory receives the parsed map, so the view model is built from the launch
            // query values.
            scannerViewModel = ViewModelProvider(this, QrViewModelFactory(qrMap)).get(QrScanViewModel::class.java)
            scannerViewModel?.getOverlayData()?.observe(this, QrOverlayObserver(this))
            scannerViewModel?.getPageDataLD()?.observe(this, QrPageDataObserver(this))
            scannerViewModel?.getDismissEvent()?.observe(this, QrVoidEventObserver(this))
            scannerViewModel?.getResolvingFailedData()?.observe(this, QrResolvingFailedObserver(this))
            scannerViewModel?.getActionData()?.observe(this, QrActionResultObserver(this))
            // Called after all observers are attached, so the overlay, page, dismiss, failure and
            // action LiveData already have this activity as an observer when initial data loads.
            scannerViewModel?.getInitialData()


            // viewfinder shown over the camera preview
            val finder = ViewFinder(this).apply {
                // Elevation 1 draws the viewfinder above preview children that have no elevation.
                ViewCompat.setElevation(this, 1.0f)
            }
            findViewById<CameraSourcePreview?>(R.id.preview)?.addView(finder)

            val qrData = intent.extras?.getString("QR_DATA")
            // A QR string passed by the caller is resolved right away without waiting for the
            // camera.
            if (qrData != null) {
                scannerViewModel?.onQrScanned(
                    qrData, true
                )

            }
        } else {
            // Without a query map there is nothing to resolve, so the screen closes.
            finish()
        }
    }

    /*
     * Stops the camera.
     */
    override fun onPause() {
        super.onPause()
        // Set before stopping so camera starts triggered later, such as by a keyboard hide, are
        // ignored until onResume.
        isPaused = true
        // The torch is switched off before the preview stops so it does not stay lit in the
        // background.
        turnOffFlash()
        findViewById<CameraSourcePreview>(R.id.preview)?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        turnOffFlash()
        // Release frees the camera, unlike stop in onPause, which leaves it ready for a restart.
        findViewById<CameraSourcePreview>(R.id.preview)?.release()
    }

    fun showCameraRationale() {
        // The snackbar is indefinite and anchored to the back button, so it stays until the user
        // taps OK.
        Snackbar.make(findViewById<ZIconFontTextView>(R.id.backButton), R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE).run {
            setAction(R.string.ok, CloseClickListener(this@QrCaptureActivity))
            show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionHelper.REQUEST_CAMERA -> {
                // A grant builds the detector and starts the preview right away, since onResume
                // may already have run without a camera source.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupBarcodeDetector()
                    startCameraSource()
                } else if (permissions.isNotEmpty()) {
                    val permissionInfo = PermissionHelper.PermissionInfo(permissions[0], this)
                    PermissionDialogs.requestPermission(permissionInfo,
                        this,
                        requestCode, true,
                        object : PermissionDialogs.PermissionCallback {
                            // Denial and cancel both show the rationale snackbar; the settings,
                            // negative and retry choices add no handling here.
                            override fun onDenied() {
                                showCameraRationale()
                            }

                            override fun onCancelled() {
                                showCameraRationale()
                            }

                            override fun onSettingsClicked() {}

                            override fun onNegativeClicked() {}

                            override fun onRetryClicked() {}
                        })
                }
            }
        }
    }

    /*
     * Restarts the camera.
     */
    override fun onResume() {
        super.onResume()
        // An open error sheet keeps the scanner paused until QrBottomSheetListener resumes it.
        isPaused = supportFragmentManager.findFragmentByTag("DineBottomSheet") != null
        // Rebuilds the source after an IOException or a permission granted in system settings
        // while the activity was away.
        if (cameraSource == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                setupBarcodeDetector()
            }
        }
        // Stopping first makes startCameraSource begin a fresh preview instead of starting one
        // that is already running.
        findViewById<CameraSourcePreview>(R.id.preview)?.stop()
        startCameraSource()
    }

    override fun onStart() {
        super.onStart()
        // The camera preview runs only while the soft keyboard is hidden, so typing in the sheet
        // pauses scanning.
        setKeyboardListener(object : Callback {
            override fun onShow() {
                // stop the camera preview
                findViewById<CameraSourcePreview>(R.id.preview)?.stop()
            }

            override fun onHide() {
                // Goes through startCameraSource, so the camera stays off if the activity is
                // paused.
                restartCamera()
            }

        })
    }

    @SuppressLint("RestrictedApi")
    fun collapseSheet() {
        // Leaving "progress" or any other state triggers the collapse; a second call while
        // collapsed does nothing.
        if (sheetState != "collapsed") {
            sheetState = "collapsed"
            KeyboardPaddingHelper.hideKeyboard(
                findViewById<FrameLayout>(R.id.bottomSheetContainer).context,
                findViewById<FrameLayout>(R.id.bottomSheetContainer)
            )
            findViewById<LinearLayout>(R.id.expandedViewGroup).let {
                // If the expanded group is already invisible no fade runs, so
                // CollapseSheetRunnable is not invoked.
                if (it.alpha != 0.0f) {
                    findViewById<LinearLayout>(R.id.expandedViewGroup).animate().alpha(
                        0.0f
                    ).setDuration(150).withEndAction(
                        CollapseSheetRunnable(
                            this
                        )
                    ).start()
                }
            }
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // The camera restarts while the fade-out is still running, not after it ends.
            restartCamera()
            // Alpha is set to zero before the view becomes visible so it fades in over 150 ms
            // without flashing at full opacity.
            findViewById<LinearLayout>(R.id.collapsedViewGroup).alpha =
                0.0f
            findViewById<LinearLayout>(R.id.collapsedViewGroup).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.collapsedViewGroup).animate().alpha(
                1.0f
            ).setDuration(
                150
            ).start()
        }
    }

    /**
     * Kept as a named entry point for listeners; it follows the same isPaused rule as
     * startCameraSource.
     */
    fun restartCamera(){
        startCameraSource()
    }

    @SuppressLint("RestrictedApi")
    fun showProgressSheet() {
        if (sheetState != "progress") {
            sheetState = "progress"
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.VISIBLE
            // Both view groups are hidden so only the progress bar shows; the camera state is left
            // unchanged.
            findViewById<LinearLayout>(R.id.expandedViewGroup).visibility = View.GONE
            findViewById<LinearLayout>(R.id.collapsedViewGroup).visibility = View.GONE
            // Focus is cleared before the keyboard is hidden so no input field keeps the cursor
            // while resolving.
            currentFocus?.clearFocus()
            KeyboardPaddingHelper.hideKeyboard(
                findViewById<FrameLayout>(R.id.bottomSheetContainer).context,
                findViewById<FrameLayout>(R.id.bottomSheetContainer)
            )
        }
    }
}
