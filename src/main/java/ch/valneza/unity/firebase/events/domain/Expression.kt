package ch.valneza.unity.firebase.events.domain

import java.math.BigDecimal

/**
 * An alert predicate such as "app_open >= 3 && login == false", evaluated with EvalEx; true gives 1.
 */
class Expression(private val expression: String) {

    private val variables = linkedMapOf<String, String>()

    fun with(variable: String, value: String): Expression {
        variables[variable] = value
        return this
    }

    fun eval(): BigDecimal {
        val evalExpression = com.udojava.evalex.Expression(expression)
        variables.forEach { (variable, value) -> evalExpression.with(variable, value) }
        return evalExpression.eval()
    }

    override fun toString() = expression
}
