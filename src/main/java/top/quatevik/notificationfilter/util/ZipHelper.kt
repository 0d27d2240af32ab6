package top.quatevik.notificationfilter.util

import net.lingala.zip4j.ZipFile
import java.io.File

/** A zip archive [file]: the settings export packs files into it, the import unpacks it. */
class ZipHelper(private val file: File) {
    /** Writes [files] into the archive, each at its top level. */
    fun compress(files: List<File>) {
        // A new ZipFile is opened on each call. Errors from zip4j propagate to the caller.
        ZipFile(file).addFiles(files)
    }

    /** Unpacks the whole archive into the folder [destination]. */
    fun decompress(destination: String) {
        // Extraction writes into the destination folder. Any failure propagates to the caller.
        ZipFile(file).extractAll(destination)
    }
}
