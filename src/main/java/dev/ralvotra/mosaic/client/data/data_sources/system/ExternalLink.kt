/*
 * Opens a URL through the java.awt.Desktop browse action, and refuses first when the platform
 * doesn't support that action.
 */
package dev.ralvotra.mosaic.client.data.data_sources.system

import java.awt.Desktop
import java.net.URI

/**
 * Opens [url] in the desktop's browser. Throws where the desktop can't browse (e.g. headless).
 */
fun openExternalLink(url: String) {
    if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        throw UnsupportedOperationException("This desktop can't open links")
    }
    // URI throws URISyntaxException for a malformed url before any browser is asked.
    Desktop.getDesktop().browse(URI(url))
}
