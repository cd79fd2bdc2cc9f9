/*
 * Drives the program's start: on creation, and again on each try-again, it runs the cache version
 * check and then loads the initial graph. It publishes Loading, then Success or Failure, through
 * state.
 */
package dev.ralvotra.mosaic.client.application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.ralvotra.mosaic.client.domain.graph.GetInitialGraphUseCase
import dev.ralvotra.mosaic.client.domain.version.CheckCacheVersionUseCase
import dev.ralvotra.mosaic.core.domain.base.invoke
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Checks the cache version, then loads the initial graph; "try again" loads anew.
 */
class MosaicApplicationViewModel(
    private val checkCacheVersionUseCase: CheckCacheVersionUseCase,
    private val getInitialGraphUseCase: GetInitialGraphUseCase
) : ViewModel() {
    private val mutableState = MutableStateFlow<State>(State.Loading)

    val state: StateFlow<State> = mutableState

    init {
        load()
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.OnTryAgainClick -> load()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Each load first sets Loading again, so a retry after a failure brings back the
            // loading view.
            mutableState.value = State.Loading
            // A failed check leaves the cache as it is, and the graph still loads.
            checkCacheVersionUseCase()
            // fold maps the use case's result: a graph becomes Success, and any error becomes a
            // Failure that holds it.
            mutableState.value = getInitialGraphUseCase().fold({ State.Success(it) }, { State.Failure(it) })
        }
    }
}
