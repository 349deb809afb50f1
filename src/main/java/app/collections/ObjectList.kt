/*
 * Wraps one untyped value with an Int kind. The Int constructor makes kind 4 around an ArrayList,
 * the TimeUnit and i_2 constructors end at kind 5, and toString expects a URL for kind 3. The list
 * methods cast the value to ArrayList, so they only work on list-backed instances. As a
 * TaskListener, build hands TaskFactory.forResult a copy of the list.
 */
package app.collections

import android.os.Handler
import android.os.Looper
import app.scheduler.TaskQueue
import tasks.Task
import tasks.TaskFactory
import tasks.TaskListener
import java.net.URL
import java.util.Collections
import java.util.concurrent.TimeUnit

class ObjectList(val values:Any, var kind:Int) : TaskListener
{

    // start is the initial capacity, not a size, so the list begins empty.
    constructor(start:Int) : this(ArrayList<Any?>(start), 4)

    // Kind 5 takes the TimeUnit.MINUTES form; any other kind holds an async main-thread Handler.
    constructor(kind:Int, marker:Int) : this(
        if (kind != 5) Handler.createAsync(Looper.getMainLooper())
        else okhttp3.internal.connection.i_2(TaskQueue.defaultScheduler, TimeUnit.MINUTES),
        kind)

    constructor(duration:TimeUnit) : this(okhttp3.internal.connection.i_2(TaskQueue.defaultScheduler, duration))

    constructor(duration:okhttp3.internal.connection.i_2) : this(duration, 5)

    fun add2(value:Any?)
    {
        @Suppress("UNCHECKED_CAST")
        (values as ArrayList<Any?>).add(value)
    }

    fun addAll2(values:Any?)
    {
        if (values == null) return

        @Suppress("UNCHECKED_CAST") val list = this.values as ArrayList<Any?>
        // Collection must be tested before Iterable, since every Collection is also Iterable and
        // would otherwise be copied one element at a time.
        when (values)
        {
            is Array<*>    -> if (values.isNotEmpty())
            {
                // Reserving room first means the list grows at most once; for example, 3 items
                // plus a 5-element array need capacity 8.
                list.ensureCapacity(list.size + values.size)
                Collections.addAll(list, *values)
            }
            is Collection<*> -> list.addAll(values)
            is Iterable<*>   -> for (element in values) list.add(element)
            is Iterator<*>   -> while (values.hasNext()) list.add(values.next())
            else               -> throw UnsupportedOperationException("Don't know how to spread ${values.javaClass}")
        }
    }

    fun size():Int
    {
        @Suppress("UNCHECKED_CAST")
        return (values as ArrayList<Any>).size
    }

    fun toArray2(destination:Array<Any>):Array<Any>
    {
        @Suppress("UNCHECKED_CAST")
        return (values as ArrayList<Any>).toArray(destination)
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(input:Task):Any
    {
        // The copy keeps later add2 calls from changing what was handed on.
        val values = ArrayList<Any?>()
        values.addAll(this.values as Collection<Any?>)
        return TaskFactory.forResult(values)
    }

    override fun toString() = when (kind)
    {
        3    -> (values as URL).toString()
        else -> super.toString()
    }
}
