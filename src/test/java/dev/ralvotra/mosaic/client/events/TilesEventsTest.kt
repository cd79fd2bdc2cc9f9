/*
 * Checks the tile-editing events, each by firing a button on an opened screen and reading back the
 * screen's tile tree, its shown text, or its broadcast channel. Some events are chained through
 * on_success or on_failure children, so one fire can prove a whole sequence. Where a child runs
 * only after its parent, its result shows that the parent took the expected path.
 */
package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class TilesEventsTest {

    @TempDir
    lateinit var temp: File

    @Test
    fun `replace_tiles, remove_tiles and wipe_tiles edit a grouping tile's children, get_tile_children_count counts them`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(listOf(
                """{"type":"column","id":"list","tiles":[${text("a")}]}""",
                text(),
                button("replace", event("replace_tiles", "on_click", """"groupingTileId":"list","tiles":[${text("b")},${text("c")}]""")),
                button("remove", event("remove_tiles", "on_click", """"groupingTileId":"list","tileIds":["b"]""",
                    event("get_tile_children_count", "on_success", """"groupingTileId":"list"""", showText("on_success", "{{}} left", mapped = true)))),
                button("wipe", event("wipe_tiles", "on_click", """"groupingTileId":"list""""))
            ).joinToString())
            // Looks the column up again on each call, because the edits replace the tile in the
            // screen's tree.
            fun children() = (screen.tile("list") as ColumnTileSchema).tiles.map { it.id }

            screen.fire("replace", EventTriggers.onClick())
            awaitUntil { children() == listOf("b", "c") }
            screen.fire("remove", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "1 left" }
            assertEquals(listOf("c"), children())
            screen.fire("wipe", EventTriggers.onClick())
            awaitUntil { children().isEmpty() }
        }
    }

    @Test
    fun `an unknown tile id takes the failure path`() = TestProgram(temp).use { program ->
        with(program) {
            // Every event in the chain except the first listens on on_failure, so "all failed"
            // appears only if each of the five events fails in turn.
            val failed = listOf(
                event("remove_tiles", "on_click", """"groupingTileId":"none","tileIds":["x"]"""),
                event("toggle_menu", "on_failure", """"menuId":"none""""),
                event("stop_refreshing", "on_failure", """"tileId":"none""""),
                event("get_tile_children_count", "on_failure", """"groupingTileId":"none""""),
                event("update_tiles", "on_failure", """"updates":[{"tileId":"none","updateData":{"type":"inline","data":{"text":"x"}}}]"""),
                showText("on_failure", "all failed")
            ).reduceRight { event, child -> event.dropLast(2) + "$child]}" }
            val screen = openScreen("${text()},${button("go", failed)}")

            screen.fire("go", EventTriggers.onClick())
            awaitUntil { textOf(screen) == "all failed" }
        }
    }

    @Test
    fun `toggle_popup opens the popup it names, and reload_lazy_tiles drops a lazy tile's tiles to fetch them again`() = TestProgram(temp).use { program ->
        with(program) {
            val screen = openScreen(listOf(
                """{"type":"popup","id":"popup","tiles":[${text("anchor")}],"popupTiles":[${text("inside")}]}""",
                """{"type":"lazy_tiles","id":"lazy","url":"tiles.json","tiles":[${text("loaded")}]}""",
                button("go", event("toggle_popup", "on_click", """"popupId":"popup"""",
                    event("reload_lazy_tiles", "on_success", """"lazyTileId":"lazy"""")))
            ).joinToString())

            screen.fire("go", EventTriggers.onClick())
            // reload_lazy_tiles is an on_success child, so the lazy tile's tiles becoming null
            // also shows that toggle_popup succeeded.
            awaitUntil { (screen.tile("lazy") as LazyTilesTileSchema).tiles == null }
            assertEquals(true, (screen.tile("popup") as PopupTileSchema).expanded)
        }
    }

    @Test
    fun `scroll_column and scroll_row send their command to the tile they name`() = TestProgram(temp).use { program ->
        with(program) {
            // scroll_row is an on_success child, so both commands come from one fire, in order.
            val screen = openScreen(button("scroll", event("scroll_column", "on_click", """"tileId":"list","where":{"type":"to","index":3}""",
                event("scroll_row", "on_success", """"tileId":"row","smoothly":false,"where":{"type":"end"}"""))))

            val sent = runBlocking {
                withTimeout(10_000) {
                    // onSubscription fires only once collection has begun, so neither broadcast
                    // can be missed, and take(2) stops after both.
                    screen.broadcastChannel.channel.onSubscription { screen.fire("scroll", EventTriggers.onClick()) }.take(2).toList()
                }
            }
            // scroll_column gave no "smoothly", and it arrives as true, while scroll_row's
            // explicit false is kept.
            assertEquals(listOf(ColumnTileScreenTilesBroadcastData.ScrollTo("list", true, 3), RowTileScreenTilesBroadcastData.ScrollToEnd("row", false)), sent)
        }
    }
}
