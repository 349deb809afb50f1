/*
 * Delivers each set value at most once. setValue raises a pending flag, and every observer is
 * wrapped in a type-0 ChatVoiceNoteObserver that consumes the flag before it forwards the value.
 */
package app.chat.voice

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>(null) {

    internal val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, ChatVoiceNoteObserver(receiver = this , type = 0 ,
            callback = observer))
    }

    @MainThread
    override fun setValue(t: T?) {
        // This must come before super.setValue, because LiveData dispatches synchronously to
        // active observers, and the wrappers read this flag during that dispatch.
        pending.set(true)
        super.setValue(t)
    }

}
