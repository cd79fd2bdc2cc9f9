/*
 * Passes the enclosing GridScope down the composition, or null when none is provided.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.layout.GridScope
import androidx.compose.runtime.compositionLocalOf

val LocalGridScope = compositionLocalOf<GridScope?> { null }
