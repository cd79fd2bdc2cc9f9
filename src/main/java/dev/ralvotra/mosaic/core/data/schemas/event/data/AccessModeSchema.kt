/*
 * Serializable choice of how much of a data source an access covers, told apart by its serial
 * name: full, single or batch.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which data of a source an access reads or removes: all of it, one id, or a list of ids.
 */
@Serializable
sealed interface AccessModeSchema {

    /**
     * Covers every value in the source and takes no parameters.
     */
    @Serializable
    @SerialName("full")
    data object Full : AccessModeSchema

    /**
     * Covers only the one value stored under dataId.
     */
    @Serializable
    @SerialName("single")
    data class Single(val dataId: String) : AccessModeSchema

    /**
     * With [allowMissingData] an id that has no value is left out instead of failing the read;
     * with [unwrapValuesToList] the values are handed on as a list instead of a map by id.
     */
    @Serializable
    @SerialName("batch")
    data class Batch(
        val dataIds: List<String>,
        val allowMissingData: Boolean = false,
        val unwrapValuesToList: Boolean = false
    ) : AccessModeSchema
}
