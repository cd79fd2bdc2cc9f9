/*
 * Reads one plain data value by id. The result type is nullable, so a success may still hold null
 * and callers must check both.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class GetPlainDataUseCase(private val repository: MosaicRepository) : UseCase<Any?, GetPlainDataUseCase.Params>() {

    data class Params(val dataId: String)

    override suspend fun execute(params: Params): Result<Any?> =
        repository.getPlainData(params.dataId)
}
