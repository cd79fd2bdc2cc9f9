/*
 * Exposes the repository's version lookup as a use case with Unit input and output, passing its
 * Result through unchanged.
 */
package dev.ralvotra.mosaic.client.domain.version

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class CheckCacheVersionUseCase(private val repository: MosaicRepository) : UseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit): Result<Unit> =
        repository.getVersion()
}
