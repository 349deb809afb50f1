/*
 * Runs as a WorkManager job that asks the local location source to delete records, passing 50, on
 * the IO dispatcher, and maps the boolean result to success or failure.
 */
package com.tech.bazaar.shipper.location.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.tech.bazaar.shipper.location.repo.LocationLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncLocationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locationRepository: LocationLocalDataSource,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            withContext(Dispatchers.IO) {
                println("Worker Executed")
                if (locationRepository.deleteLocation(50)) Result.success() else Result.failure()
            }
        } catch (e: Exception) {
            // Any exception from the delete also ends as failure, not retry, so WorkManager does
            // not rerun it.
            println("Worker Failed $e")
            Result.failure()
        }
    }
}
