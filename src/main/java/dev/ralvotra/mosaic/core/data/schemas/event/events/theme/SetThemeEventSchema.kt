/*
 * Decodes a set_theme event carrying a pair of colour schemes, light and dark. ColorsScheme
 * bundles the two, and each ColorScheme lists 48 roles with no defaults, so a payload that leaves
 * out any role, in either scheme, fails to decode rather than falling back to the program's own
 * colours for that role. Every role is kept as a raw String: nothing in this file parses the hex
 * text, so a value such as "blue" decodes without complaint. Going back to the program's colours
 * is a separate event, reset_theme, which carries no colours.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.theme

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Replaces the program's light and dark colour schemes with [colorsScheme] until reset_theme.
 */
@Serializable
@SerialName("set_theme")
data class SetThemeEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val colorsScheme: ColorsScheme
) : EventSchema {

    /**
     * Both schemes are required, so one set_theme always supplies 96 colour strings, 48 for light
     * and 48 for dark; which of the two is on screen is not chosen here.
     */
    @Serializable
    data class ColorsScheme(
        val lightColorScheme: ColorScheme,
        val darkColorScheme: ColorScheme
    )

    /**
     * Every Material colour role, each a hex colour "#RRGGBB" or "#AARRGGBB".
     */
    @Serializable
    data class ColorScheme(
        val primary: String,
        val onPrimary: String,
        val primaryContainer: String,
        val onPrimaryContainer: String,
        val inversePrimary: String,
        val secondary: String,
        val onSecondary: String,
        val secondaryContainer: String,
        val onSecondaryContainer: String,
        val tertiary: String,
        val onTertiary: String,
        val tertiaryContainer: String,
        val onTertiaryContainer: String,
        val background: String,
        val onBackground: String,
        val surface: String,
        val onSurface: String,
        val surfaceVariant: String,
        val onSurfaceVariant: String,
        val surfaceTint: String,
        val inverseSurface: String,
        val inverseOnSurface: String,
        val error: String,
        val onError: String,
        val errorContainer: String,
        val onErrorContainer: String,
        val outline: String,
        val outlineVariant: String,
        val scrim: String,
        val surfaceBright: String,
        val surfaceDim: String,
        val surfaceContainer: String,
        val surfaceContainerHigh: String,
        val surfaceContainerHighest: String,
        val surfaceContainerLow: String,
        val surfaceContainerLowest: String,
        val primaryFixed: String,
        val primaryFixedDim: String,
        val onPrimaryFixed: String,
        val onPrimaryFixedVariant: String,
        val secondaryFixed: String,
        val secondaryFixedDim: String,
        val onSecondaryFixed: String,
        val onSecondaryFixedVariant: String,
        val tertiaryFixed: String,
        val tertiaryFixedDim: String,
        val onTertiaryFixed: String,
        val onTertiaryFixedVariant: String
    )
}
