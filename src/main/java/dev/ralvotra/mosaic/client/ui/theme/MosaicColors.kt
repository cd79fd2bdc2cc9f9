/*
 * Holds the light and dark colour schemes in Compose state, so composables that read them, such as
 * MosaicTheme, recompose when a scheme changes. The setters are private, so the schemes can change
 * only through setColorSchemes and resetColorScheme.
 */
package dev.ralvotra.mosaic.client.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The program's light and dark colour schemes, which the server's theme events set and reset.
 */
class MosaicColors {
    var lightColorScheme: ColorScheme by mutableStateOf(lightColorScheme())
        private set
    var darkColorScheme: ColorScheme by mutableStateOf(darkColorScheme())
        private set

    /**
     * Sets both schemes together, so a caller can't leave one mode changed and the other stale.
     */
    fun setColorSchemes(light: ColorScheme, dark: ColorScheme) {
        lightColorScheme = light
        darkColorScheme = dark
    }

    /**
     * Goes back to the Material 3 default light and dark schemes.
     */
    fun resetColorScheme() = setColorSchemes(lightColorScheme(), darkColorScheme())
}
