package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * [androidx.compose.runtime.ProvidableCompositionLocal] that holds the current [LazyItemScope].
 * It is `null` if there is no [LazyItemScope] in the current composition scope.
 */
val LocalLazyItemScope: ProvidableCompositionLocal<LazyItemScope?> = compositionLocalOf { null }
