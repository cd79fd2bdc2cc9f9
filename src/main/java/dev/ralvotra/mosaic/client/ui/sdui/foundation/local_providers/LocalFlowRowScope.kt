/*
 * Passes the enclosing FlowRowScope down the composition, or null when none is provided.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.compositionLocalOf

val LocalFlowRowScope = compositionLocalOf<FlowRowScope?> { null }
