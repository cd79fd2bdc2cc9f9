/*
 * Throwable whose message is exactly the string, possibly null, given at construction.
 */
package dev.ralvotra.mosaic.client.exceptions

class TileNotFoundException(override val message: String?) : Throwable()
