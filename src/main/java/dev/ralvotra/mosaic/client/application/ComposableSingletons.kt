package dev.ralvotra.mosaic.client.application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.MosaicScreen

/**
 * Shared composable lambdas; they hold no outer state, so one instance of each is reused.
 */
@Suppress("unused")
internal object `ComposableSingletons$MosaicApplicationKt` {
    /**
     * Each ScreenNavKey becomes a MosaicScreen built from its id and navigationData.
     */
    internal val `lambda$-384398823`: @Composable (ScreenNavKey) -> Unit = {
        MosaicScreen(it.id, it.navigationData, null)
    }
    /**
     * Red full-size box used as the loading content below.
     */
    internal val `lambda$-201400467`: @Composable BoxScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Red)
        )
    }
    internal val `lambda$685823182`: @Composable () -> Unit = {
        MosaicApplicationLoadingContent(`lambda$-201400467`)
    }
    internal val `lambda$1681685696`: @Composable () -> Unit = {
        val failure = State.Failure()
        // Events are ignored here
        val eventSink: (Event) -> Unit = remember<(Event) -> Unit> { {} }

        MosaicApplicationFailureContent(failure, eventSink)
    }
}
