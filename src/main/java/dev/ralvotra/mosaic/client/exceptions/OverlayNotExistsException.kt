/*
 * Throwable whose message names the given overlay id as not existing.
 */
package dev.ralvotra.mosaic.client.exceptions

class OverlayNotExistsException(overlayId: String) : Throwable("Overlay $overlayId not exists")
