/*
 * Resolves, downloads and scales company images: logos in several sizes, a cover, and
 * receipt-printer logos, all kept in the app's files directory. The path getters build a file name
 * from the URL stored in SettingsCore. The saveLogo overloads fetch an image over HTTP on the IO
 * dispatcher, re-encode it into a temporary cache file, copy it into filesDir with copyLogo, and
 * then delete the cache file. generateLogoPrinter loads the printer file that the getters resolve
 * and scales it for the paper width, or falls back to a bundled image. A download is skipped when
 * the target file already exists, so only a URL with a different file name brings in a new image.
 */
package com.jalvovia.core.android.library.core.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.preference.PreferenceManager

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.fileRemoteName
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.printer_utils.R
import com.jalvovia.core.android.library.core.core.platform.SettingsCore

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

object Logo {

    /**
     * Takes the last segment of the stored LCD logo URL as the file name inside filesDir; the
     * other getters below do the same with their own settings key.
     */
    fun logoLcdFile(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoLcdUrl(sharedPreferences).fileRemoteName()
        // A blank remote name maps to the String.dash fallback name, so every getter with no
        // configured URL resolves to the same fallback file.
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun logoLargeFile(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoLargeUrl(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun logoMediumFile(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoMediumUrl(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun logoSmallFile(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoSmallUrl(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun coverFile(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyCoverUrl(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun logoPrinter80File(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoPrinter80Url(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    fun logoPrinter58File(context: Context, sharedPreferences: SharedPreferences): File {
        val remoteName = SettingsCore.getCompanyLogoPrinter58Url(sharedPreferences).fileRemoteName()
        val fileName = remoteName.ifBlank { "${String.dash}.jpg" }

        return File("${context.filesDir}/${fileName}")
    }

    /**
     * Stores the image under two names, the URL's last path segment and logoName. It always
     * re-encodes as PNG, whatever the source extension is.
     */
    suspend fun saveLogo(context: Context, logoUrl: String, logoName: String) = withContext(Dispatchers.IO) {
        val remoteName = logoUrl.substringAfterLast("/", String.empty)
        Timber.tag("saveLogo").d("url: $logoUrl, logoName: $logoName, remoteName: $remoteName")
        if (!remoteName.isBlank()) {
            val remoteFile = File("${context.filesDir}/$remoteName")
            Timber.tag("saveLogo").d("url: $logoUrl, logoName: $logoName, remoteFile: $remoteFile")
            // Only the remote-name file is checked, so an existing download also stops logoName
            // from being rewritten.
            if (!remoteFile.exists()) {
                var urlConnection: HttpURLConnection? = null
                try {
                    val url = URL(logoUrl)
                    urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.connect()
                    val inputStream = urlConnection.inputStream
                    val bufferedInputStream = BufferedInputStream(inputStream)
                    // If the stream cannot be decoded, the compress call below throws, the catch
                    // logs it, and neither target file is written.
                    val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
                    val cacheFile = File("${context.cacheDir}/$remoteName")
                    val remoteFile = File("${context.filesDir}/$remoteName")
                    val logoFile = File("${context.filesDir}/$logoName")

                    val fileOutputStream = FileOutputStream(cacheFile)
                    val format = Bitmap.CompressFormat.PNG
                    val quality = 100
                    // PNG is lossless, so the quality value has no effect on the output.
                    bitmap.compress(format, quality, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    // The cache file is fully written and closed before both copies are made, so
                    // each target gets the complete image; the remote-name copy is the one the
                    // existence check tests on later calls.
                    copyLogo(cacheFile, logoFile)
                    copyLogo(cacheFile, remoteFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The finally block runs on both success and failure, so the temporary cache
                    // file never outlives the call; errors from deleting it are ignored.
                    try {
                        val cacheFile = File("${context.cacheDir}/$remoteName")
                        if (cacheFile.exists())
                            cacheFile.delete()
                    } catch (e: Exception) {
                    }

                    urlConnection?.disconnect()
                }
            }
        }
    }

    /**
     * Accepts only names ending in png, jpg, jpeg or bmp, in any case, and stores the image only
     * under its remote name, re-encoded according to its extension.
     */
    suspend fun saveLogo(context: Context, logoUrl: String) = withContext(Dispatchers.IO) {
        val remoteName = logoUrl.fileRemoteName()
        Timber.tag("saveLogo").d("url: $logoUrl, remoteName: $remoteName")
        if (!remoteName.isBlank()) {
            if (remoteName.lowercase().endsWith(".png") || remoteName.lowercase().endsWith(".jpg") || remoteName.lowercase().endsWith(".jpeg") || remoteName.lowercase().endsWith(".bmp")) {
                val remoteFile = File("${context.filesDir}/$remoteName")
                Timber.tag("saveLogo").d("url: $logoUrl, remoteFile: $remoteFile")
                if (!remoteFile.exists()) {
                    val remoteFileExtension = remoteName.substringAfterLast(".")
                    Timber.tag("saveLogo").d("extension: $remoteFileExtension, remoteFile: $remoteFile")
                    if (!remoteFileExtension.isBlank()) {
                        var urlConnection: HttpURLConnection? = null
                        try {
                            val url = URL(logoUrl)
                            urlConnection = url.openConnection() as HttpURLConnection
                            urlConnection.connect()
                            val inputStream = urlConnection.inputStream
                            val bufferedInputStream = BufferedInputStream(inputStream)
                            val bitmap = BitmapFactory.decodeStream(bufferedInputStream)
                            val cacheFile = File("${context.cacheDir}/$remoteName")
                            val remoteFile = File("${context.filesDir}/$remoteName")

                            val fileOutputStream = FileOutputStream(cacheFile)
                            // A "Logo.BMP" name has the extension "BMP", which takes the else
                            // branch, so the file keeps its .bmp name but holds JPEG data.
                            val format = when(remoteFileExtension.uppercase()){
                                "JPG","JPEG" -> {
                                    Bitmap.CompressFormat.JPEG
                                }
                                "PNG" -> {
                                    Bitmap.CompressFormat.PNG
                                }
                                else -> {
                                    Bitmap.CompressFormat.JPEG
                                }
                            }
                            val quality = 100
                            bitmap.compress(format, quality, fileOutputStream)
                            fileOutputStream.flush()
                            fileOutputStream.close()

                            // The copy is made only after the cache stream is closed, so the
                            // target receives the whole encoded image.
                            copyLogo(cacheFile, remoteFile)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            try {
                                val cacheFile = File("${context.cacheDir}/$remoteName")
                                if (cacheFile.exists())
                                    cacheFile.delete()
                            } catch (e: Exception) {
                            }

                            urlConnection?.disconnect()
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites the target with the source's bytes. Exceptions thrown while opening either stream
     * happen before the try and reach the caller, where both saveLogo overloads catch them.
     */
    private fun copyLogo(source: File, target: File) {
        val fis = FileInputStream(source)
        val fos = FileOutputStream(target)
        try {
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var length: Int = Int.zero
            // copy chunk by chunk until the end of the stream
            while (fis.read(buffer).apply { length = this }.isGtZero()) {
                fos.write(buffer, Int.zero, length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis.close()
            } catch (e: Exception) {
            }

            try {
                fos.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Deletes only the logoName copy in filesDir and leaves the remote-name copy, so the
     * four-argument saveLogo with the same URL still skips the download. It does not switch
     * dispatcher, so the file work runs on the caller's dispatcher.
     */
    suspend fun removeLogo(context: Context, logoName: String) {
        try {
            val logoFile = File("${context.filesDir}/$logoName")
            if (logoFile.exists())
                logoFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Target sizes in pixels for each paper width; scaling pins one side of the image to one of
     * these values.
     */
    private const val LOGO_PRINTER_80_WIDTH = 500
    private const val LOGO_PRINTER_58_WIDTH = 362
    private const val LOGO_PRINTER_80_HEIGHT = 200
    private const val LOGO_PRINTER_58_HEIGHT = 145
    /**
     * Ticket58mm selects the 58 file and the 58 sizes; any other paper width uses the 80 ones.
     */
    fun generateLogoPrinter(context: Context, printerPaperWidth: PrinterPaperWidthEnum) : Bitmap {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        val logoFile = if (printerPaperWidth == PrinterPaperWidthEnum.Ticket58mm)
            logoPrinter58File(context, sharedPreferences)
        else
            logoPrinter80File(context, sharedPreferences)

        val resBitmap = if (logoFile.exists()) {
            var bitmap = BitmapFactory.decodeFile(logoFile.path)
            val printWidth = if (printerPaperWidth == PrinterPaperWidthEnum.Ticket58mm)
                LOGO_PRINTER_58_WIDTH
            else
                LOGO_PRINTER_80_WIDTH

            val printHeight = if (printerPaperWidth == PrinterPaperWidthEnum.Ticket58mm)
                LOGO_PRINTER_58_HEIGHT
            else
                LOGO_PRINTER_80_HEIGHT

            // decodeFile returns null for a file it cannot read. Zero sizes are excluded because
            // the height is the divisor in the ratio.
            if (bitmap != null && !bitmap.width.isLteZero() && !bitmap.height.isLteZero()) {
                // For a landscape image the width is pinned: on 80 mm, 1000x400 gives a ratio of
                // 2.5 and a result of 500x200. Only that one side is fitted, so 1000x900 gives
                // 500x450.
                if (bitmap.width > bitmap.height) {
                    val ratio = Float.one * bitmap.width / bitmap.height
                    // Passing false to createScaledBitmap turns off bilinear filtering, so scaling
                    // uses nearest-neighbour sampling.
                    bitmap = Bitmap.createScaledBitmap(bitmap, printWidth, (printWidth / ratio).toInt(), false)
                } else {
                    val ratio = Float.one * bitmap.width / bitmap.height
                    bitmap = Bitmap.createScaledBitmap(bitmap, (printHeight * ratio).toInt(), printHeight, false)
                }
            } else {
                bitmap = generateLogoAriPrinter(context, printerPaperWidth)
            }

            bitmap
        } else {
            generateLogoAriPrinter(context, printerPaperWidth)
        }

        return resBitmap
    }

    /**
     * Always decodes the same bundled 80 resource and scales it with the same pinned-side rule for
     * the requested paper width.
     */
    private fun generateLogoAriPrinter(context: Context, width: PrinterPaperWidthEnum): Bitmap{
        val bitmap = BitmapFactory.decodeResource(context.resources, R.raw.img_ari_print_80)
        val printWidth = if (width == PrinterPaperWidthEnum.Ticket58mm)
            LOGO_PRINTER_58_WIDTH
        else
            LOGO_PRINTER_80_WIDTH

        val printHeight = if (width == PrinterPaperWidthEnum.Ticket58mm)
            LOGO_PRINTER_58_HEIGHT
        else
            LOGO_PRINTER_80_HEIGHT

        return if (bitmap.width > bitmap.height) {
            val ratio = Float.one * bitmap.width / bitmap.height
            Bitmap.createScaledBitmap(bitmap, printWidth, (printWidth / ratio).toInt(), false)
        } else {
            val ratio = Float.one * bitmap.width / bitmap.height
            Bitmap.createScaledBitmap(bitmap, (printHeight * ratio).toInt(), printHeight, false)
        }
    }
}
