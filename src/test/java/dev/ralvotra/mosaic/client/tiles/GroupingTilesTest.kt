/*
 * Checks grouping tiles that lay out child tiles. Each test builds JSON for a container of
 * simple_text children, shows it and either waits for the children or acts on them so that an
 * event fires. Scrolling tests call performScrollToIndex on the single node that has a
 * scroll-to-index action. The replace_tiles tests click a Replace button first, so later scrolling
 * runs over the new children rather than the original ones. The texts and many helpers build the
 * children's JSON list.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import dev.ralvotra.mosaic.client.events.button
import org.junit.jupiter.api.Test

/** Tiles that lay out other tiles. */
@OptIn(ExperimentalTestApi::class)
class GroupingTilesTest : TileTest() {

    /**
     * Gives one simple_text per string, joined by commas, as the body of a tiles array. Each text
     * doubles as its tile id, so the strings must differ.
     */
    private fun texts(vararg texts: String) = texts.joinToString(",") { text(it) }

    /**
     * Gives forty numbered texts, for example "Item 1" to "Item 40" for many("Item"). The scroll
     * tests below jump to index 30 of these.
     */
    private fun many(prefix: String) = (1..40).joinToString(",") { text("$prefix $it") }

    @Test
    fun `adaptive visibility shows its tiles above a VisibleFrom breakpoint and up to a VisibleUntil one`() {
        // The test window is 1024×768 dp: width class expanded, height class medium.
        fun adaptive(text: String, visibility: String) = """{"type":"adaptive_visibility","id":"$text","tiles":[${text(text)}],$visibility}"""
        show(
            listOf(
                adaptive("From medium", """"widthVisibility":{"type":"visible_from","breakpoint":"medium"}"""),
                adaptive("From expanded", """"widthVisibility":{"type":"visible_from","breakpoint":"expanded"}"""),
                adaptive("Until expanded", """"widthVisibility":{"type":"visible_until","breakpoint":"expanded"}"""),
                adaptive("Until compact height", """"heightVisibility":{"type":"visible_until","breakpoint":"compact"}"""),
            ).joinToString(",")
        ) {
            // Traced on the expanded width: visible_from medium shows because expanded is above
            // medium. visible_from expanded stays hidden because the class must be above the
            // breakpoint, not at it. visible_until expanded shows because its limit is inclusive.
            // On the medium height, visible_until compact is hidden.
            waitFor("From medium")
            waitFor("Until expanded")
            onNodeWithText("From expanded").assertDoesNotExist()
            onNodeWithText("Until compact height").assertDoesNotExist()
        }
    }

    @Test
    fun `a card shows its tiles, and a click runs its event`() =
        assertRefreshes("""{"type":"card","id":"card","kind":"outlined","tiles":[${texts("In the card")}],${refreshOn(ON_CLICK)}}""") {
            onNodeWithText("In the card").performClick()
        }

    @Test
    fun `a flow row shows its tiles, and a click runs its event`() =
        assertRefreshes("""{"type":"flow_row","id":"flow","maxItemsInEachRow":1,"tiles":[${texts("First", "Second")}],${refreshOn(ON_CLICK)}}""") {
            // With at most one item per row the two texts stack, and the click on the second child
            // must still reach the flow row's on_click event.
            onNodeWithText("Second").performClick()
        }

    @Test
    fun `a grid shows its tiles, and a click runs its event`() =
        assertRefreshes(
            """{"type":"grid","id":"grid","columns":[{"type":"fixed","value":100},{"type":"flexible","value":1}],"rows":[{"type":"auto"}],
                "tiles":[${texts("Cell 1", "Cell 2")}],${refreshOn(ON_CLICK)}}"""
        ) {
            // The grid mixes a fixed and a flexible column. The click on the second cell must
            // reach the grid's on_click event.
            onNodeWithText("Cell 2").performClick()
        }

    @Test
    fun `a lazy column with a scrollbar shows its tiles, and scrolling down runs its event`() =
        assertRefreshes("""{"type":"lazy_column","id":"list","displayScrollbar":true,"tiles":[${many("Item")}],${refreshOn("""{"type":"on_scrolled","direction":"bottom"}""")}}""") {
            waitFor("Item 1")
            // Jumping to item 30 of 40 must count as reaching the bottom for the on_scrolled
            // trigger with direction bottom to fire.
            onNode(hasScrollToIndexAction()).performScrollToIndex(30)
        }

