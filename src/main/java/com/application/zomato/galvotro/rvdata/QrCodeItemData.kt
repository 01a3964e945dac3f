/*
 * QR code row data; the bitmap is nullable while the image URL, title and subtitle are required.
 */
package com.application.zomato.galvotro.rvdata

import android.graphics.Bitmap
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class QrCodeItemData(val bitmap: Bitmap?, val imageUrl: String, val title: String, val subtitle: String) : UniversalRvData
