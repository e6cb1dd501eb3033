package com.sytaria.hiyoko.family.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns

object ImageUriUtils {
    /** The file name the provider gives for [uri], or null when it has none. */
    fun getDisplayName(contentResolver: ContentResolver, uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** The kind of image a file name ends in. */
    fun getFileExtension(fileName: String): FileExtension =
        when (fileName.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> FileExtension.JPEG
            "png" -> FileExtension.PNG
            else -> FileExtension.NOT_SUPPORTED
        }

    fun getMimeType(contentResolver: ContentResolver, uri: Uri): String? = contentResolver.getType(uri)

    /** The kind of image a MIME type names. */
    fun toFileExtension(mimeType: String): FileExtension =
        when (mimeType) {
            "image/jpeg" -> FileExtension.JPEG
            "image/png" -> FileExtension.PNG
            else -> FileExtension.NOT_SUPPORTED
        }

    /** [bitmap] turned clockwise by [degrees]. */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
}
