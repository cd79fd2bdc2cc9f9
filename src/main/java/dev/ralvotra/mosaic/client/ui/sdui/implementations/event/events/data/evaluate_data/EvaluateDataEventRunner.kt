/*
 * Decides whether a boolean expression holds on an event's incoming data. runEvent hands the work
 * to EvaluateDataExpressionCheck, which calls evaluate back. evaluate recurses through And, Or and
 * Not and resolves each operand before comparing. An empty And is true and an empty Or is false,
 * as all and any give on empty lists.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema.Expression
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema.Operand

object EvaluateDataEventRunner : EventRunner<EvaluateDataEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: EvaluateDataEventSchema) =
        EvaluateDataExpressionCheck(this, event)()

    /** Whether [expression] holds on the scope's incoming data; operands that can't be ordered throw. */
    internal fun evaluate(scope: EventRunningScope, expression: Expression): Boolean = when (expression) {
        is Expression.Equals -> equal(scope.valueOf(expression.left), scope.valueOf(expression.right))
        is Expression.NotEquals -> !equal(scope.valueOf(expression.left), scope.valueOf(expression.right))
        is Expression.GreaterThan -> compare(scope.valueOf(expression.left), scope.valueOf(expression.right)) > 0
        is Expression.LessThan -> compare(scope.valueOf(expression.left), scope.valueOf(expression.right)) < 0
        is Expression.And -> expression.expressions.all { evaluate(scope, it) }
        is Expression.Or -> expression.expressions.any { evaluate(scope, it) }
        is Expression.Not -> !evaluate(scope, expression.expression)
    }

    /**
     * IncomingValue reads one key from the incoming data through asMapAny; a null result or a
     * missing key gives null.
     */
    private fun EventRunningScope.valueOf(operand: Operand): Any? = when (operand) {
        Operand.Incoming -> incomingData
        is Operand.IncomingValue -> asMapAny(incomingData)?.get(operand.key)
        is Operand.Inline -> operand.value
    }

    // Numbers compare by value whatever their type (1 equals 1.0), strings by their order.
    private fun compare(left: Any?, right: Any?): Int = when {
        // E.g. compare(2, 1.5) turns both into doubles and returns 1, so GreaterThan holds.
        left is Number && right is Number -> left.toDouble().compareTo(right.toDouble())
        // Strings order by character codes, so "10" is less than "9".
        left is String && right is String -> left.compareTo(right)
        else -> throw IllegalArgumentException("Can't order $left and $right")
    }

    /**
     * Only number pairs go through compare, so Equals(1, 1.0) is true. Mixed types and nulls use
     * ==, so Equals and NotEquals never throw.
     */
    private fun equal(left: Any?, right: Any?): Boolean =
        if (left is Number && right is Number) compare(left, right) == 0 else left == right
}
