package com.renvovia.business.util

import android.content.ContentValues
import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Image files of the camera, the album and the web pages: new photo files, album copies, EXIF turns, base64. */
object ImageFileUtil {

    /** A new empty JPEG file in the app's pictures folder (its cache when there is none) for the camera to fill. */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        dir.mkdirs()
        return File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
    }

    /** The clockwise turn (0, 90, 180 or 270) that the image's EXIF orientation asks for; 0 when unreadable. */
    @JvmStatic
    fun readRotationDegree(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
    }

    /** Copies the file into the shared pictures album under the name; the new item's uri, or null when it fails. */
    @JvmStatic
    fun saveToAlbum(context: Context, name: String, file: File): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return null
            uri
        } catch (e: Exception) {
            null
        }
    }

    /** The stream's bytes as base64 without line breaks. */
    @JvmStatic
    @Throws(IOException::class)
    fun encodeStream(stream: InputStream): String = Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP)
}
