/*
 * Stores value under dataId through savePlainData. The value is a non-null Any, so null can't be
 * saved this way.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class UpdatePlainDataUseCase(private val repository: MosaicRepository) : UseCase<Unit, UpdatePlainDataUseCase.Params>() {

    data class Params(val dataId: String, val value: Any)

    override suspend fun execute(params: Params): Result<Unit> =
        repository.savePlainData(params.dataId, params.value)
}
