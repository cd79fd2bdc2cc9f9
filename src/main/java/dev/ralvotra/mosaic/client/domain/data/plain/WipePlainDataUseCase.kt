/*
 * Deletes all plain data through the repository in one call and returns its Result unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class WipePlainDataUseCase(private val repository: MosaicRepository) : UseCase<Unit, Unit>() {
    override suspend fun execute(params: Unit): Result<Unit> =
        repository.wipePlainData()
}
