/*
 * Picks which in-app message to show at a given place by checking each message's predicate against
 * the current app parameters. searchEventsForPlace walks the place's set in insertion order.
 * buildExpression binds every LocalAppEvents variable to the value LocalAppEventsUtils gives, and
 * evaluateExpression turns the result into a Boolean. As a side effect, rejected messages are
 * removed from the caller's sets.
 */
package ch.valneza.unity.firebase.events.misc

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.Expression
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject

import javax.inject.Inject

import timber.log.Timber

class ExpressionUtils @Inject constructor(
    val localAppEventsUtils: LocalAppEventsUtils,
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences
) {

    fun evaluateExpression(expression: Expression?): Boolean {
        try {
            // Only a result whose string form is exactly "1" counts as true; a null expression
            // gives false.
            return expression?.let { exp -> "1" == exp.eval().toString() } ?: false
        } catch (throwable: Throwable) {
            Timber.d(throwable)
        }
        return false
    }

    fun buildExpression(predicate: String): Expression {
        var exp = Expression(predicate)
        // Events whose value is null or empty are left unbound rather than bound to an empty
        // string.
        LocalAppEvents.events.forEach { event ->
            localAppEventsUtils.getParameterForEvent(event)?.let { event_value ->
                if (event_value.isNotEmpty()) exp = exp.with(
                    event,
                    event_value
                )
            }
        }
        return exp
    }

    fun searchEventsForPlace(
        placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>,
        place: String?
    ): FirebaseKeyMessageObject? {
        var keyObject: FirebaseKeyMessageObject? = null
        placesToShow[place]?.let { objectList ->
            val mutableList = objectList.toMutableList()
            if (mutableList.isEmpty()) return@let
            for (firebaseKeyMessageObject in mutableList) {
                if (firebaseRemoteConfigPreferences.contains(firebaseKeyMessageObject.key)) {
                    objectList.remove(firebaseKeyMessageObject)
                } else {
                    Timber.d("check 1   " + firebaseKeyMessageObject.key)
                    val predicate = firebaseKeyMessageObject.firebaseConfigMessage?.predicate ?: ""
                    // The first message whose predicate passes is returned and stays in the set,
                    // as do the unchecked ones after it; a message with no predicate is evaluated
                    // as an empty expression.
                    if (evaluateExpression(buildExpression(predicate))) {
                        keyObject = firebaseKeyMessageObject
                        break
                    } else {
                        objectList.remove(firebaseKeyMessageObject)
                    }
                }
            }
        }
        return keyObject
    }

}
