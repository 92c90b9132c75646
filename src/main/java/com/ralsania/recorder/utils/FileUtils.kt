/*
 * Manages the app's files under StoragePaths.root. It copies downloaded background assets and an
 * effect stream into the Background and Effect folders with FileCopier, and reads them back as
 * SStyles and SStyleCollections. Backgrounds are read as nested folders: readBackground lists the
 * collection folders, readDetailBackground turns each subfolder into a frame set and takes a plain
 * file as the collection image, and readItemBackground parses each item's file name into an
 * SStyle. It also deletes drafts and saves or loads slideshows with Java serialization.
 */
package com.ralsania.recorder.utils

import android.net.Uri

import androidx.annotation.Keep

import com.ralsania.recorder.models.SStyle
import com.ralsania.recorder.models.SStyleCollections
import com.ralsania.recorder.models.SStyles

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URL

import unnamed.FileCopier
import unnamed.StoragePaths

@Keep
object FileUtils {
    @JvmStatic
    fun decodeBackground(link: String, nameFile: String?): Boolean {
        val parentFile = File("${StoragePaths.root}/Background").apply { mkdirs() }
        // Failures to open or read the URL are thrown to the caller, and the name check below is
        // then skipped.
        FileCopier.copyTo(URL(link).openConnection().getInputStream(), parentFile)
        // Returns false when the download left no entry named nameFile in the Background folder;
        // a folder that cannot be listed gives true.
        return if (parentFile.listFiles()?.filter { it.name == nameFile }?.size == 0) false
        else true
    }

    @JvmStatic
    fun decodeEffect(stream: InputStream) {
        val parentFile = File("${StoragePaths.root}/Effect")
        // The effect is copied only once: if the Effect folder already exists, even empty, the
        // stream is not read.
        if (parentFile.exists()) return
        parentFile.mkdirs()
        FileCopier.copyTo(stream, parentFile)
    }

    @JvmStatic
    fun deleteFile(path: String) {
        val file = File(path)
        // Directories are emptied depth-first before being deleted, because File.delete fails on a
        // non-empty directory; a path that does not exist is left alone.
        if (file.isFile) {
            file.delete()
            return
        }
        file.listFiles()?.forEach { deleteFile(it.path) }
        file.delete()
    }

    @JvmStatic
    fun getBackgroundItemPath(name: String?) = "${StoragePaths.root}/Background/$name"

    @JvmStatic
    fun getEffect(): SStyles {
        val dir = File("${StoragePaths.root}/Effect")
        // A missing Effect folder gives an empty SStyles.
        return if (dir.isDirectory) readItemBackground(dir)
        else SStyles()
    }

    @JvmStatic
    fun getShareUri(path: String): Uri = Uri.parse("content://com.ralsania.slideshow.best" + path.split("files")[1])

    @JvmStatic
    fun getVideoPath(): String = "${StoragePaths.root}/Video"

    @JvmStatic
    fun readBackground(): List<SStyleCollections> {
        // The list always starts with a default collection, followed by one entry per folder in
        // listing order.
        val result = arrayListOf(SStyleCollections())
        File("${StoragePaths.root}/Background").listFiles()?.forEach {
            if (it.isDirectory) {
                val sub = SStyleCollections(it.name).apply { readDetailBackground(it, this) }
                result.add(sub)
            }
        }
        return result
    }

    @JvmStatic
    fun readDetailBackground(dir: File, collection: SStyleCollections) {
        dir.listFiles()?.forEach { f ->
            if (f.isDirectory) {
                // Each subfolder becomes one frame set; if several plain files are present, the
                // last one listed becomes the image.
                collection.frames.add(readItemBackground(f))
            } else {
                collection.image = f.path
            }
        }
    }

    @JvmStatic
    fun readItemBackground(
        dir: File,
    ): SStyles {
        val result = SStyles()
        dir.listFiles()?.forEach { item ->
            try {
                // Each item's name holds "index_origin_flip_top[_x[_y]]", e.g. "2_true_false_true_0.5"
                // gives index 2, x 0.5 and y null.
                val array = item.nameWithoutExtension.split("_")
                val index = array[0].toInt()
                val origin = array[1].toBoolean()
                val flip = array[2].toBoolean()
                val top = array[3].toBoolean()
                // With exactly four parts both x and y stay null.
                val x = if (array.size > 4) array[4].toFloat() else null
                val y = if (array.size > 5) array[5].toFloat() else null
                result.background.add(
                    SStyle(
                        item.path,
                        File(item.path).extension.uppercase() == "GIF",
                        index, origin, flip, top, x, y
                    )
                )
            } catch (e: Exception) {
                // items that cannot be parsed are skipped
            }
        }
        return result
    }

    @JvmStatic
    fun <T> readSlideshow(path: String): T = FileInputStream(path).use { file ->
        val input = ObjectInputStream(file)
        @Suppress("UNCHECKED_CAST")
        val data = input.readObject() as T
        input.close()
        data
    }

    @JvmStatic
    fun deleteDraft() {
        deleteFile("${StoragePaths.root}/VideoDraft")
        deleteFile("${StoragePaths.root}/ImageDraft")
        deleteFile("${StoragePaths.root}/VideoDraft")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> saveSlideshow(data: T) {
        // Each save makes a new file named by the current time in milliseconds, so nothing is
        // overwritten unless two saves fall in the same millisecond.
        val file = File(StoragePaths.root, "Slideshow/${System.currentTimeMillis()}")
        file.parentFile?.mkdirs()
        FileOutputStream(file.path).use { output ->
            val objectOutput = ObjectOutputStream(output)
            objectOutput.writeObject(data)
            objectOutput.close()
        }
    }
}
