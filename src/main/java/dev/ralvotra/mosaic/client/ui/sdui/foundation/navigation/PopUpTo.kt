/*
 * Names the back-stack entry to pop to, and whether to remove it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation

data class PopUpTo(val target: String, val inclusive: Boolean)
