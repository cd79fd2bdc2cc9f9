/*
 * Clears the chosen repository caches in one call and returns the repository's Result unchanged.
 */
package dev.ralvotra.mosaic.client.domain.cache

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class DropCachesUseCase(private val repository: MosaicRepository) : UseCase<Unit, DropCachesUseCase.Params>() {

    data class Params(
        val dropScreensCache: Boolean,
        val dropInitialGraphCache: Boolean,
        val dropVersionCache: Boolean
    )

    /**
     * The flags go positionally in the order screens, initial graph, version, so this call's
     * argument order must match the repository's.
     */
    override suspend fun execute(params: Params): Result<Unit> =
        repository.dropCaches(params.dropScreensCache, params.dropInitialGraphCache, params.dropVersionCache)
}
