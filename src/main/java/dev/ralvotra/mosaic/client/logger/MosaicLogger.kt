/*
 * Prints log lines to standard error, prefixed I/Mosaic for info and E/Mosaic for errors.
 */
package dev.ralvotra.mosaic.client.logger

/**
 * Writes the program's messages to the standard error stream.
 */
class MosaicLogger {
    fun info(message: String) = System.err.println("I/Mosaic: $message")

    fun error(message: String) = System.err.println("E/Mosaic: $message")
}
