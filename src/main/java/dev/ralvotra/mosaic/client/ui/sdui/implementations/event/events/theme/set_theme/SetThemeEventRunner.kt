/*
 * Applies a theme sent in an event by building a light and a dark Material 3 ColorScheme from the
 * event's schema and handing both to the shared MosaicColors holder. Each colour role is read from
 * the same-named field of the schema's light or dark scheme and converted with toColor before it
 * goes into the ColorScheme constructor. The success trigger fires only after both schemes are
 * built and stored, so whatever it starts sees the new colours already in place.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme

import androidx.compose.material3.ColorScheme
import dev.ralvotra.mosaic.client.extensions.toColor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.theme.MosaicColors
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/**
 * A stateless singleton, so one instance serves every SetThemeEvent, and all the data a run needs
 * comes from its event argument and the scope it runs in. The type argument ties this runner to
 * SetThemeEventSchema, which means runEvent receives that schema already typed and needs no cast.
 */
object SetThemeEventRunner : EventRunner<SetThemeEventSchema> {

    /**
     * Declared as an extension on EventRunningScope, so get and onTrigger below are resolved
     * against the scope the caller supplies rather than against this object. The steps run in a
     * fixed order: resolve MosaicColors, build the light scheme, build the dark scheme, store
     * both, then fire onSuccess. If get or any toColor call throws, the exception leaves this
     * method before setColorSchemes runs, so no scheme is stored and no success trigger fires.
     */
    override suspend fun EventRunningScope.runEvent(event: SetThemeEventSchema) {
        // get takes its type from the declared variable type, MosaicColors, so that explicit
        // annotation is what picks the instance the scope returns. Removing it would leave get
        // with nothing to infer its type from.
        val mosaicColors: MosaicColors = get()

        // Both schemes go in as positional arguments, light first and dark second, so that order
        // has to match the parameter order of setColorSchemes or the two themes would be swapped.
        // Every ColorScheme parameter is passed by name, and each one maps to the schema field of
        // the same name. For example, the light primary comes from
        // event.colorsScheme.lightColorScheme.primary, and the dark primary comes from the
        // darkColorScheme field of the same name. A role added to the schema has to be added to
        // both blocks. Nothing falls back to a default, so every listed field must convert through
        // toColor for the event to finish.
        mosaicColors.setColorSchemes(
            ColorScheme(
                primary = event.colorsScheme.lightColorScheme.primary.toColor(),
                onPrimary = event.colorsScheme.lightColorScheme.onPrimary.toColor(),
                primaryContainer = event.colorsScheme.lightColorScheme.primaryContainer.toColor(),
                onPrimaryContainer = event.colorsScheme.lightColorScheme.onPrimaryContainer.toColor(),
                inversePrimary = event.colorsScheme.lightColorScheme.inversePrimary.toColor(),
                secondary = event.colorsScheme.lightColorScheme.secondary.toColor(),
                onSecondary = event.colorsScheme.lightColorScheme.onSecondary.toColor(),
                secondaryContainer = event.colorsScheme.lightColorScheme.secondaryContainer.toColor(),
                onSecondaryContainer = event.colorsScheme.lightColorScheme.onSecondaryContainer.toColor(),
                tertiary = event.colorsScheme.lightColorScheme.tertiary.toColor(),
                onTertiary = event.colorsScheme.lightColorScheme.onTertiary.toColor(),
                tertiaryContainer = event.colorsScheme.lightColorScheme.tertiaryContainer.toColor(),
                onTertiaryContainer = event.colorsScheme.lightColorScheme.onTertiaryContainer.toColor(),
                background = event.colorsScheme.lightColorScheme.background.toColor(),
                onBackground = event.colorsScheme.lightColorScheme.onBackground.toColor(),
                surface = event.colorsScheme.lightColorScheme.surface.toColor(),
                onSurface = event.colorsScheme.lightColorScheme.onSurface.toColor(),
                surfaceVariant = event.colorsScheme.lightColorScheme.surfaceVariant.toColor(),
                onSurfaceVariant = event.colorsScheme.lightColorScheme.onSurfaceVariant.toColor(),
                surfaceTint = event.colorsScheme.lightColorScheme.surfaceTint.toColor(),
                inverseSurface = event.colorsScheme.lightColorScheme.inverseSurface.toColor(),
                inverseOnSurface = event.colorsScheme.lightColorScheme.inverseOnSurface.toColor(),
                error = event.colorsScheme.lightColorScheme.error.toColor(),
                onError = event.colorsScheme.lightColorScheme.onError.toColor(),
                errorContainer = event.colorsScheme.lightColorScheme.errorContainer.toColor(),
                onErrorContainer = event.colorsScheme.lightColorScheme.onErrorContainer.toColor(),
                outline = event.colorsScheme.lightColorScheme.outline.toColor(),
                outlineVariant = event.colorsScheme.lightColorScheme.outlineVariant.toColor(),
                scrim = event.colorsScheme.lightColorScheme.scrim.toColor(),
                surfaceBright = event.colorsScheme.lightColorScheme.surfaceBright.toColor(),
                surfaceDim = event.colorsScheme.lightColorScheme.surfaceDim.toColor(),
                surfaceContainer = event.colorsScheme.lightColorScheme.surfaceContainer.toColor(),
                surfaceContainerHigh = event.colorsScheme.lightColorScheme.surfaceContainerHigh.toColor(),
                surfaceContainerHighest = event.colorsScheme.lightColorScheme.surfaceContainerHighest.toColor(),
                surfaceContainerLow = event.colorsScheme.lightColorScheme.surfaceContainerLow.toColor(),
                surfaceContainerLowest = event.colorsScheme.lightColorScheme.surfaceContainerLowest.toColor(),
                primaryFixed = event.colorsScheme.lightColorScheme.primaryFixed.toColor(),
                primaryFixedDim = event.colorsScheme.lightColorScheme.primaryFixedDim.toColor(),
                onPrimaryFixed = event.colorsScheme.lightColorScheme.onPrimaryFixed.toColor(),
                onPrimaryFixedVariant = event.colorsScheme.lightColorScheme.onPrimaryFixedVariant.toColor(),
                secondaryFixed = event.colorsScheme.lightColorScheme.secondaryFixed.toColor(),
                secondaryFixedDim = event.colorsScheme.lightColorScheme.secondaryFixedDim.toColor(),
                onSecondaryFixed = event.colorsScheme.lightColorScheme.onSecondaryFixed.toColor(),
                onSecondaryFixedVariant = event.colorsScheme.lightColorScheme.onSecondaryFixedVariant.toColor(),
                tertiaryFixed = event.colorsScheme.lightColorScheme.tertiaryFixed.toColor(),
                tertiaryFixedDim = event.colorsScheme.lightColorScheme.tertiaryFixedDim.toColor(),
                onTertiaryFixed = event.colorsScheme.lightColorScheme.onTertiaryFixed.toColor(),
                onTertiaryFixedVariant = event.colorsScheme.lightColorScheme.onTertiaryFixedVariant.toColor(),
            ),
            ColorScheme(
                primary = event.colorsScheme.darkColorScheme.primary.toColor(),
                onPrimary = event.colorsScheme.darkColorScheme.onPrimary.toColor(),
                primaryContainer = event.colorsScheme.darkColorScheme.primaryContainer.toColor(),
                onPrimaryContainer = event.colorsScheme.darkColorScheme.onPrimaryContainer.toColor(),
                inversePrimary = event.colorsScheme.darkColorScheme.inversePrimary.toColor(),
                secondary = event.colorsScheme.darkColorScheme.secondary.toColor(),
                onSecondary = event.colorsScheme.darkColorScheme.onSecondary.toColor(),
                secondaryContainer = event.colorsScheme.darkColorScheme.secondaryContainer.toColor(),
                onSecondaryContainer = event.colorsScheme.darkColorScheme.onSecondaryContainer.toColor(),
                tertiary = event.colorsScheme.darkColorScheme.tertiary.toColor(),
                onTertiary = event.colorsScheme.darkColorScheme.onTertiary.toColor(),
                tertiaryContainer = event.colorsScheme.darkColorScheme.tertiaryContainer.toColor(),
                onTertiaryContainer = event.colorsScheme.darkColorScheme.onTertiaryContainer.toColor(),
                background = event.colorsScheme.darkColorScheme.background.toColor(),
                onBackground = event.colorsScheme.darkColorScheme.onBackground.toColor(),
                surface = event.colorsScheme.darkColorScheme.surface.toColor(),
                onSurface = event.colorsScheme.darkColorScheme.onSurface.toColor(),
                surfaceVariant = event.colorsScheme.darkColorScheme.surfaceVariant.toColor(),
                onSurfaceVariant = event.colorsScheme.darkColorScheme.onSurfaceVariant.toColor(),
                surfaceTint = event.colorsScheme.darkColorScheme.surfaceTint.toColor(),
                inverseSurface = event.colorsScheme.darkColorScheme.inverseSurface.toColor(),
                inverseOnSurface = event.colorsScheme.darkColorScheme.inverseOnSurface.toColor(),
                error = event.colorsScheme.darkColorScheme.error.toColor(),
                onError = event.colorsScheme.darkColorScheme.onError.toColor(),
                errorContainer = event.colorsScheme.darkColorScheme.errorContainer.toColor(),
                onErrorContainer = event.colorsScheme.darkColorScheme.onErrorContainer.toColor(),
                outline = event.colorsScheme.darkColorScheme.outline.toColor(),
                outlineVariant = event.colorsScheme.darkColorScheme.outlineVariant.toColor(),
                scrim = event.colorsScheme.darkColorScheme.scrim.toColor(),
                surfaceBright = event.colorsScheme.darkColorScheme.surfaceBright.toColor(),
                surfaceDim = event.colorsScheme.darkColorScheme.surfaceDim.toColor(),
                surfaceContainer = event.colorsScheme.darkColorScheme.surfaceContainer.toColor(),
                surfaceContainerHigh = event.colorsScheme.darkColorScheme.surfaceContainerHigh.toColor(),
                surfaceContainerHighest = event.colorsScheme.darkColorScheme.surfaceContainerHighest.toColor(),
                surfaceContainerLow = event.colorsScheme.darkColorScheme.surfaceContainerLow.toColor(),
                surfaceContainerLowest = event.colorsScheme.darkColorScheme.surfaceContainerLowest.toColor(),
                primaryFixed = event.colorsScheme.darkColorScheme.primaryFixed.toColor(),
                primaryFixedDim = event.colorsScheme.darkColorScheme.primaryFixedDim.toColor(),
                onPrimaryFixed = event.colorsScheme.darkColorScheme.onPrimaryFixed.toColor(),
                onPrimaryFixedVariant = event.colorsScheme.darkColorScheme.onPrimaryFixedVariant.toColor(),
                secondaryFixed = event.colorsScheme.darkColorScheme.secondaryFixed.toColor(),
                secondaryFixedDim = event.colorsScheme.darkColorScheme.secondaryFixedDim.toColor(),
                onSecondaryFixed = event.colorsScheme.darkColorScheme.onSecondaryFixed.toColor(),
                onSecondaryFixedVariant = event.colorsScheme.darkColorScheme.onSecondaryFixedVariant.toColor(),
                tertiaryFixed = event.colorsScheme.darkColorScheme.tertiaryFixed.toColor(),
                tertiaryFixedDim = event.colorsScheme.darkColorScheme.tertiaryFixedDim.toColor(),
                onTertiaryFixed = event.colorsScheme.darkColorScheme.onTertiaryFixed.toColor(),
                onTertiaryFixedVariant = event.colorsScheme.darkColorScheme.onTertiaryFixedVariant.toColor(),
            )
        )

        // This line is reached only when resolving MosaicColors, both toColor passes and
        // setColorSchemes have all returned normally. Reporting success here therefore means the
        // new schemes have already been handed to MosaicColors. Any follow-up actions the scope
        // attaches to onSuccess run after the theme change, not in parallel with it.
        onTrigger(EventTriggers.onSuccess())
    }
}
