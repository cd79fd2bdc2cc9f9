/*
 * Reads the plain data entries for a list of ids as an id-to-value map. The list and the
 * repository's Result both pass through unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class GetPlainDataByIdsUseCase(private val repository: MosaicRepository) : UseCase<Map<String, Any>, GetPlainDataByIdsUseCase.Params>() {

    data class Params(val dataIds: List<String>)

    override suspend fun execute(params: Params): Result<Map<String, Any>> =
        repository.getPlainDataByIds(params.dataIds)
}
