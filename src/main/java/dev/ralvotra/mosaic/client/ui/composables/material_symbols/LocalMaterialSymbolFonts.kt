/*
 * Builds the six symbol font families, three styles each with FILL at 0 and at 1, and shares them
 * through a composition local. materialSymbolFonts runs inside a composable because the fonts are
 * resources. Its result must be provided to LocalMaterialSymbolFonts above any reader, since
 * reading the local with no provider throws. A style's plain and filled families load the same
 * font resource and differ only in the FILL variation setting.
 */
package dev.ralvotra.mosaic.client.ui.composables.material_symbols

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import dev.ralvotra.mosaic.client.generated.resources.Res
import dev.ralvotra.mosaic.client.generated.resources.materialSymbolsOutlined
import dev.ralvotra.mosaic.client.generated.resources.materialSymbolsRounded
import dev.ralvotra.mosaic.client.generated.resources.materialSymbolsSharp
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource

/**
 * The symbol fonts, each style plain and filled.
 */
@Immutable
class MaterialSymbolFonts(
    val outlined: FontFamily,
    val outlinedFilled: FontFamily,
    val rounded: FontFamily,
    val roundedFilled: FontFamily,
    val sharp: FontFamily,
    val sharpFilled: FontFamily
)

/**
 * Static: a newly provided value recomposes everything under the provider, not just the readers.
 */
val LocalMaterialSymbolFonts = staticCompositionLocalOf<MaterialSymbolFonts> { error("No MaterialSymbolFonts were provided") }

@Composable
fun materialSymbolFonts(): MaterialSymbolFonts = MaterialSymbolFonts(
    outlined = symbolFont(Res.font.materialSymbolsOutlined, filled = false),
    outlinedFilled = symbolFont(Res.font.materialSymbolsOutlined, filled = true),
    rounded = symbolFont(Res.font.materialSymbolsRounded, filled = false),
    roundedFilled = symbolFont(Res.font.materialSymbolsRounded, filled = true),
    sharp = symbolFont(Res.font.materialSymbolsSharp, filled = false),
    sharpFilled = symbolFont(Res.font.materialSymbolsSharp, filled = true)
)

/** The filled form sets the font's FILL axis. */
@Composable
private fun symbolFont(resource: FontResource, filled: Boolean): FontFamily = FontFamily(
    Font(resource, variationSettings = FontVariation.Settings(FontVariation.Setting("FILL", if (filled) 1f else 0f)))
)
