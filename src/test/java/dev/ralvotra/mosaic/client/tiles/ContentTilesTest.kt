/*
 * Checks tiles that display content rather than take input. Icons and images are found by content
 * description, the progress bar by its range semantics and the tooltip through a long press. The
 * async image and the broadcast listener are checked through the refresh their event triggers.
 * Those two go through assertRefreshes, so each act block must make the tile fire its trigger only
 * after the server screen has changed.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test

/** Icons, images, progress, tooltips and the system broadcast listener. */
@OptIn(ExperimentalTestApi::class)
class ContentTilesTest : TileTest() {

    @Test
    fun `an icon shows its symbol`() = show("""{"type":"icon","id":"icon","icon":{"name":"favorite","contentDescription":"Liked"}}""") {
        // The contentDescription is what makes the icon findable, and waiting for exactly one
        // match fails if it is missing or appears twice.
        waitUntilExactlyOneExists(hasContentDescription("Liked"), TIMEOUT)
    }

    @Test
    fun `an image shows the drawable resource it names`() =
        show("""{"type":"image","id":"logo","resourceName":"ic_mosaic_logo","contentDescription":"Logo"}""") {
            waitUntilExactlyOneExists(hasContentDescription("Logo"), TIMEOUT)
        }

    @Test
    fun `an async image loads its base64 model and runs its load success event`() {
        // On a pager's second page, so that it loads only once the screen has changed on the server.
        val image = """{"type":"async_image","id":"img","model":{"type":"base64","base64":"$PNG"},${refreshOn("""{"type":"on_async_image_load_success"}""")}}"""
        assertRefreshes("""{"type":"pager","id":"pager","tiles":[${text("Page 1")},$image]}""") {
            waitFor("Page 1")
            // Scrolling to index 1 brings the image page into view. Its load success then fires
            // refresh_screen, and the After text must show.
            onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        }
    }

    @Test
    fun `a linear progress indicator shows its progress`() = show("""{"type":"linear_progress","id":"progress","progress":0.25}""") {
        // The progress 0.25 from the JSON is expected as 0.25f in the 0f..1f range, so the tile
        // must pass the value through unscaled.
        waitUntilExactlyOneExists(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.25f, 0f..1f)), TIMEOUT)
    }

    @Test
    fun `a tooltip shows its text on a long press on its anchor`() =
        show("""{"type":"tooltip","id":"tip","text":"Saves the draft","tiles":[${text("Save")}]}""") {
            waitFor("Save")
            // The tooltip text is only expected after the press and hold on its anchor, the node
            // showing "Save".
            onNodeWithText("Save").performTouchInput { longClick() }
            waitFor("Saves the draft")
        }

    @Test
    fun `a system broadcast listener runs its event when its broadcast arrives`() =
        assertRefreshes("""{"type":"system_broadcast_listener","id":"listener","tiles":[${text("Listening")}],${refreshOn("""{"type":"on_system_broadcast","broadcastId":"synced"}""")}}""") { program ->
            waitForIdle()
            // The id "synced" matches the trigger's broadcastId, and the payload is null.
            // waitForIdle first lets the listener be composed before sending, and runBlocking runs
            // the call from the non-suspending test block.
            runBlocking { program.koin.get<SystemBroadcastChannel>().broadcast("synced", null) }
        }

    private companion object {
        /** A 1×1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
    }
}
