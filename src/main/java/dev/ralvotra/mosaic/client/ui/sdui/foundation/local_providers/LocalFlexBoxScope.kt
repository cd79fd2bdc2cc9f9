/*
 * Passes the enclosing FlexBoxScope down the composition, or null when none is provided.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.layout.FlexBoxScope
import androidx.compose.runtime.compositionLocalOf

val LocalFlexBoxScope = compositionLocalOf<FlexBoxScope?> { null }
