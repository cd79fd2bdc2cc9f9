/*
 * Checks navigation tiles. Bars, rails and tabs share assertSelectsOnClick, which needs Home to
 * start selected and Explore to be selected after a click. The nested navigation graph test builds
 * its own program and stores two screens on the server. It then checks an update_tiles restyle
 * and, after it, a navigate event aimed at the nested navigator. The menu and app bar tests only
 * check that their slots show.
 */
package dev.ralvotra.mosaic.client.tiles

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.waitUntilExactlyOneExists
import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.events.button
import dev.ralvotra.mosaic.client.events.column
import dev.ralvotra.mosaic.client.events.event
import org.junit.jupiter.api.Test

/** Navigation tiles, app bars and the menu. */
@OptIn(ExperimentalTestApi::class)
class NavigationTilesTest : TileTest() {

    /**
     * Two items shared by all three tiles. Their labels Home and Explore are what the assertions
     * find, and the home id is what selectedItemId and selectedTabId point at.
     */
    private val items = """[{"id":"home","icon":{"name":"house"},"label":"Home"},{"id":"explore","icon":{"name":"compass"},"label":"Explore"}]"""

    /** Shows [tile] with "Home" selected; a click on "Explore" selects it. */
    private fun assertSelectsOnClick(tile: String) = show(tile) {
        // Combining hasText with isSelected requires the selected state on the labeled node
        // itself.
        waitUntilExactlyOneExists(hasText("Home") and isSelected(), TIMEOUT)
        onNodeWithText("Explore").performClick()
        waitUntilExactlyOneExists(hasText("Explore") and isSelected(), TIMEOUT)
    }

    @Test
    fun `a navigation bar selects the clicked item`() =
        assertSelectsOnClick("""{"type":"navigation_bar","id":"bar","items":$items,"selectedItemId":"home"}""")

    @Test
    fun `a navigation rail selects the clicked item`() =
        assertSelectsOnClick("""{"type":"navigation_rail","id":"rail","items":$items,"selectedItemId":"home","header":${text("Header")}}""")

    @Test
    fun `tabs select the clicked tab`() =
        assertSelectsOnClick("""{"type":"tabs","id":"tabs","tabItems":$items,"selectedTabId":"home","tabType":"secondary"}""")

    @Test
    fun `a nested navigation graph shows its start screen from the server, and navigates after its style was updated`() = TestProgram(temp).use { program ->
        program.screen("inner", text("Inner screen"))
        program.screen("other", text("Other screen"))
        // One update_tiles event changes two tiles: the graph's padding and the text with id
        // restyled.
        val restyle = event("update_tiles", "on_click", """"updates":[{"tileId":"graph","updateData":{"type":"inline","data":{"style":{"padding":{"start":8}}}}},
            {"tileId":"restyled","updateData":{"type":"inline","data":{"text":"Restyled"}}}]""")
        runDesktopComposeUiTest {
            with(program) {
                // The restyled text starts empty. The go button navigates the navigator with id
                // nested, which must match the graph's navigatorId, to the screen other.
                showScreen(column(text("", "restyled"), button("restyle", restyle), button("go", event("navigate", "on_click", """"destination":"other","navigatorId":"nested"""")),
                    """{"type":"nested_navigation_graph","id":"graph","startEntryId":"inner","navigatorId":"nested"}"""))
            }
            waitFor("Inner screen")
            onNodeWithText("restyle").performClick()
            // Restyled showing proves the update ran before go is clicked, so navigation is
            // checked on a graph tile that was already updated.
            waitFor("Restyled")
            onNodeWithText("go").performClick()
            waitFor("Other screen")
        }
    }

    @Test
    fun `an expanded menu shows its items, and a click on one runs its event`() =
        assertRefreshes(
            """{"type":"menu","id":"menu","expanded":true,"tiles":[${text("Anchor")}],"items":[{"id":"share","label":"Share"}],
                ${refreshOn("""{"type":"on_menu_item_click","itemId":"share"}""")}}"""
        ) {
            onNodeWithText("Share").performClick()
        }

    @Test
    fun `a top app bar shows its title, navigation icon and actions`() =
        show("""{"type":"top_app_bar","id":"top","barStyle":"center_aligned","title":${text("Inbox")},"navigationIcon":${text("Back")},"actions":[${text("Edit")}]}""") {
            waitFor("Inbox")
            waitFor("Back")
            waitFor("Edit")
        }

    @Test
    fun `a bottom app bar shows its actions and floating action button`() =
        show("""{"type":"bottom_app_bar","id":"bottom","actions":[${text("Archive")}],"floatingActionButton":{"type":"fab","id":"fab","icon":{"name":"add"}}}""") {
            waitFor("Archive")
            // The fab has no text, so its icon's name, add, is what waitFor finds.
            waitFor("add")
        }
}
