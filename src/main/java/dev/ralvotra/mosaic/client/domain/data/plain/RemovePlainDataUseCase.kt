/*
 * Deletes one plain data entry by id through the repository. A failure is held in the returned
 * Result rather than thrown.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class RemovePlainDataUseCase(private val repository: MosaicRepository) : UseCase<Unit, RemovePlainDataUseCase.Params>() {

    data class Params(val dataId: String)

    override suspend fun execute(params: Params): Result<Unit> =
        repository.deletePlainData(params.dataId)
}
