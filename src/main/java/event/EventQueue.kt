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

    override fun observe(owner: LifecycleOwner, observer: Observer<in Pair<Boolean, String>>) {
        super.observe(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) }
    }

    override fun setValue(value: Pair<Boolean, String>?) {
        pending.set(true)
        super.setValue(value)
    }
}
