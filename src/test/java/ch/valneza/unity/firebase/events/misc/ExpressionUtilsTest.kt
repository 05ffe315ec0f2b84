package ch.valneza.unity.firebase.events.misc

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpressionUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val converter = ObjectToStringConverter(Gson())
    private val displayed = FirebaseRemoteConfigPreferences(context, converter)
    private val events = LocalEventsPreferences(context, converter)
    private val appStatus = object : AppStatusProvider {
        override fun provideAppStatus() = AppStatusParameters(isPushNotificationsEnabled = true)
    }
    private val utils = LocalAppEventsUtils(displayed, events, appStatus, context)
    private val expressionUtils = ExpressionUtils(utils, displayed)

    private fun alert(key: String, predicate: String, place: String) = FirebaseKeyMessageObject().apply {
        this.key = key
        firebaseConfigMessage = FirebaseConfigMessage().apply {
            this.predicate = predicate
            supportedEvents = listOf(place)
        }
    }

    @Test
    fun showsTheFirstQueuedAlertWhosePredicateHoldsAndWasNotShownYet() {
        events.increase("count_article_read")
        events.increase("count_article_read")
        val places = mutableMapOf<String, LinkedHashSet<FirebaseKeyMessageObject>>()
        val shown = alert("showAlertConfig_shown", "count_article_read >= 1", "home")
        val tooEarly = alert("showAlertConfig_early", "count_article_read >= 3", "home")
        val due = alert("showAlertConfig_due", "count_article_read >= 2 && push_status == 1", "home")
        listOf(shown, tooEarly, due).forEach { utils.addObjectToMap(places, it) }
        displayed.addDisplayedKey(shown.key)

        assertEquals(due, expressionUtils.searchEventsForPlace(places, "home"))
        // The shown and the failing alert are dropped from the queue; nothing waits elsewhere.
        assertEquals(listOf(due), places["home"]!!.toList())
        assertNull(expressionUtils.searchEventsForPlace(places, "settings"))
    }

    @Test
    fun brokenPredicateNeverShows() {
        assertFalse(expressionUtils.evaluateExpression(expressionUtils.buildExpression("count_shares >=")))
        assertFalse(expressionUtils.evaluateExpression(expressionUtils.buildExpression("")))
    }

    @Test
    fun displayLimitsAllowAnAlertAgainOnlyWithinImpressionsAndAfterTheFrequency() {
        val message = alert("showAlertConfig_x", "1", "home").apply {
            firebaseConfigMessage.maxImpressions = "2"
            firebaseConfigMessage.minFrequency = "1"
        }
        val hourAgo = System.currentTimeMillis() - 2 * 60 * 60 * 1000
        assertTrue(utils.isAlertDisplayParamsConditionMeet(message, AlertParameters(1, hourAgo)))
        assertFalse(utils.isAlertDisplayParamsConditionMeet(message, AlertParameters(2, hourAgo)))
        assertFalse(utils.isAlertDisplayParamsConditionMeet(message, AlertParameters(1, System.currentTimeMillis())))
    }
}
