/*
 * Sends a logo, a bitmap or text to the customer LCD through SunmiPrinterService. It acts only on
 * SUNMI devices whose model contains T2MINI. sendLCDLogo prefers the stored logo file. It falls
 * back to the bundled resource when the file is missing or reading it throws. Both paths scale to
 * 128x40 unless the image already has that exact size. A null service turns every send into a
 * no-op.
 */
package com.jalvovia.sale.pos.core.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.RemoteException

import androidx.preference.PreferenceManager

import com.jalvovia.common.android.library.logos.R
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.sunmi.peripheral.printer.SunmiPrinterService

import java.io.FileInputStream
import java.util.Locale

object CustomerDisplay {

    /**
     * Images of any other size are stretched to exactly 128x40 without keeping the aspect ratio,
     * so 256x64 becomes 128x40.
     */
    const val LCD_BITMAP_WIDTH = 128
    const val LCD_BITMAP_HEIGHT = 40

    private const val MANUFACTURER = "SUNMI"
    private const val MODEL = "T2MINI"

    /**
     * Both values are uppercased with the default locale. The manufacturer must match exactly,
     * while the model only needs to contain T2MINI, so "t2mini_s" qualifies.
     */
    private fun isMini() =
        Build.MANUFACTURER.uppercase(Locale.getDefault()) == MANUFACTURER
                && Build.MODEL.uppercase(Locale.getDefault()).contains(MODEL)

    fun sendLCDLogo(sunmiPrinterService: SunmiPrinterService?, context: Context) {

        if (isMini()) {

            val sp = PreferenceManager.getDefaultSharedPreferences(context)

            val logoFile = Logo.logoLcdFile(context, sp)

            if (logoFile.exists()){

                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888

                // Decoding and sending share this try, so an exception from either falls back to
                // the default logo.
                try {

                    val bitmap = BitmapFactory.decodeStream(FileInputStream(logoFile.path), null, options)

                    // A file that exists but does not decode gives null here, and nothing is sent,
                    // not even the default.
                    if (bitmap != null){
                        if (bitmap.width == LCD_BITMAP_WIDTH && bitmap.height == LCD_BITMAP_HEIGHT)
                            sunmiPrinterService?.sendLCDBitmap(bitmap, null)
                        else {
                            val scaledBitmap =
                                Bitmap.createScaledBitmap(bitmap, LCD_BITMAP_WIDTH, LCD_BITMAP_HEIGHT, true)
                            sunmiPrinterService?.sendLCDBitmap(scaledBitmap, null)
                            // This branch runs only when the sizes differ, so the scaled copy is a
                            // separate bitmap from the recycled original.
                            bitmap.recycle()
                        }
                    }

                }
                catch (e: Exception) {
                    e.printStackTrace()
                    sendLCDDefault(sunmiPrinterService, context)
                }

            } else sendLCDDefault(sunmiPrinterService, context)

        }

    }

    private fun sendLCDDefault(sunmiPrinterService: SunmiPrinterService?, context: Context) {

        // The bundled raw resource goes through the same exact-size check and scaling as the
        // stored file.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.raw.img_logo_ari_lcd, null)

        if (bitmap != null){
            if (bitmap.width == LCD_BITMAP_WIDTH && bitmap.height == LCD_BITMAP_HEIGHT)
                sunmiPrinterService?.sendLCDBitmap(bitmap, null)
            else {
                val scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, LCD_BITMAP_WIDTH, LCD_BITMAP_HEIGHT, true)
                sunmiPrinterService?.sendLCDBitmap(scaledBitmap, null)
                bitmap.recycle()
            }
        }

    }

    /**
     * Unlike sendLCDLogo, this and the two text senders catch nothing, so RemoteException from the
     * service reaches the caller.
     */
    @Throws(RemoteException::class)
    fun sendLCDBitmap(sunmiPrinterService: SunmiPrinterService?, bitmap: Bitmap) {

        if (isMini())
            sunmiPrinterService?.sendLCDBitmap(bitmap, null)

    }

    @Throws(RemoteException::class)
    fun sendLCDText(sunmiPrinterService: SunmiPrinterService?, text: String) {

        if (isMini())
            sunmiPrinterService?.sendLCDString(text, null)

    }

    /**
     * Sends two strings as top and bottom lines in one call, under the same device check.
     */
    @Throws(RemoteException::class)
    fun sendLCDText(sunmiPrinterService: SunmiPrinterService?, textTop: String, textBottom: String) {

        if (isMini())
            sunmiPrinterService?.sendLCDDoubleString(textTop, textBottom, null)

    }

}
