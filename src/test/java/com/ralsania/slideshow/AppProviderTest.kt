/*
 * Checks, through Robolectric, the app's content provider at the authority
 * com.ralsania.slideshow.best, which serves files below filesDir. One test opens an existing file
 * in "rw" mode and expects to read its text but not to write to it. The other test expects
 * FileNotFoundException for ".." paths that reach filesDir's parent folder or a sibling folder.
 */
package com.ralsania.slideshow

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class AppProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Appends the path unencoded, so ".." segments reach the provider exactly as written.
     */
    private fun uri(path: String) = Uri.parse("content://com.ralsania.slideshow.best/$path")

    @Test
    fun servesAFileUnderFilesDirReadOnly() {
        File(context.filesDir, "Video").mkdirs()
        File(context.filesDir, "Video/clip.mp4").writeText("video bytes")

        context.contentResolver.openFileDescriptor(uri("Video/clip.mp4"), "rw")!!.use { fd ->
            assertEquals("video bytes", FileInputStream(fd.fileDescriptor).bufferedReader().readText())
            // Even though "rw" was requested, the write throws, so the descriptor handed out is
            // read-only.
            assertThrows(IOException::class.java) { FileOutputStream(fd.fileDescriptor).write(1) }
        }
    }

    @Test
    fun refusesAPathThatClimbsOutOfFilesDir() {
        File(context.filesDir.parentFile, "secret.txt").writeText("private")
        // The sibling's name begins with "files", so the test also covers a folder that a plain
        // string-prefix comparison against filesDir would not exclude.
        File(context.filesDir.parentFile, "files2").mkdirs()
        File(context.filesDir.parentFile, "files2/x.txt").writeText("sibling")

        assertThrows(FileNotFoundException::class.java) {
            context.contentResolver.openFileDescriptor(uri("../secret.txt"), "r")
        }
        assertThrows(FileNotFoundException::class.java) {
            context.contentResolver.openFileDescriptor(uri("../files2/x.txt"), "r")
        }
    }
}
