/*
 * Builds a PopUpTo that keeps the target entry unless inclusive is set.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation

fun poppingUpTo(target: String, inclusive: Boolean = false): PopUpTo = PopUpTo(target, inclusive)
