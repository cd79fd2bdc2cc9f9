/*
 * Wraps content in a Material theme whose colours come from the injected MosaicColors, chosen by
 * the system's dark mode setting, and provides the Material symbol fonts to everything inside it.
 */
package dev.ralvotra.mosaic.client.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import dev.ralvotra.mosaic.client.ui.composables.material_symbols.LocalMaterialSymbolFonts
import dev.ralvotra.mosaic.client.ui.composables.material_symbols.materialSymbolFonts
import org.koin.compose.koinInject

/**
 * Applies the colours of [MosaicColors] and provides the symbol fonts around [content].
 */
@Composable
fun MosaicTheme(content: @Composable () -> Unit) {
    val colors = koinInject<MosaicColors>()
    // The system dark mode setting and the scheme fields are both observed state. Switching the
    // dark mode or setting new schemes recomposes the theme with the matching scheme.
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) colors.darkColorScheme else colors.lightColorScheme) {
        CompositionLocalProvider(LocalMaterialSymbolFonts provides materialSymbolFonts(), content = content)
    }
}
