/*
 * Checks wrapper tiles that add behavior around their child tiles: lazy tiles, a popup, a shimmer,
 * a flex box and a pull to refresh. Lazy tiles load their children from a url. The lazy tiles test
 * sets up three sources at once: a local socket that never replies, a file written into the
 * program's directory and a path with no file. It expects each lazy tile to settle in the state
 * its source leads to.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.waitUntilDoesNotExist
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class WrapperTilesTest : TileTest() {

    /**
     * The ids of the placeholder and failure texts are derived from the tile id, so the three
     * tiles' children don't clash even though they share the Loading and Failed texts.
     */
    private fun lazyTiles(id: String, url: String) =
        """{"type":"lazy_tiles","id":"$id","url":"$url","placeholderTiles":[${text("Loading", "$id-p")}],"failureTiles":[${text("Failed", "$id-f")}]}"""

    @Test
    fun `lazy tiles show their placeholders until their url answers, then the fetched tiles, or their failure tiles`() =
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { silent -> // accepts no request, so never answers
            TestProgram(temp).use { program ->
                program.write("lists/fetched.json", "[${text("Fetched")}]")
                // The two relative urls name a file written just above and one that was never
                // written.
                val tiles = listOf(
                    lazyTiles("waiting", "http://127.0.0.1:${silent.localPort}/tiles"),
                    lazyTiles("fetched", "lists/fetched.json"),
                    lazyTiles("failing", "lists/missing.json")
                )
                runComposeUiTest {
                    with(program) { showScreen("""{"type":"column","id":"c","tiles":[${tiles.joinToString()}]}""") }
                    waitUntilExactlyOneExists(hasText("Fetched"), TIMEOUT)
                    waitUntilExactlyOneExists(hasText("Failed"), TIMEOUT)
                    // Exactly one Loading remains only if the fetched and failing tiles have both
                    // left their placeholders while the silent url keeps its tile waiting.
                    waitUntilExactlyOneExists(hasText("Loading"), TIMEOUT)
                }
            }
        }

    @Test
    fun `a popup shows its tiles while expanded, and a click outside closes it`() = show(
        """{"type":"popup","id":"p","expanded":true,"tiles":[${text("Anchor")}],"popupTiles":[${text("Inside")}]}"""
    ) {
        waitUntilExactlyOneExists(hasText("Inside"), TIMEOUT)
        // The anchor lies outside the popup's content, so clicking it must close the popup.
        onNodeWithText("Anchor").performClick()
        waitUntilDoesNotExist(hasText("Inside"), TIMEOUT)
    }

    @Test
    fun `a shimmer shows its tiles`() = show("""{"type":"shimmer","id":"s","tiles":[${text("Placeholder")}]}""") {
        waitUntilExactlyOneExists(hasText("Placeholder"), TIMEOUT)
    }

    @Test
    fun `a flex box shows its tiles, and a click on it runs its on_click events`() = show(
        """{"type":"flex_box","id":"f","events":[{"type":"refresh_screen","id":"r","trigger":{"type":"on_click"}}],"tiles":[${text("One")},${text("Two")}]}"""
    ) { program ->
        waitUntilExactlyOneExists(hasText("Two"), TIMEOUT)
        // The server screen is swapped before the click, so the refresh brings in After.
        program.screen("test", text("After"))
        // The click lands on a child, One, and must still run the flex box's on_click event.
        onNodeWithText("One").performClick()
        waitUntilExactlyOneExists(hasText("After"), TIMEOUT)
    }

    @Test
    fun `pulling a pull_to_refresh down runs its on_pull events`() = show(
        """{"type":"pull_to_refresh","id":"p","events":[{"type":"refresh_screen","id":"r","trigger":{"type":"on_pull"}}],
            "tiles":[{"type":"column","id":"c","scrollable":true,"tiles":[${text("Pull me")}]}]}"""
    ) { program ->
        waitUntilExactlyOneExists(hasText("Pull me"), TIMEOUT)
        program.screen("test", text("Refreshed"))
        // Drags 600 pixels down from the text's vertical centre on the scrollable column. on_pull
        // must fire from this swipe and load Refreshed.
        onNodeWithText("Pull me").performTouchInput { swipeDown(startY = centerY, endY = centerY + 600f) }
        waitUntilExactlyOneExists(hasText("Refreshed"), TIMEOUT)
    }
}
