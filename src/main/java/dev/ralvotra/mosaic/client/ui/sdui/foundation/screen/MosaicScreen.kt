package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTileRendererManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTilesManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.TilesManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRendererManager
import org.koin.compose.getKoin
import org.koin.compose.koinInject

/**
 * Shows the screen [id]: loads it from the server, keeps its tiles in a [TilesManager] (whose
 * parent is [tilesManager], if the screen is inside another), and runs the events its tiles fire.
 */
@Composable
fun MosaicScreen(id: String, navigationData: ScreenNavKey.NavigationData, tilesManager: TilesManager?) {
    val koin = getKoin()
    val coroutineScope = rememberCoroutineScope()
    val context = remember(id) { ScreenContext(id, navigationData, tilesManager, koin, coroutineScope) }

    LaunchedEffect(context) { context.load() }

    val root by context.tilesManager.rootSchema.collectAsState()
    val onEvent: (UIEvent) -> Unit = remember(context) { context::onUIEvent }

    CompositionLocalProvider(
        LocalTilesManager provides context.tilesManager,
        LocalTileRendererManager provides koinInject<TileRendererManager>(),
        LocalScreenTilesBroadcastChannel provides context.broadcastChannel
    ) {
        root?.let { LocalTileRendererManager.current.Render(it, onEvent) }
    }
}
