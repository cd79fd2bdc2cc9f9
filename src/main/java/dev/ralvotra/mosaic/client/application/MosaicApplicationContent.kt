/*
 * Draws the whole program from the view model's state: a centered logo while loading, an error
 * with a try-again button on failure, and a navigation display of the graph's screens on success.
 * The view model lives in the store owner the composition provides or, when it provides none, in
 * one remembered here. On success, the root navigator and every screen's starting tiles and events
 * are registered in holders taken from Koin before NavDisplay shows the back stack.
 */
package dev.ralvotra.mosaic.client.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import androidx.savedstate.serialization.SavedStateConfiguration
import dev.ralvotra.mosaic.client.generated.resources.Res
import dev.ralvotra.mosaic.client.generated.resources.ic_mosaic_logo
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigationController
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigatorsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenExtrasHolder
import dev.ralvotra.mosaic.client.ui.theme.MosaicTheme
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.getKoin
import org.koin.compose.koinInject

/** The id under which the program's own navigator is registered in [NavigatorsHolder]. */
const val ROOT_NAVIGATOR_ID = "root"

/**
 * The whole program: loading, the failure to load with "try again", or the screens of the
 * initial graph.
 */
@Composable
fun MosaicApplication() {
    val koin = getKoin()
    // When no owner is provided, one is remembered here, so the view model below survives
    // recomposition for as long as MosaicApplication stays in the composition.
    val owner = LocalViewModelStoreOwner.current ?: remember {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        // The factory runs only when the store holds no view model of this class yet. Koin
        // supplies its two constructor arguments by type: CheckCacheVersionUseCase first, then
        // GetInitialGraphUseCase.
        val viewModel = viewModel { MosaicApplicationViewModel(koin.get(), koin.get()) }
        val state by viewModel.state.collectAsState()
        MosaicTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Copying state into current lets the is-checks smart-cast, which a delegated
                // property can't do.
                when (val current = state) {
                    State.Loading -> MosaicApplicationLoadingContent {
                        Image(painterResource(Res.drawable.ic_mosaic_logo), contentDescription = null, modifier = Modifier.size(96.dp))
                    }
                    is State.Failure -> MosaicApplicationFailureContent(current, viewModel::onEvent)
                    is State.Success -> MosaicApplicationSuccessContent(current)
                }
            }
        }
    }
}

@Composable
fun MosaicApplicationLoadingContent(content: @Composable BoxScope.() -> Unit) {
    // The box is full size with centered alignment, so a single child such as the logo or redBox
    // sits in the middle.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}

@Composable
fun MosaicApplicationFailureContent(state: State.Failure, onEvent: (Event) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Couldn't reach the server", style = MaterialTheme.typography.titleMedium)
        // The message line appears only when the failure carries an error with a non-null message;
        // a bare State.Failure() shows only the heading and the button.
        state.error?.message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Button(onClick = { onEvent(Event.OnTryAgainClick) }) { Text("Try again") }
    }
}

/**
 * The screens of the graph, in a back stack that starts on the graph's start screen.
 */
@Composable
fun MosaicApplicationSuccessContent(state: State.Success) {
    val graph = state.graph
    // Registers ScreenNavKey as a NavKey subtype, so the back stack can be saved and restored as
    // polymorphic NavKeys.
    val savedStateConfig = SavedStateConfiguration {
        serializersModule = SerializersModule {
            polymorphic(NavKey::class) {
                subclass(ScreenNavKey::class, ScreenNavKey.serializer())
            }
        }
    }
    // The stack starts with one key for the graph's start screen; for example, a startEntryId of
    // "home" gives [ScreenNavKey("home")].
    val backStack = rememberNavBackStack(savedStateConfig, ScreenNavKey(graph.startEntryId))
    @Suppress("UNCHECKED_CAST")
    val controller = remember(backStack) { NavigationController(backStack as NavBackStack<ScreenNavKey>) }
    val navigatorsHolder = koinInject<NavigatorsHolder>()
    val screenExtrasHolder = koinInject<ScreenExtrasHolder>()

    // remember runs the block once for each graph and controller pair, so the registrations happen
    // on the first composition with them and not on every recomposition, before NavDisplay below
    // is composed.
    remember(graph, controller) {
        // Other code reaches this back stack through the holder under ROOT_NAVIGATOR_ID.
        navigatorsHolder.registerNavigator(ROOT_NAVIGATOR_ID, controller)
        // Each entry's screen is given its initial and failure tiles and events, with no custom
        // transitions.
        graph.entries.forEach { entry ->
            screenExtrasHolder.registerExtra(
                screenId = entry.screenId,
                tiles = entry.initialTiles,
                events = entry.initialEvents,
                failureTiles = entry.failureTiles,
                failureEvents = entry.failureEvents,
                transition = null,
                popTransition = null,
                predictivePopTransition = null
            )
        }
    }

    NavDisplay(
        backStack = backStack,
        onBack = { controller.goBack() },
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        entryProvider = entryProvider(UnknownScreenProvider) {
            // Every ScreenNavKey is drawn by the one shared lambda, and DefaultContentKeyProvider
            // gives each entry its content key.
            entry<ScreenNavKey>(
                clazzContentKey = DefaultContentKeyProvider,
                content = MosaicApplicationComposables.screenEntryContent
            )
        }
    )
}