    @Test
    fun `a lazy row with a scrollbar shows its tiles, and scrolling to the end runs its event`() =
        assertRefreshes("""{"type":"lazy_row","id":"row","displayScrollbar":true,"tiles":[${many("Cell")}],${refreshOn("""{"type":"on_scrolled","direction":"end"}""")}}""") {
            waitFor("Cell 1")
            // This is the horizontal counterpart, where the same jump must count as reaching the
            // end.
            onNode(hasScrollToIndexAction()).performScrollToIndex(30)
        }

    @Test
    fun `a pager shows its first page, and scrolling to the next page runs its event`() =
        assertRefreshes("""{"type":"pager","id":"pager","tiles":[${texts("Page 1", "Page 2")}],${refreshOn("""{"type":"on_page_changed","direction":{"type":"index","index":1}}""")}}""") {
            waitFor("Page 1")
            // Moving from page 0 to page 1 matches the on_page_changed trigger with index 1.
            onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        }

    @Test
    fun `a carousel shows its items, and scrolling to another item runs its event`() =
        assertRefreshes(
            """{"type":"carousel","id":"carousel","carouselType":{"type":"uncontained","itemWidth":600},"tiles":[${texts("Slide 1", "Slide 2", "Slide 3")}],
                ${refreshOn("""{"type":"on_page_changed","direction":{"type":"any"}}""")}}"""
        ) {
            waitFor("Slide 1")
            // The trigger's direction any fires on any page change, and jumping from item 0 to
            // item 2 is one.
            onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        }

    @Test
    fun `scroll_row to the end reaches the last of the tiles that replace_tiles gave the lazy row`() =
        show(
            """{"type":"column","id":"column","tiles":[{"type":"lazy_row","id":"row","tiles":[${many("Cell")}]},${replaceOnClick("row", (1..80).joinToString(",") { text("Tile $it") })},
                ${button("End", """{"type":"scroll_row","id":"end","trigger":$ON_CLICK,"tileId":"row","smoothly":false,"where":{"type":"end"}}""")}]}"""
        ) {
            // The row starts with 40 cells. Replace swaps in 80 tiles, and End then scrolls
            // without animation to the end. Tile 80 only appears if scroll_row targets the last
            // replaced tile rather than the last of the first 40.
            waitFor("Cell 1")
            onNodeWithText("Replace").performClick()
            // Waiting for Tile 1 makes sure the replacement is applied before End is clicked.
            waitFor("Tile 1")
            onNodeWithText("End").performClick()
            waitFor("Tile 80")
        }

    @Test
    fun `a carousel runs its end event on the last of the tiles that replace_tiles gave it`() =
        assertRefreshes(
            """{"type":"carousel","id":"carousel","carouselType":{"type":"uncontained","itemWidth":1000},"tiles":[${texts("Slide 1", "Slide 2")}],
                ${refreshOn("""{"type":"on_page_changed","direction":{"type":"end"}}""")}},${replaceOnClick("carousel", texts("New 1", "New 2", "New 3"))}"""
        ) {
            onNodeWithText("Replace").performClick()
            waitFor("New 1")
            // After Replace the carousel holds three items, so index 2 is its end. With the first
            // two items the end would be index 1, so the event firing here shows that the carousel
            // follows the new count.
            onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        }

    /** A button "Replace" that replaces the tiles of [tileId] with [tiles]. */
    private fun replaceOnClick(tileId: String, tiles: String) =
        button("Replace", """{"type":"replace_tiles","id":"replace","trigger":$ON_CLICK,"groupingTileId":"$tileId","tiles":[$tiles]}""")

    @Test
    fun `a selection container shows its tiles`() = show("""{"type":"selection_container","id":"sel","tiles":[${texts("Selectable")}]}""") {
        // There is no event here, so the test only checks that the wrapped text is shown.
        waitFor("Selectable")
    }
}
