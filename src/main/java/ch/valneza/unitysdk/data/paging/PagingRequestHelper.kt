package ch.valneza.unitysdk.data.paging

import java.util.concurrent.Executor

/**
 * Runs at most one request per type at a time, records failed requests so they can be retried and
 * tells listeners the status of each type.
 */
class PagingRequestHelper(private val retryService: Executor) {

    enum class RequestType { INITIAL, BEFORE, AFTER }

    enum class Status { RUNNING, SUCCESS, FAILED }

    class StatusReport(
        val initial: Status,
        val before: Status,
        val after: Status,
        private val errors: Map<RequestType, Throwable?>
    ) {
        fun hasRunning() = initial == Status.RUNNING || before == Status.RUNNING || after == Status.RUNNING

        fun hasError() = initial == Status.FAILED || before == Status.FAILED || after == Status.FAILED

        fun getErrorFor(type: RequestType): Throwable? = errors[type]
    }

    fun interface Listener {
        fun onStatusChange(report: StatusReport)
    }

    fun interface Request {
        fun run(callback: Callback)

        class Callback internal constructor(
            private val helper: PagingRequestHelper,
            private val type: RequestType,
            private val request: Request
        ) {
            private var called = false

            fun recordSuccess() = finish(null)

            fun recordFailure(throwable: Throwable) = finish(throwable)

            private fun finish(throwable: Throwable?) {
                synchronized(this) {
                    check(!called) { "already called recordSuccess or recordFailure" }
                    called = true
                }
                helper.onFinished(type, request, throwable)
            }
        }
    }

    private class State(var status: Status = Status.SUCCESS, var failed: Request? = null, var error: Throwable? = null)

    private val lock = Any()
    private val states = RequestType.values().associateWith { State() }
    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener): Boolean = synchronized(lock) { listeners.add(listener) }

    fun removeListener(listener: Listener): Boolean = synchronized(lock) { listeners.remove(listener) }

    /** Runs the request unless one of this type is running; returns whether it ran. */
    fun runIfNotRunning(type: RequestType, request: Request): Boolean {
        val report = synchronized(lock) {
            val state = states.getValue(type)
            if (state.status == Status.RUNNING) return false
            state.status = Status.RUNNING
            state.failed = null
            state.error = null
            report()
        }
        dispatch(report)
        request.run(Request.Callback(this, type, request))
        return true
    }

    /** Sends every failed request again; returns whether there was one. */
    fun retryAllFailed(): Boolean {
        val toRetry = synchronized(lock) {
            states.mapNotNull { (type, state) -> state.failed?.let { type to it } }
                .onEach { (type, _) -> states.getValue(type).failed = null }
        }
        toRetry.forEach { (type, request) -> retryService.execute { runIfNotRunning(type, request) } }
        return toRetry.isNotEmpty()
    }

    internal fun onFinished(type: RequestType, request: Request, throwable: Throwable?) {
        val report = synchronized(lock) {
            val state = states.getValue(type)
            state.status = if (throwable == null) Status.SUCCESS else Status.FAILED
            state.failed = if (throwable == null) null else request
            state.error = throwable
            report()
        }
        dispatch(report)
    }

    private fun report() = StatusReport(
        states.getValue(RequestType.INITIAL).status,
        states.getValue(RequestType.BEFORE).status,
        states.getValue(RequestType.AFTER).status,
        states.mapValues { it.value.error }
    )

    private fun dispatch(report: StatusReport) {
        synchronized(lock) { listeners.toList() }.forEach { it.onStatusChange(report) }
    }
}
