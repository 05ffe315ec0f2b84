package ch.valneza.unity.domain.misc.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Stories are assembled on several IO threads at once (the pager loads the neighbouring stories too). */
class TimeUtilsTest {
    @Test
    fun pubDatesParseTheSameOnConcurrentThreads() {
        val dates = listOf("2024-05-06T06:00:00Z", "2024-05-06T06:00:00.250Z", "2023-12-31 23:59:59")
        val expected = dates.map { TimeUtils.Format.parsePubDate(it).time }
        val pool = Executors.newFixedThreadPool(8)
        val results = pool.invokeAll((1..8).map { Callable { (1..500).map { dates.map { d -> TimeUtils.Format.parsePubDate(d).time } } } })
        pool.shutdown()
        results.forEach { result -> result.get().forEach { assertEquals(expected, it) } }
    }
}
