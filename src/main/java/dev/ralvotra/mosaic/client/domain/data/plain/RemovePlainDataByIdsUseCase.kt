/*
 * Deletes the plain data entries for a list of ids in one repository call and returns its Result
 * unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class RemovePlainDataByIdsUseCase(private val repository: MosaicRepository) : UseCase<Unit, RemovePlainDataByIdsUseCase.Params>() {

    data class Params(val dataIds: List<String>)

    override suspend fun execute(params: Params): Result<Unit> =
        repository.deletePlainDataByIds(params.dataIds)
}
