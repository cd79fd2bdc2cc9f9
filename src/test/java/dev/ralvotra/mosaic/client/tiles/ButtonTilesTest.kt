/*
 * Checks that button-like tiles show their icon or text and that a click fires a refresh_screen
 * event. The clickable tiles go through assertRefreshes, which swaps the server screen before the
 * click and waits for the new one. The badge only needs to appear.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.jupiter.api.Test

/** Buttons, chips and badges. */
@OptIn(ExperimentalTestApi::class)
class ButtonTilesTest : TileTest() {

    @Test
    fun `a floating action button shows its icon, and a click runs its event`() =
        assertRefreshes("""{"type":"fab","id":"fab","icon":{"name":"add"},${refreshOn(ON_CLICK)}}""") {
            // The icon is located through the node whose text is its name, so "add" is both what
            // shows and what gets clicked.
            onNodeWithText("add").performClick()
        }

    @Test
    fun `an icon button shows its icon, and a click runs its event`() =
        assertRefreshes("""{"type":"icon_button","id":"ib","icon":{"name":"search"},"buttonType":"outlined",${refreshOn(ON_CLICK)}}""") {
            onNodeWithText("search").performClick()
        }

    @Test
    fun `an assist chip shows its text, and a click runs its event`() =
        assertRefreshes("""{"type":"assist_chip","id":"chip","text":"Directions","leadingIcon":{"name":"map"},${refreshOn(ON_CLICK)}}""") {
            onNodeWithText("Directions").performClick()
        }

    @Test
    fun `a suggestion chip shows its text, and a click runs its event`() =
        assertRefreshes("""{"type":"suggestion_chip","id":"chip","text":"Nearby","variant":"elevated",${refreshOn(ON_CLICK)}}""") {
            onNodeWithText("Nearby").performClick()
        }

    @Test
    fun `a badge shows its content`() = show("""{"type":"badge","id":"badge","content":"12"}""") {
        waitFor("12")
    }
}
