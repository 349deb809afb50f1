/*
 * Each pass takes the next task from the queue while holding the queue's lock and runs it through
 * TaskQueue.runTask. When FINE logging is on, it also logs the task's start and elapsed time from
 * the task runner's clock. A null poll ends the loop and the worker.
 */
package app.scheduler

import java.util.logging.Level

/**
 * Runs tasks taken from the queue until none is left.
 */
class QueueWorker(val queue: TaskQueue) : Runnable
{
    override fun run()
    {
        while (true)
        {
            val task = synchronized(queue) {
                queue.poll()
            } ?: return
            
            // Each queued task is assumed to have a dispatcher; a null one throws here.
            val dispatcher = task.dispatcher!!
            val loggingEnabled = TaskQueue.logger.isLoggable(Level.FINE)
            
            var startNs = -1L
            if (loggingEnabled) {
                startNs = dispatcher.taskRunner.backend.nanoTime()
                task.log(dispatcher, "starting")
            }
            
            try {
                TaskQueue.runTask(queue, task)
            } catch (exception: Throwable) {
                try {
                    // Hand the queue to another worker before this one gives up.
                    queue.backend.execute(this)
                } finally {
                    if (loggingEnabled) task.log(dispatcher, "failed a run in ${(dispatcher.taskRunner.backend.nanoTime() - startNs).formatDuration()}")
                }
                // Rethrowing passes the failure on to this thread after a replacement worker has
                // been scheduled.
                throw exception
            }
            
            if (loggingEnabled) task.log(dispatcher, "finished run in ${(dispatcher.taskRunner.backend.nanoTime() - startNs).formatDuration()}")
        }
    }
}
