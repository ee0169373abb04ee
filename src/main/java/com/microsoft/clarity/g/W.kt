/*
 * Collects exception reports and named numeric metrics and passes work built from them to b.a, but
 * only while h is set and the config in a_2.k has a reportUrl. Errors are deduplicated by the hash
 * of their details and capped at five per ErrorType, with f and e guarded by the lock on e. Metric
 * values accumulate per name in d until a() turns each into an AggregatedMetric and clears the map
 * under the lock on d. g counts flushes that had data, and after 16 of them new metric values are
 * dropped.
 */
package com.microsoft.clarity.g

import com.microsoft.clarity.models.LogLevel
import com.microsoft.clarity.models.PageMetadata
import com.microsoft.clarity.models.telemetry.AggregatedMetric
import com.microsoft.clarity.models.telemetry.ErrorDetails
import com.microsoft.clarity.models.telemetry.ErrorType
import kotlin.math.sqrt

class W(
    @JvmField val a: String,
    @JvmField val b: P,
    @JvmField val c: com.microsoft.clarity.o.h
) {
    @JvmField
    var g = 0

    @JvmField
    val d = LinkedHashMap<String, Q>()

    @JvmField
    val e = LinkedHashSet<Int>()

    @JvmField
    val f = LinkedHashMap<ErrorType, Int>()

    @JvmField
    var h = true

    companion object {
        @JvmStatic
        fun b(): Boolean {
            val config = com.microsoft.clarity.b.a_2.k
            // True only when a config exists and its reportUrl is non-null.
            return config?.reportUrl != null
        }
    }

    /**
     * Reports an exception.
     *
     * Max 5 errors per ErrorType; identical error details are sent only once.
     */
    fun a(
        exception: Exception,
        errorType: ErrorType,
        pageMetadata: PageMetadata?
    ) {
        if (com.microsoft.clarity.q.l.a(LogLevel.Error)) {
            com.microsoft.clarity.q.l.c(exception.message)
            com.microsoft.clarity.q.l.c(exception.stackTraceToString())
        }

        if (W.b() && h) {
            synchronized(e) {
                // f is read and written only inside this lock on e, so count and dedup checks stay
                // consistent across threads.
                val currentCount = f[errorType]
                if (currentCount == null || currentCount < 5) {
                    val errorDetails = ErrorDetails(
                        errorType,
                        System.currentTimeMillis().toString(),
                        exception.message?.take(500),
                        exception.stackTraceToString().take(3000)
                    )

                    val hashCode = errorDetails.hashCode()
                    if (e.contains(hashCode)) return
                    e.add(hashCode)

                    // The count rises only for errors that pass the hash check, so skipped
                    // duplicates use none of the five slots.
                    f[errorType] = (f[errorType] ?: 0) + 1

                    this.b.a(U(this, errorDetails, pageMetadata), V.a, null)
                    return
                }
            }
            return
        }
    }

    /**
     * Sends all the aggregated metrics and clears them.
     */
    fun a() {
        if (W.b() && h) {
            val metricsToSend = ArrayList<AggregatedMetric>()

            synchronized(d) {
                for (m in d.values) {
                    // A zero count gives 0.0 and avoids dividing by zero; for example, m.g = 8 and
                    // m.b = 2 gives sqrt(4) = 2.0.
                    val stdDev = if (m.b == 0) 0.0 else sqrt(m.g / m.b)
                    metricsToSend.add(
                        AggregatedMetric("3.3.0", m.a, m.b, m.c, m.e, m.d, stdDev)
                    )
                }
                // Clearing while still holding the lock sends values added after the snapshot in
                // the next batch instead of losing them.
                d.clear()
            }

            if (metricsToSend.isEmpty()) return

            g++

            this.b.a(S(this, metricsToSend), T.a, null)
            return
        }
    }

    /**
     * Adds a value to the metric aggregated under the given name.
     */
    fun a(name: String, value: Double) {
        // With no config loaded yet (k null), values are still recorded.
        if (g > 15 || (com.microsoft.clarity.b.a_2.k != null && !W.b())) return

        synchronized(this.d) {
            // The first value for a name creates its Q entry.
            val existing = this.d.getOrPut(name) { Q(name) }
            existing.a(value)
        }
    }
}
