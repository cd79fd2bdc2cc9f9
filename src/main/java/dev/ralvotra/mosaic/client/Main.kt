/*
 * Starts the desktop program: FileKit is set up under the app id, Koin is started with modules
 * built from the settings read at launch, and then one window shows MosaicApplication until it is
 * closed.
 */
package dev.ralvotra.mosaic.client

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.application.MosaicApplication
import dev.ralvotra.mosaic.client.di.MosaicSettings
import dev.ralvotra.mosaic.client.di.mosaicModules
import io.github.vinceglb.filekit.FileKit
import org.koin.core.context.startKoin

fun main() {
    FileKit.init(appId = "mosaic")
    // Koin has to be running before the window composes, because MosaicApplication takes its use
    // cases from it.
    startKoin { modules(mosaicModules(MosaicSettings.read())) }
    application {
        Window(
            onCloseRequest = ::exitApplication,
            title = "Mosaic",
            state = rememberWindowState(width = 480.dp, height = 800.dp)
        ) {
            MosaicApplication()
        }
    }
}
