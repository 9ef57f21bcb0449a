package io.grpc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * The app's Brazilian taxpayer number (CPF) check that its shrinker gathered under this name; its
 * collection helpers are in [CollectionUtils]. It also holds the file path of a picked image ([imagePathOf])
 * and the store page opener ([openStorePage]).
 */
object CpfMediaAndStoreHelpers {

    /**
     * The file path of an image URI: a file URI's own path, else the media store's path for a
     * content URI, else a copy of the content in the cache folder. Null when it can't be read.
     */
    @JvmStatic
    fun imagePathOf(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (!path.isNullOrEmpty() && File(path).exists()) return path
                }
            }
        } catch (e: Exception) {
            // Providers without a path column fall through to the copy below.
        }
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "picked"
            val copy = File(context.cacheDir, "picked_" + System.currentTimeMillis() + "_" + name)
            input.use { src -> copy.outputStream().use { src.copyTo(it) } }
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** Opens this app's page in the store app, or in the browser when no store app is there. */
    @JvmStatic
    fun openStorePage(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /**
     * True for a valid CPF, written as 11 digits or as XXX.XXX.XXX-XX: not all digits alike, and
     * both check digits right (weights 10..2 and 11..2, remainder mod 11, below 2 counts as 0).
     */
    @JvmStatic
    fun isValidCpf(cpf: String?): Boolean {
        val digits = cpf?.replace(".", "")?.replace("-", "") ?: return false
        if (digits.length != 11 || !digits.all { it in '0'..'9' }) return false
        if (digits.all { it == digits[0] }) return false
        val n = digits.map { it - '0' }
        fun check(count: Int): Int {
            var sum = 0
            for (i in 0 until count) sum += n[i] * (count + 1 - i)
            val rest = sum % 11
            return if (rest < 2) 0 else 11 - rest
        }
        return check(9) == n[9] && check(10) == n[10]
    }
}
