/*
 * Evaluates a refresh rule string against the user's email-verification and premium flags, which
 * are given as "true" or "false" strings. The rule is either a literal true or false, a single
 * name=value term, or several terms joined all by && or all by ||. Unknown names and malformed
 * terms count as false.
 */
package ch.valneza.unity.piano.misc

internal object TokenAlwaysRefreshUtils {

    fun checkTokenAlwaysRefreshStatus(status: String, hasEmailVerified: String, premium: String): Boolean {
        if (status.isEmpty()) return false

        return when {
            status.trim() == "true" -> true
            status.trim() == "false" -> false
            // && is checked first, so a mixed rule like premium=1&&a=1||b=1 yields the term
            // a=1||b=1 with two equals signs, which evaluates to false.
            status.contains("&&") -> status.split("&&").all { checkExpression(it, hasEmailVerified, premium) }
            status.contains("||") -> status.split("||").any { checkExpression(it, hasEmailVerified, premium) }
            else -> checkExpression(status, hasEmailVerified, premium)
        }
    }

    private fun checkExpression(expression: String, hasEmailVerified: String, premium: String): Boolean {
        val condition = expression.split("=")
        if (condition.size != 2) return false

        return when (condition[0].trim()) {
            "hasEmailVerified" -> conditionToBooleanString(condition) == hasEmailVerified
            "premium" -> conditionToBooleanString(condition) == premium
            else -> false
        }
    }

    /**
     * Only 1 maps to "true"; any other value, such as premium=yes, maps to "false".
     */
    private fun conditionToBooleanString(condition: List<String>): String =
        if (condition[1].trim() == "1") "true" else "false"
}
