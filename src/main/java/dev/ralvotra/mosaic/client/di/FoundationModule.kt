/*
 * Builds the UI's program-wide singletons. The four managers are built from the tile and event
 * definition lists, and each turns its list into a map keyed by schema class, so a schema's
 * renderer, holder builder or runner is found by its class. The holders, mailer and channel are
 * single instances shared by every screen that injects them.
 */
package dev.ralvotra.mosaic.client.di

import dev.ralvotra.mosaic.client.generated.resources.Res
import dev.ralvotra.mosaic.client.generated.resources.allDrawableResources
import dev.ralvotra.mosaic.client.logger.MosaicLogger
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ApplicationDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_mailer.DataMailer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.CancellableEventsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunnerManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigatorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.permission.DesktopPermissionManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.permission.PermissionManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.resources.DrawableResourcesHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenExtrasHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilderManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilderManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRendererManager
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.client.ui.sdui.implementations.eventDefinitions
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tileDefinitions
import dev.ralvotra.mosaic.client.ui.theme.MosaicColors
import org.koin.dsl.module

/**
 * The program-wide parts of the UI: the managers built from the definitions, and the holders
 * that screens share.
 */
val foundationModule = module {
    single { MosaicLogger() }
    // associate keeps the last entry for a key, so if two definitions share a schema class, only
    // the later one's renderer is kept, with no error.
    single { TileRendererManager(tileDefinitions.associate { it.tileSchemaClass to it.tileRenderer }) }
    single { TileHolderBuilderManager(tileDefinitions.associate { it.tileSchemaClass to it.tileHolderBuilder }) }
    // Events follow the same pattern: one definition supplies both the holder builder here and the
    // runner below, keyed by the same schema class.
    single { EventHolderBuilderManager(eventDefinitions.associate { it.eventSchemaClass to it.eventHolderBuilder }) }
    single { EventRunnerManager(eventDefinitions.associate { it.eventSchemaClass to it.eventRunner }) }
    single { CancellableEventsHolder() }
    single { OverlayDisplayCallbackHolder() }
    single { NavigatorsHolder() }
    single { ScreenExtrasHolder() }
    single { DataMailer() }
    single { ApplicationDataHolder() }
    single { SystemBroadcastChannel() }
    single { MosaicColors() }
    // Takes every generated drawable resource at construction.
    single { DrawableResourcesHolder(Res.allDrawableResources) }
    // Bound as the PermissionManager interface, so callers inject the interface and receive the
    // desktop implementation.
    single<PermissionManager> { DesktopPermissionManager() }
    single { NetworkParametersHolder() }
}

/** Every module of the program, on [settings]. */
fun mosaicModules(settings: MosaicSettings) = listOf(dataModule(settings), domainModule, foundationModule)
