/*
 * Attaches emoji handling to one EditText. Construction registers a text watcher and installs a
 * shared editable factory. The overridden hooks wrap key listeners and input connections in
 * emoji-aware versions, and setEnabled switches the watcher on or off. The factory holder is built
 * once under a lock and reused by every later helper. Enabling removes the watcher's pending init
 * callback from EmojiManager and then re-runs the watcher's text update with the manager's current
 * load state.
 */
package app.text

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import app.emoji.EmojiManager
import app.widget.EmojiHelperBase

class EditTextEmojiHelper(val editText: EditText) : EmojiHelperBase() {

    val watcher = EmojiTextWatcher(editText)

    init {
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both passed it from each building a factory.
        if (EditableFactoryHolder.instance == null) {
            synchronized(EditableFactoryHolder.instanceLock) {
                if (EditableFactoryHolder.instance == null) {
                    val factory = EditableFactoryHolder()
                    try {
                        // A failed class lookup is swallowed, so the factory is still published
                        // and watcherClass keeps whatever value it already had.
                        EditableFactoryHolder.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryHolder::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // 平台上没有该类时忽略
                    }
                    EditableFactoryHolder.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance)
    }

    override fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // EmojiKeyListener is tested first so an already wrapped listener is not wrapped twice;
        // null and NumberKeyListener pass through unchanged.
        return when (keyListener) {
            is EmojiKeyListener -> keyListener  // 已经被处理过就直接返回
            null -> null
            is NumberKeyListener -> keyListener  // 输入数字(号码)忽略
            else -> EmojiKeyListener(keyListener)
        }
    }

    override fun onCreateInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo
    ): InputConnection? {
        return when (inputConnection) {
            is EmojiInputConnection -> inputConnection
            else -> EmojiInputConnection(editText, inputConnection, editorInfo)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Returning when the state already matches avoids taking the lock and reprocessing the
        // text.
        if (watcher.enabled == enabled) return
        if (watcher.initCallback != null) {
            val emojiManager = EmojiManager.get()
            val initCallback = watcher.initCallback
            kotlin.jvm.internal.k_2.g(initCallback, "initCallback cannot be null")
            val lock = emojiManager.initLock
            // The write lock keeps initCallbacks from being changed while other holders of the
            // same lock read or modify it.
            lock.writeLock().lock()
            try {
                emojiManager.initCallbacks.remove(initCallback)
            } finally {
                lock.writeLock().unlock()
            }
        }
        watcher.enabled = enabled
        if (enabled) {
            // 同步表情映射逻辑
            val loadState = EmojiManager.get().getLoadState()
            EmojiTextWatcher.updateEditorText(watcher.editText, loadState)
        }
    }
}
