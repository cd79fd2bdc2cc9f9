/*
 * Shows one server-driven screen. It gets or creates the screen's ScreenContext and provides the
 * context's tiles manager, a renderer manager and the broadcast channel to the tiles below. It
 * renders the current root tile and sends tile events back to the context. Where the context lives
 * depends on whether a ViewModel store owner is present.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTileRendererManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTilesManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.TilesManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRendererManager
import kotlinx.coroutines.launch
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.core.Koin

/**
 * Shows the screen [id]: loads it from the server, keeps its tiles in a [TilesManager] (whose
 * parent is [tilesManager], if the screen is inside another), and runs the events its tiles fire.
 */
@Composable
fun MosaicScreen(id: String, navigationData: ScreenNavKey.NavigationData, tilesManager: TilesManager?) {
    val koin = getKoin()
    // In a NavDisplay the entry's ViewModel holds the screen for as long as the entry is on the
    // back stack; shown elsewhere, the screen lives as long as its composition.
    val context = if (LocalViewModelStoreOwner.current != null) {
        // The factory runs only when no ScreenViewModel exists under this id, so later
        // navigationData and tilesManager values go unused while the entry lives.
        viewModel(key = id) { ScreenViewModel(id, navigationData, tilesManager, koin) }.context
    } else {
        val coroutineScope = rememberCoroutineScope()
        // remember(id) builds a new context when the id changes; LaunchedEffect then loads it
        // once, in the composition's scope, which is cancelled when the screen leaves.
        remember(id) { ScreenContext(id, navigationData, tilesManager, koin, coroutineScope) }
            .also { LaunchedEffect(it) { it.load() } }
    }

    val root by context.tilesManager.rootSchema.collectAsState()
    // Remembered per context so renderers get the same lambda across recompositions.
    val onEvent: (UIEvent) -> Unit = remember(context) { context::onUIEvent }

    CompositionLocalProvider(
        LocalTilesManager provides context.tilesManager,
        LocalTileRendererManager provides koinInject<TileRendererManager>(),
        LocalScreenTilesBroadcastChannel provides context.broadcastChannel
    ) {
        // Nothing is drawn until a root is published; ScreenContext sets one for the Initial state
        // as soon as its collector starts.
        root?.let { LocalTileRendererManager.current.Render(it, onEvent) }
    }
}

/** Holds one screen entry's [ScreenContext], loaded once; its scope runs the screen's work until the entry leaves the back stack. */
class ScreenViewModel(id: String, navigationData: ScreenNavKey.NavigationData, tilesManager: TilesManager?, koin: Koin) : ViewModel() {
    val context = ScreenContext(id, navigationData, tilesManager, koin, viewModelScope)

    init {
        // Loading starts once, when the ViewModel is created; recompositions that reuse it don't
        // load again.
        viewModelScope.launch { context.load() }
    }
}
