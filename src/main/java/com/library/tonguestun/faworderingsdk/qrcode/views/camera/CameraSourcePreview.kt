package com.library.tonguestun.faworderingsdk.qrcode.views.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import app.vision.camera.CameraSource
import java.io.IOException

/**
 * The camera preview of a barcode scan: a surface for the camera source's preview (the overlay of
 * found codes is its own view). The camera starts once both a source is given and the surface
 * exists, and stops when the surface goes.
 */
class CameraSourcePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context)
    private var cameraSource: CameraSource? = null
    private var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Starts the source on this preview (at once when the surface exists, else when it comes); the
     * overlay draws itself over it.
     */
    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay<*>?) {
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class)
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            startRequested = false
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceAvailable = true
        try {
            startIfReady()
        } catch (e: IOException) {
            release()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceAvailable = false
        stop()
    }
}
