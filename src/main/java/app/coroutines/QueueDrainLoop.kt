/*
 * Takes location samples from the owner's queue in batches and persists them one at a time while
 * the condition holds. Each batch blocks on take for one sample, then drains up to 511 more, so a
 * batch holds at most 512. A write failure retries from the failed sample, with up to 10 attempts.
 * InterruptedException, SQLiteException and IllegalStateException drop the batch and the loop goes
 * on, while any other exception is rethrown out of run once attempts run out.
 */
package app.coroutines

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteException
import logging.ErrorLog

class QueueDrainLoop(private val condition: () -> Boolean, private val owner: DatabaseHelper) {
    private var lastDrainTime: Long = 0
    private var retries: Int = 0
    private var batch = mutableListOf<LocationSample>()

    suspend fun run() {
        while (true) {
            if (condition()) {
                try {
                    batch.clear()
                    batch.add(owner.queue.take())
                    lastDrainTime = System.currentTimeMillis()
                    owner.queue.drainTo(batch, 511)
                    // The attempt count is reset for every batch.
                    retries = 10
                    var persisted = 0
                    while (retries > 0 && condition()) {
                        try {
                            for (sample in batch.subList(persisted, batch.size)) {
                                // A failure partway through retries from the failed sample, so
                                // samples already persisted are not written again.
                                owner.persist(sample)
                                persisted++
                            }
                            // Zero ends the retry loop after a full pass with no failure.
                            retries = 0
                        } catch (cex: SQLiteConstraintException) {
                            ErrorLog.error("DB run loop constraint ex, countdown: $retries ex: $cex")
                            retries--
                        } catch (ex: Exception) {
                            ErrorLog.error("DB run loop ex, countdown: $retries ex: $ex")
                            // Starting from 10, the tenth non-constraint failure rethrows. If
                            // constraint failures use up the count, the remaining samples are left
                            // unwritten and the batch ends normally.
                            if (--retries <= 0) {
                                throw ex
                            }
                        }
                    }
                    // Timing starts after take returns, so time spent waiting on an empty queue is
                    // not counted, only the drain and the writes.
                    val took = System.currentTimeMillis() - lastDrainTime
                    if (took > 1000L) {
                        ErrorLog.warn("db run loop took: $took ms. drainSize: ${batch.size}")
                    }
                } catch (e: InterruptedException) {
                    ErrorLog.warn("db queue take interrupted")
                } catch (seex: SQLiteException) {
                    // the batch is dropped and the loop goes on
                } catch (iex: IllegalStateException) {
                    // the batch is dropped and the loop goes on
                }
            }
        }
    }
}
