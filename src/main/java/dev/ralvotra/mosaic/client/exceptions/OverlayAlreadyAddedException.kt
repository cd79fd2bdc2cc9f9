/*
 * Throwable whose message names the given overlay id as already added.
 */
package dev.ralvotra.mosaic.client.exceptions

class OverlayAlreadyAddedException(overlayId: String) : Throwable("Overlay $overlayId already added")
