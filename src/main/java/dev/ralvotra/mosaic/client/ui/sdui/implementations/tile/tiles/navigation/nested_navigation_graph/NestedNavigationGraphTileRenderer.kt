/*
 * Renders a tile that runs its own navigation stack inside the surrounding screen. Render seeds a
 * saveable back stack with the schema's start entry, wraps it in a NavigationController and
 * registers that controller in the injected NavigatorsHolder under the tile's navigator id. It
 * also copies each entry's tiles, events, failure content and transitions into the injected
 * ScreenExtrasHolder. NavDisplay then draws each ScreenNavKey as a MosaicScreen and chooses push,
 * pop and predictive-pop animations from those stored extras. If an entry has none, it falls back
 * to the schema defaults, then to no animation.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.nested_navigation_graph

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.savedstate.serialization.SavedStateConfiguration
import dev.ralvotra.mosaic.client.extensions.toContentTransform
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTilesManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigationController
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigatorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenExtrasHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NestedNavigationGraphTileSchema
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.compose.koinInject

/**
 * Renderer for [NestedNavigationGraphTileSchema].
 *
 * This tile keeps its own back stack and registers it as a navigator under the tile's
 * navigator id, so screens can be pushed/popped inside the tile.
 */
object NestedNavigationGraphTileRenderer : TileRenderer<NestedNavigationGraphTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: NestedNavigationGraphTileSchema) {
        // ScreenNavKey is registered as a polymorphic subclass of NavKey so the back stack's keys
        // can be serialized when state is saved and decoded when it is restored.
        val savedStateConfig = SavedStateConfiguration {
            serializersModule = SerializersModule {
                polymorphic(NavKey::class) {
                    subclass(ScreenNavKey::class, ScreenNavKey.serializer())
                }
            }
        }

        // The start entry is only the initial content: once the stack is remembered or restored, a
        // later change of startEntryId does not reset it.
        val backStack = rememberNavBackStack(savedStateConfig, ScreenNavKey(tileSchema.startEntryId))
        // The remember has no keys, so one controller wraps this back stack for as long as the
        // tile stays composed, even when the schema changes.
        @Suppress("UNCHECKED_CAST")
        val currentController = remember { NavigationController(backStack as NavBackStack<ScreenNavKey>) }
        val navigatorsHolder = koinInject<NavigatorsHolder>()
        val screenExtrasHolder = koinInject<ScreenExtrasHolder>()

        // Registration runs inside remember, during composition, so the navigator and every
        // entry's extras exist before NavDisplay below reads them. It runs again only when the
        // entries or the navigator id change.
        remember(tileSchema.entries, tileSchema.navigatorId) {
            // Because the controller is kept across schema changes, a new navigator id registers
            // that same controller under the new id.
            navigatorsHolder.registerNavigator(tileSchema.navigatorId, currentController)
            tileSchema.entries.forEach { entrySchema ->
                screenExtrasHolder.registerExtra(
                    screenId = entrySchema.screenId,
                    tiles = entrySchema.initialTiles,
                    events = entrySchema.initialEvents,
                    failureTiles = entrySchema.failureTiles,
                    failureEvents = entrySchema.failureEvents,
                    transition = entrySchema.transition,
                    popTransition = entrySchema.popTransition,
                    predictivePopTransition = entrySchema.predictivePopTransition
                )
            }
        }

        // Keyed as the registration above, so a change of the entries or the navigator id, or the
        // tile leaving composition, unregisters this navigator id and removes every entry's extras.
        DisposableEffect(tileSchema.entries, tileSchema.navigatorId) {
            onDispose {
                navigatorsHolder.unregisterNavigator(tileSchema.navigatorId)
                tileSchema.entries.forEach { entrySchema ->
                    screenExtrasHolder.removeExtra(entrySchema.screenId)
                }
            }
        }

        // Visibility and style are applied to the NavDisplay as a whole, not to individual
        // entries.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // The saveable-state decorator keeps each entry's saved UI state while the entry is on the
        // stack. The ViewModel-store decorator gives each entry its own ViewModels.
        val decorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator<NavKey>(),
            rememberViewModelStoreNavEntryDecorator<NavKey>()
        )

        val entryProvider = entryProvider<NavKey> {
            // Only ScreenNavKey has an entry here, matching the single subclass registered for
            // saved state.
            entry<ScreenNavKey> { navKey ->
                LaunchedEffect(navKey.id) {
                    // Keyed by the entry id, the event fires each time an entry with that id
                    // enters composition, including when it becomes visible again after a pop.
                    triggerEvent(EventTriggers.onNavigationEntrySet(navKey.id))
                }

                // The tiles manager is read from the composition local provided around this tile,
                // so nested screens share it.
                MosaicScreen(
                    id = navKey.id,
                    navigationData = navKey.navigationData,
                    tilesManager = LocalTilesManager.current
                )
            }
        }

        // Back presses go through the controller, the same path other code uses to pop. Push
        // animations look up the target entry's extras; pop and predictive pop look up the entry
        // being left. Example: pushing a screen whose extra has no transition while
        // defaultTransition is null gives EnterTransition.None with ExitTransition.None, an
        // instant swap.
        NavDisplay(
            backStack = backStack,
            modifier = modifier,
            onBack = { currentController.goBack() },
            entryDecorators = decorators,
            transitionSpec = {
                val targetKey = targetState.key as? ScreenNavKey
                val extraSpec = targetKey?.let { screenExtrasHolder.getExtraOrNull(it.id)?.transition }
                val finalSpec = extraSpec ?: tileSchema.defaultTransition
                finalSpec?.toContentTransform() ?: (EnterTransition.None togetherWith ExitTransition.None)
            },
            popTransitionSpec = {
                val initialKey = initialState.key as? ScreenNavKey
                val extraSpec = initialKey?.let { screenExtrasHolder.getExtraOrNull(it.id)?.popTransition }
                val finalSpec = extraSpec ?: tileSchema.defaultPopTransition
                finalSpec?.toContentTransform() ?: (EnterTransition.None togetherWith ExitTransition.None)
            },
            predictivePopTransitionSpec = {
                val initialKey = initialState.key as? ScreenNavKey
                val extraSpec = initialKey?.let { screenExtrasHolder.getExtraOrNull(it.id)?.predictivePopTransition }
                val finalSpec = extraSpec ?: tileSchema.defaultPredictivePopTransition
                finalSpec?.toContentTransform() ?: (EnterTransition.None togetherWith ExitTransition.None)
            },
            entryProvider = entryProvider
        )
    }
}
