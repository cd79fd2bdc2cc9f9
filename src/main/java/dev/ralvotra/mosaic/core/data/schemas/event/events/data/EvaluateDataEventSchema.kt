/*
 * Serializable event that tests its incoming data against a tree of conditions. Leaf expressions
 * compare two operands, each taken from the incoming data or written inline. And, Or and Not
 * combine leaves into larger conditions, so one event can express, for example, age greater than
 * 18 and country not equal to a given value.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Evaluates [expression] on the incoming data: onSuccess when it holds, onFailure when not.
 */
@Serializable
@SerialName("evaluate_data")
data class EvaluateDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val expression: Expression
) : EventSchema {

    /**
     * A condition: a comparison of two operands, or a combination of conditions.
     * GreaterThan and LessThan compare numbers (and strings by their order).
     */
    @Serializable
    sealed interface Expression {

        /**
         * Compares two operands as a whole for equality.
         */
        @Serializable
        @SerialName("equals")
        data class Equals(val left: Operand, val right: Operand) : Expression

        /**
         * Holds exactly when the matching Equals would not.
         */
        @Serializable
        @SerialName("not_equals")
        data class NotEquals(val left: Operand, val right: Operand) : Expression

        /**
         * Holds when left is greater than right, by the ordering described on Expression.
         */
        @Serializable
        @SerialName("greater_than")
        data class GreaterThan(val left: Operand, val right: Operand) : Expression

        @Serializable
        @SerialName("less_than")
        data class LessThan(val left: Operand, val right: Operand) : Expression

        /**
         * Takes a list of expressions rather than a pair, so several conditions can be combined at
         * one level.
         */
        @Serializable
        @SerialName("and")
        data class And(val expressions: List<Expression>) : Expression

        /**
         * Takes a list like And, so several alternatives can sit at one level instead of being
         * nested in pairs.
         */
        @Serializable
        @SerialName("or")
        data class Or(val expressions: List<Expression>) : Expression

        /**
         * Wraps a single expression. Not(Equals(a, b)) is the same condition as NotEquals(a, b).
         */
        @Serializable
        @SerialName("not")
        data class Not(val expression: Expression) : Expression
    }

    /**
     * A value to compare: the whole incoming data, the value under [IncomingValue.key] of an
     * incoming map, or a value written in the schema.
     */
    @Serializable
    sealed interface Operand {

        /**
         * Takes the incoming data as one value, whatever its shape.
         */
        @Serializable
        @SerialName("incoming")
        data object Incoming : Operand

        /**
         * Picks one entry of the incoming data by key, so the data must be a map for this operand
         * to find a value.
         */
        @Serializable
        @SerialName("incoming_value")
        data class IncomingValue(val key: String) : Operand

        /**
         * The value may be null, so a condition can compare the incoming data against null.
         * AnySerializer reads the value whatever its type.
         */
        @Serializable
        @SerialName("inline")
        data class Inline(@Serializable(with = AnySerializer::class) val value: Any?) : Operand
    }
}
