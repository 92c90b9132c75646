/*
 * Serves files from the app's private files directory to other apps through openFile and answers
 * every other content-provider call with null or zero. The requested path is resolved against
 * filesDir, both paths are canonicalized, and anything that lands outside that directory is
 * refused before a read-only descriptor is opened.
 */
package com.ralsania.slideshow

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileNotFoundException

class AppProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val filesDir = context?.filesDir
        // The URI path is taken relative to filesDir, so "/videos/a.mp4" becomes
        // filesDir/videos/a.mp4; ".." segments are only resolved later by canonicalPath in
        // isInside.
        val targetFile = File(filesDir, uri.path!!)
        if (!isInside(filesDir ?: File(""), targetFile)) {
            throw FileNotFoundException(uri.toString())
        }

        // The mode argument is not consulted: the file is always opened read-only.
        return ParcelFileDescriptor.open(targetFile.absoluteFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Comparing canonical paths resolves "..", "." and symlinks, so the check judges where the
     * file really lives rather than how the URI spelled it.
     */
    private fun isInside(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        // The separator is appended before the prefix test so that a sibling such as
        // "/data/files2/x" does not pass for base "/data/files"; the base directory itself matches
        // through the equality case.
        return targetPath == basePath ||
            targetPath.startsWith(if (basePath.endsWith(File.separator)) basePath else basePath + File.separator)
    }
}
