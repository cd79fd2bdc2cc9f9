/*
 * Passes the enclosing ColumnScope down the composition, or null when none is provided.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.compositionLocalOf

val LocalColumnScope = compositionLocalOf<ColumnScope?> { null }
