/*
 * Passes the enclosing RowScope down the composition, or null when none is provided.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.compositionLocalOf

val LocalRowScope = compositionLocalOf<RowScope?> { null }
