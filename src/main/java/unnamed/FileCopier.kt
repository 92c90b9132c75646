/*
 * Extracts every entry of a zip stream into a directory, creating folders as needed, and closes
 * the stream when the loop ends.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

object FileCopier {
    /** Unpacks the zip archive read from `input` into `dir`. */
    @JvmStatic
    fun copyTo(input: InputStream, dir: File) {
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(dir, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // Parent folders are created here because a file entry can come before its
                    // directory's entry, or the archive may have no such entry at all.
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
