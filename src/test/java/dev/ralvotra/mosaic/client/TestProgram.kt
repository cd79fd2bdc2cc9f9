/*
 * Builds a throwaway instance of the client for tests. It writes server content files under a temp
 * folder, starts the program's Koin modules globally against a loopback URL, and serves that
 * folder with a StandInServer. Tests either show a full screen through Compose with showScreen, or
 * skip the network with openScreen, which decodes tile JSON and pushes it straight into a
 * ScreenContext's behaviors holder. fire and tile then act on that context: tile re-encodes the
 * live tile tree to JSON to find a tile by id, and fire runs that tile's events through a
 * TileRenderingScope. startKoin registers a global context, so one TestProgram must be closed
 * before the next is built.
 */
package dev.ralvotra.mosaic.client

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import dev.ralvotra.mosaic.client.data.data_sources.database.MosaicDatabase
import dev.ralvotra.mosaic.client.di.MosaicSettings
import dev.ralvotra.mosaic.client.di.mosaicModules
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenContext
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.client.ui.theme.MosaicTheme
import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import dev.ralvotra.mosaic.stubs.server.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.compose.KoinContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File
import java.net.ServerSocket

/**
 * The program's own Koin modules on a temp folder, with the stand-in server serving [content] on a
 * free loopback port (started at once, or later with [startServer]).
 */
class TestProgram(temp: File, startServer: Boolean = true) : AutoCloseable {
    val content = File(temp, "content")
    /**
     * Only the port number is kept, because the socket is closed at once. That lets the same port
     * go into the settings before any server exists, and be reused when startServer runs later.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StandInServer? = null
    val koin: Koin

    init {
        // The content folder always starts with version 1 and a graph whose start entry is
        // "start", which is the screen id the application tests write.
        write("version", "1")
        write("graph.json", """{"startEntryId":"start"}""")
        // The base URL ends in a slash and points at the loopback port. The program keeps its own
        // data in temp/data, apart from the served content folder.
        koin = startKoin { modules(mosaicModules(MosaicSettings("http://localhost:$port/", File(temp, "data")))) }.koin
        if (startServer) startServer()
    }

    fun startServer() {
        server = StandInServer(content, port).start()
    }

    /**
     * Creates any missing folders first and overwrites an existing file, so tests can change
     * content between requests. Returns the written File.
     */
    fun write(path: String, text: String) = File(content, path).apply {
        parentFile.mkdirs()
        writeText(text)
    }

    /**
     * Wraps the comma-separated tile objects in a tiles array. For example, screen("start", t)
     * writes content/screens/start.json as {"tiles":[t]}.
     */
    fun screen(id: String, tiles: String) = write("screens/$id.json", """{"tiles":[$tiles]}""")

    /**
     * SupervisorJob keeps one failed screen coroutine from cancelling the rest. close cancels the
     * whole scope.
     */
    private val screenScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val tilesSerializer = ListSerializer(PolymorphicSerializer(TileSchema::class))

    /** Opens a screen as MosaicScreen joins it, showing [tiles] (JSON tile objects) as if the server sent them. */
    fun openScreen(tiles: String, id: String = "test"): ScreenContext {
        val serializer = koin.get<MosaicSerializer>()
        // tiles is joined into a JSON array, so callers pass objects separated by commas. A
        // malformed object throws here, before any context exists.
        val model = ScreenModel(tiles = serializer.decodeFromString(tilesSerializer, "[$tiles]"))
        val loaded = ScreenBehaviorsHolder.State.Success(model)
        return ScreenContext(id, ScreenNavKey.NavigationData(null), null, koin, screenScope).apply {
            screenBehaviorsHolder.state = loaded
            // Blocks until the tiles manager reports this very Success state as its root, so
            // callers see the tiles before they fire anything.
            awaitUntil { tilesManager.rootSchema.value?.state == loaded }
        }
    }

    /** Shows the screen [id] as the program does, in its theme, with the server sending [tiles] (JSON tile objects). */
    @OptIn(ExperimentalTestApi::class)
    fun ComposeUiTest.showScreen(tiles: String, id: String = "test") {
        screen(id, tiles)
        setContent { KoinContext(koin) { MosaicTheme { MosaicScreen(id, ScreenNavKey.NavigationData(null), null) } } }
    }

    /** Fires [trigger] of the tile [tileId] as it is now, the way its renderer does. */
    fun ScreenContext.fire(tileId: String, trigger: EventTrigger, payload: Any? = null) {
        val tile = tile(tileId)
        // Builds the scope from the tile's current events, so changes made by update_events are
        // picked up. The triggered event goes to this context's onUIEvent.
        TileRenderingScope(tile.id, tile.events, ::onUIEvent).triggerEvent(trigger, payload)
    }

    /** The tile [tileId] of the screen as it is now. */
    fun ScreenContext.tile(tileId: String): TileSchema {
        val serializer = koin.get<MosaicSerializer>()
        // Going through JSON lets one search reach tiles nested at any depth. The root schema must
        // already be loaded, or the !! throws.
        val tiles = serializer.encodeToJsonElement(tilesSerializer, tilesManager.rootSchema.value!!.tiles)
        // Searches depth-first, matching an object on its own id before searching its values. So
        // the first tile in document order with that id wins.
        fun find(element: JsonElement): JsonObject? = when (element) {
            is JsonObject -> element.takeIf { it["id"] == JsonPrimitive(tileId) } ?: element.values.firstNotNullOfOrNull(::find)
            is JsonArray -> element.firstNotNullOfOrNull(::find)
            else -> null
        }
        // Decoding gives a TileSchema built from the state at this moment. An id that matches
        // nothing fails with "No tile" and the id.
        return serializer.decodeFromJsonElement(PolymorphicSerializer(TileSchema::class), find(tiles) ?: error("No tile $tileId"))
    }

    /** Waits until [condition] holds, failing after [timeoutMillis]. */
    fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // Polls every 20 ms on the calling thread. The condition is checked before the clock, so
        // one that is already true returns at once. With the default 10_000 ms there are about 500
        // polls before "Timed out".
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    override fun close() {
        // The screen scope is cancelled before the server and database go, so running events stop
        // first. The database is taken from Koin, so stopKoin has to come last.
        screenScope.cancel()
        server?.stop()
        koin.get<MosaicDatabase>().close()
        stopKoin()
    }
}
