package ch.valneza.unity.ui.feature.ads.domain

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Counts down, once a second, the time left until a template ad's offer ends, as "HH:MM:SS". The
 * countdown runs only between the offer's start and end dates.
 */
class AdTimerViewModel : ViewModel() {

    private val mutableElapsedTime = MutableLiveData<String>()
    val elapsedTime: LiveData<String> = mutableElapsedTime

    private var startMillis: Long? = null
    private var endMillis: Long? = null
    private var timer: CountDownTimer? = null

    fun setDate(startDate: String?, endDate: String?) {
        startMillis = parse(startDate)
        endMillis = parse(endDate)
        setTimer()
    }

    fun setTimer() {
        cancelTimer()
        val end = endMillis ?: return
        val now = System.currentTimeMillis()
        if (startMillis?.let { now < it } == true || now >= end) return
        timer = object : CountDownTimer(end - now, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                mutableElapsedTime.value = format(millisUntilFinished)
            }

            override fun onFinish() {
                mutableElapsedTime.value = format(0)
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() = cancelTimer()

    private fun format(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    private fun parse(date: String?): Long? = date?.takeIf { it.isNotBlank() }?.let {
        DATE_FORMATS.firstNotNullOfOrNull { pattern ->
            try {
                SimpleDateFormat(pattern, Locale.US).parse(it)?.time
            } catch (e: ParseException) {
                null
            }
        }
    }

    companion object {
        private val DATE_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy HH:mm", "yyyy-MM-dd")
    }
}
