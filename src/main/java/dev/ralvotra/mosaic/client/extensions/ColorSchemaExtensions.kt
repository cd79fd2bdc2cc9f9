/*
 * Turns a schema colour into a Compose Color, either by parsing a hex string or by picking a role
 * from the Material colour scheme of the current composition. The parser accepts only six or eight
 * hex digits after an optional "#". The role lookup maps each Role to the ColorScheme property of
 * the same name.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dev.ralvotra.mosaic.core.data.schemas.tile.style.ColorSchema

/**
 * A theme role is read from the current colour scheme, so it follows theme changes. A hex value
 * that can't be read gives [Color.Unspecified], which callers treat as "no colour".
 */
@Composable
fun ColorSchema.toComposeColor(): Color = when (this) {
    is ColorSchema.Hex -> value.hexToColorOrNull() ?: Color.Unspecified
    is ColorSchema.Theme -> MaterialTheme.colorScheme.colorOf(role)
}

/** "#RRGGBB" (opaque) or "#AARRGGBB"; the "#" may be left out. */
private fun String.hexToColorOrNull(): Color? {
    val digits = removePrefix("#")
    // toLongOrNull runs before the length check, so a non-hex character, as in "#GG0000", gives
    // null whatever the length.
    val argb = digits.toLongOrNull(16) ?: return null
    // Color(Long) reads the value as ARGB, so six digits need full alpha added: "#FF8800" gives
    // 0xFF8800 or 0xFF000000 = 0xFFFF8800. Eight digits are used as given, so "80FF8800" is about
    // half transparent. Any other count, such as "#FFF", gives null.
    return when (digits.length) {
        6 -> Color(0xFF000000 or argb)
        8 -> Color(argb)
        else -> null
    }
}

/**
 * The when has no else branch, so a Role added to the schema breaks the build until it gets a line
 * here; no role silently falls back to some other colour.
 */
private fun ColorScheme.colorOf(role: ColorSchema.Role): Color = when (role) {
    ColorSchema.Role.PRIMARY -> primary
    ColorSchema.Role.ON_PRIMARY -> onPrimary
    ColorSchema.Role.PRIMARY_CONTAINER -> primaryContainer
    ColorSchema.Role.ON_PRIMARY_CONTAINER -> onPrimaryContainer
    ColorSchema.Role.INVERSE_PRIMARY -> inversePrimary
    ColorSchema.Role.SECONDARY -> secondary
    ColorSchema.Role.ON_SECONDARY -> onSecondary
    ColorSchema.Role.SECONDARY_CONTAINER -> secondaryContainer
    ColorSchema.Role.ON_SECONDARY_CONTAINER -> onSecondaryContainer
    ColorSchema.Role.TERTIARY -> tertiary
    ColorSchema.Role.ON_TERTIARY -> onTertiary
    ColorSchema.Role.TERTIARY_CONTAINER -> tertiaryContainer
    ColorSchema.Role.ON_TERTIARY_CONTAINER -> onTertiaryContainer
    ColorSchema.Role.BACKGROUND -> background
    ColorSchema.Role.ON_BACKGROUND -> onBackground
    ColorSchema.Role.SURFACE -> surface
    ColorSchema.Role.ON_SURFACE -> onSurface
    ColorSchema.Role.SURFACE_VARIANT -> surfaceVariant
    ColorSchema.Role.ON_SURFACE_VARIANT -> onSurfaceVariant
    ColorSchema.Role.SURFACE_TINT -> surfaceTint
    ColorSchema.Role.INVERSE_SURFACE -> inverseSurface
    ColorSchema.Role.INVERSE_ON_SURFACE -> inverseOnSurface
    ColorSchema.Role.ERROR -> error
    ColorSchema.Role.ON_ERROR -> onError
    ColorSchema.Role.ERROR_CONTAINER -> errorContainer
    ColorSchema.Role.ON_ERROR_CONTAINER -> onErrorContainer
    ColorSchema.Role.OUTLINE -> outline
    ColorSchema.Role.OUTLINE_VARIANT -> outlineVariant
    ColorSchema.Role.SCRIM -> scrim
    ColorSchema.Role.SURFACE_BRIGHT -> surfaceBright
    ColorSchema.Role.SURFACE_DIM -> surfaceDim
    ColorSchema.Role.SURFACE_CONTAINER -> surfaceContainer
    ColorSchema.Role.SURFACE_CONTAINER_HIGH -> surfaceContainerHigh
    ColorSchema.Role.SURFACE_CONTAINER_HIGHEST -> surfaceContainerHighest
    ColorSchema.Role.SURFACE_CONTAINER_LOW -> surfaceContainerLow
    ColorSchema.Role.SURFACE_CONTAINER_LOWEST -> surfaceContainerLowest
    ColorSchema.Role.PRIMARY_FIXED -> primaryFixed
    ColorSchema.Role.PRIMARY_FIXED_DIM -> primaryFixedDim
    ColorSchema.Role.ON_PRIMARY_FIXED -> onPrimaryFixed
    ColorSchema.Role.ON_PRIMARY_FIXED_VARIANT -> onPrimaryFixedVariant
    ColorSchema.Role.SECONDARY_FIXED -> secondaryFixed
    ColorSchema.Role.SECONDARY_FIXED_DIM -> secondaryFixedDim
    ColorSchema.Role.ON_SECONDARY_FIXED -> onSecondaryFixed
    ColorSchema.Role.ON_SECONDARY_FIXED_VARIANT -> onSecondaryFixedVariant
    ColorSchema.Role.TERTIARY_FIXED -> tertiaryFixed
    ColorSchema.Role.TERTIARY_FIXED_DIM -> tertiaryFixedDim
    ColorSchema.Role.ON_TERTIARY_FIXED -> onTertiaryFixed
    ColorSchema.Role.ON_TERTIARY_FIXED_VARIANT -> onTertiaryFixedVariant
}
