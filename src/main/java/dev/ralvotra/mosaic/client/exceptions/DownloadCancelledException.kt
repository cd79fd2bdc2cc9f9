/*
 * Throwable whose fixed message says the user cancelled the save dialog.
 */
package dev.ralvotra.mosaic.client.exceptions

class DownloadCancelledException : Throwable("User cancelled the save dialog")
