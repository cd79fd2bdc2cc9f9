/*
 * Builds one screen's parts around a coroutine scope that its owner supplies: a TilesManager
 * chained to the parent screen's, the screen data, the load state, a broadcast channel and an
 * EventsDispatcher. load fetches the screen and sets the load state. A collector started at
 * construction turns every load state into a fresh root tile. onUIEvent routes what rendered tiles
 * send to the dispatcher or the tiles manager.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import dev.ralvotra.mosaic.client.domain.screen.GetScreenUseCase
import dev.ralvotra.mosaic.client.logger.MosaicLogger
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ScreenDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventsDispatcher
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.TilesManager
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileSchema
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * The parts of one screen, joined: its tiles, its data, its load state, its broadcast channel and
 * the dispatcher that runs its events.
 */
class ScreenContext(
    val screenId: String,
    navigationData: ScreenNavKey.NavigationData,
    parentTilesManager: TilesManager?,
    private val koin: Koin,
    coroutineScope: CoroutineScope
) {
    private val logger: MosaicLogger = koin.get()
    val tilesManager = TilesManager(koin.get(), koin.get(), koin.get(), parentTilesManager)
    val screenDataHolder = ScreenDataHolder(navigationData)
    val screenBehaviorsHolder = ScreenBehaviorsHolder()
    val broadcastChannel = ScreenTilesBroadcastChannel()
    /**
     * Shares the screen's scope, so events that are still running stop when that scope is
     * cancelled.
     */
    val eventsDispatcher = EventsDispatcher(
        screenId, tilesManager, screenDataHolder, screenBehaviorsHolder, broadcastChannel, logger, koin.get(), koin.get(), coroutineScope
    )

    /**
     * A StateFlow gives a new collector its current value, so the Initial root is set right away,
     * before load ends. Each later state replaces the whole holder tree and drops edits made to
     * the earlier one.
     */
    init {
        // Every load state gives the screen a new root tile.
        coroutineScope.launch { screenBehaviorsHolder.states.collect { showState(it) } }
    }

    /** Loads the screen from the server into its load state. */
    suspend fun load() {
        // A failure is logged and becomes the Failure state; load doesn't throw it.
        koin.get<GetScreenUseCase>()(GetScreenUseCase.Params(screenId, null, null, HttpMethod.Get))
            .onSuccess { screenBehaviorsHolder.state = ScreenBehaviorsHolder.State.Success(it) }
            .onFailure {
                logger.error("Screen $screenId: $it")
                screenBehaviorsHolder.state = ScreenBehaviorsHolder.State.Failure
            }
    }

    /**
     * Makes the root tile for [state]: the loaded screen, or the graph's tiles and events for a
     * screen that loads or failed.
     */
    private fun showState(state: ScreenBehaviorsHolder.State) {
        // Looked up on each state, so extras registered or removed after the screen was made are
        // seen at the next state.
        val extra = koin.get<ScreenExtrasHolder>().getExtraOrNull(screenId)
        val root = when (state) {
            is ScreenBehaviorsHolder.State.Success ->
                ScreenTileSchema(screenId, state.screenModel.events, state.screenModel.tiles, state.screenModel.navigationDrawerTiles, state)
            // Without extras for this screen, the Initial and Failure roots have no tiles and no
            // events; Success doesn't read the extras.
            ScreenBehaviorsHolder.State.Initial ->
                ScreenTileSchema(screenId, extra?.events.orEmpty(), extra?.tiles.orEmpty(), null, state)
            ScreenBehaviorsHolder.State.Failure ->
                ScreenTileSchema(screenId, extra?.failureEvents.orEmpty(), extra?.failureTiles.orEmpty(), null, state)
        }
        tilesManager.setRoot(root)
    }

    /** Takes what a rendered tile sends. */
    fun onUIEvent(event: UIEvent) {
        // A failed tile event, such as an id found neither here nor in any parent screen, is
        // logged, not thrown.
        when (event) {
            is UIEvent.RunEvents -> eventsDispatcher.dispatch(event.events, event.payload)
            is UIEvent.Tile -> tilesManager.onEvent(event.tileId, event.event).onFailure { logger.error("Tile ${event.tileId}: $it") }
            is UIEvent.Group -> tilesManager.onGroupEvent(event.event)
        }
    }
}
