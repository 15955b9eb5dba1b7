package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A dialog request (shown, message) that is delivered once: an observer that starts later does not
 * get it again.
 */
class EventQueue : MutableLiveData<Pair<Boolean, String>>() {
    private val pending = AtomicBoolean(false)
    private val wrappers = HashMap<Observer<in Pair<Boolean, String>>, Observer<Pair<Boolean, String>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in Pair<Boolean, String>>) {
        // All observers share one flag. The first one told of a new value clears it, so with two
        // observers only one receives it.
        val wrapper = Observer<Pair<Boolean, String>> { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    /** Removes the wrapper that observe registered for this observer. */
    override fun removeObserver(observer: Observer<in Pair<Boolean, String>>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    override fun setValue(value: Pair<Boolean, String>?) {
        // The flag is set before super.setValue, which dispatches to active observers at once. Set
        // afterwards, they would find it clear.
        pending.set(true)
        super.setValue(value)
    }
}
