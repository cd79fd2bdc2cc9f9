/*
 * Translates a WindowInsetsSchema value into the Compose Foundation WindowInsets it names, so that
 * style data can choose which system insets a layout respects.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.waterfall
import androidx.compose.runtime.Composable
import dev.ralvotra.mosaic.core.data.schemas.tile.style.WindowInsetsSchema

/**
 * This has to run inside composition because the WindowInsets getters it returns, such as ime and
 * systemBars, are composable and read the current window's insets.
 */
@Composable
fun WindowInsetsSchema.toComposeWindowInsets(): WindowInsets {
    // The when has no else branch, so a new WindowInsetsSchema case stops compilation until it is
    // mapped here; note that singular cases map to plural insets, e.g. NavigationBar to
    // navigationBars.
    return when(this) {
        WindowInsetsSchema.CaptionBar -> WindowInsets.captionBar
        WindowInsetsSchema.DisplayCutout -> WindowInsets.displayCutout
        WindowInsetsSchema.Ime -> WindowInsets.ime
        WindowInsetsSchema.NavigationBar -> WindowInsets.navigationBars
        WindowInsetsSchema.StatusBar -> WindowInsets.statusBars
        WindowInsetsSchema.SystemBars -> WindowInsets.systemBars
        WindowInsetsSchema.Waterfall -> WindowInsets.waterfall
    }
}
