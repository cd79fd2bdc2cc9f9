/*
 * Holds a screen's load state in a StateFlow that starts at Initial; ScreenContext turns each new
 * value into a root tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The load state of one screen; the screen shows what it holds.
 */
class ScreenBehaviorsHolder {
    private val mutableStates = MutableStateFlow<State>(State.Initial)

    val states: StateFlow<State> = mutableStates

    var state: State
        get() = mutableStates.value
        set(value) {
            // StateFlow skips a value equal to the current one, so setting the same state again
            // emits nothing.
            mutableStates.value = value
        }

    sealed interface State {
        data object Initial : State
        data class Success(val screenModel: ScreenModel) : State
        data object Failure : State
    }
}
