/*
 * Reads every plain data entry as a map from id to value and returns the repository's Result
 * unchanged.
 */
package dev.ralvotra.mosaic.client.domain.data.plain

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class GetAllPlainDataUseCase(private val repository: MosaicRepository) : UseCase<Map<String, Any>, Unit>() {
    override suspend fun execute(params: Unit): Result<Map<String, Any>> =
        repository.getAllPlainData()
}
