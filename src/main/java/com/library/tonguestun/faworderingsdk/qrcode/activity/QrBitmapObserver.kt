/*
 * Puts each non-null bitmap from the view model into the layout's image view; a null bitmap or a
 * null binding leaves the current image unchanged.
 */
package com.library.tonguestun.faworderingsdk.qrcode.activity

import android.graphics.Bitmap

import androidx.lifecycle.Observer

import app.databinding.layouts.GenerateQrFragmentBinding

class QrBitmapObserver(private val binding: GenerateQrFragmentBinding?) :
    Observer<Bitmap?> {
    override fun onChanged(it: Bitmap?) {
        it?.let {
            binding?.imageView?.setImageBitmap(it)
        }
    }
}
