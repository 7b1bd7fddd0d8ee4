package belrarex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handler 封装类
 */
public class MainHandler {
    /**
     * Held strongly here because the handler keeps only a weak reference to the callback. Without
     * this field the callback could be collected while this MainHandler is still alive.
     */
    private final Handler.Callback callback;

    /**
     * A node in a doubly linked list whose head is runnableList. Every node shares the
     * MainHandler's lock, so one lock guards the whole list.
     */
    public static class RunnableNode {
        /**
         * While the node stays linked from the head, this field keeps the runnable reachable.
         * After unlinking, only the wrapper's weak reference points to it.
         */
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable wrapper;
        @Nullable
        public RunnableNode previous, next;
        /**
         * Must be reentrant, because findWrapper calls unlinkNode while it already holds this
         * lock.
         */
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node in directly after this one. It is called on the head, so the newest node
         * always comes first. The old next's back link is fixed before next is overwritten.
         */
        public void insertAtHead(@NonNull RunnableNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.previous = node;
                }
                node.next = next;
                next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Calling this again on an already unlinked node changes nothing. The wrapper is returned
         * so the caller can remove it from the queue.
         */
        public WeakRunnable unlinkNode() {
            lock.lock();
            try {
                if (previous != null) {
                    previous.next = next;
                }
                if (next != null) {
                    next.previous = previous;
                }
                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }

        /**
         * The search starts at next, so the head itself (null runnable) is never matched. It
         * compares by identity, not equals. It unlinks only the first match, which is the most
         * recent post. A runnable posted three times needs three calls to drop every wrapper.
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable runnable) {
            lock.lock();
            try {
                RunnableNode cursor = next;
                while (cursor != null) {
                    if (cursor.runnable == runnable) {
                        return cursor.unlinkNode();
                    }
                    cursor = cursor.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * A runnable to remove itself from a list once it's running, and run
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks before running, so the node leaves the list even if the action throws. If the
         * runnable was already collected, it only unlinks.
         */
        @Override
        public void run() {
            final Runnable action = runnableRef.get();
            RunnableNode node = nodeRef.get();
            if (node != null) {
                node.unlinkNode();
            }
            if (action != null) {
                action.run();
            }
        }
    }

    /**
     * Static, so it holds no reference to the enclosing MainHandler. The constructors without a
     * Looper bind to the calling thread's Looper and throw if that thread has none.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        /**
         * A message is dropped silently when no callback was given or the callback has been
         * collected.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    private final CallbackHandler handler;

    /**
     * Field initializers run in textual order, so this must stay above runnableList. Otherwise the
     * head would be built with a null lock.
     */
    private Lock lock = new ReentrantLock();

    @VisibleForTesting
    public final RunnableNode runnableList = new RunnableNode(lock, null);

    public MainHandler() {
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public MainHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public MainHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public MainHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Rejects null before a node is linked, so a failed post leaves the list unchanged. Each call
     * makes a new node, even for a runnable that is already queued.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(lock, runnable);
        runnableList.insertAtHead(node);
        return node.wrapper;
    }

    /**
     * Causes the Runnable r to be added to the message queue. The runnable will be run on the thread to which this
     * handler is attached. The runnable is referenced only by a WeakReference.
     *
     * @param runnable The Runnable that will be executed.
     */
    public final boolean postSafely(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run after the specified amount of time elapses. The
     * delay is in milliseconds. The runnable will be run on the thread to which this handler is attached. The runnable
     * is referenced only by a WeakReference.
     *
     * @param runnable The Runnable that will be executed, The runnable is referenced only by a WeakReference.
     * @param delay    The delay (in milliseconds) until the Runnable will be executed.
     */
    public final boolean postSafelyDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(wrapRunnable(runnable), delay);
    }

    /**
     * Returns the looper for the receiver of this handler.
     *
     * @return The looper for the receiver of this handler.
     */
    public final Looper getQueueLooper() {
        return handler.getLooper();
    }

    /**
     * Check if any message with equal <code>what</code> and <code>object</code> fields is currently in the event queue.
     *
     * @param what   What field of the messages to be checked.
     * @param object Object field of the messages to be checked.
     */
    public final boolean hasPendingMessage(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    /**
     * Send a message into the incoming message queue after the specified amount of time elapses. Same as
     * {@link #sendMessageAtTimeSafely} with <code>uptimeMillis</code> set to
     * <code>SystemClock.{@link android.os.SystemClock#uptimeMillis} + delayMillis</code>.
     *
     * @param message     The Message to be sent.
     * @param delayMillis The size of the delay (in milliseconds).
     */
    public final boolean sendMessageDelayedSafely(Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * Check if any message with equal <code>what</code> field is currently in the message queue.
     *
     * @param what The field of the messages to be checked.
     */
    public final boolean hasPendingWhat(int what) {
        return handler.hasMessages(what);
    }

    /**
     * Enqueue a message into the incoming message queue.
     *
     * @param what        The field of the message to be send.
     * @param uptimeMills The timestamp.
     */
    public final boolean sendEmptyAt(int what, long uptimeMills) {
        return handler.sendEmptyMessageAtTime(what, uptimeMills);
    }

    /**
     * Enqueue a message into the incoming message queue.
     *
     * @param message The Message to be sent.
     */
    public final boolean sendMessageSafely(Message message) {
        return handler.sendMessage(message);
    }

    /**
     * Enqueue a message into the incoming message queue.
     *
     * @param message The Message to be sent.
     */
    public final boolean sendMessageToFront(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    /**
     * Remove all messages with equal <code>what</code> field from the queue.
     *
     * @param what The field of the messages to be cleared.
     */
    public final void removePendingMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Remove the pending posts of the runnable whose object equals <code>object</code> from the queue.
     *
     * @param runnable The runnable to be removed.
     * @param object   the object the runnable was posted with. To remove all its posts, set the Object to null
     */
    public final void removeRunnableWithToken(Runnable runnable, Object object) {
        // Returns null when the runnable was never posted through this class, or was already run
        // or removed. In that case the queue is not touched.
        WeakRunnable wrapper = runnableList.findWrapper(runnable);
        if (wrapper == null) {
            return;
        }
        // The wrapper is unlinked even if the token does not match any queued message.
        handler.removeCallbacks(wrapper, object);
    }

    /**
     * Causes the Runnable r to be removed from the message queue.
     *
     * @param runnable The Runnable that will be removed.
     */
    public final void removeRunnable(Runnable runnable) {
        // Only the newest wrapper for this runnable is removed per call.
        WeakRunnable wrapper = runnableList.findWrapper(runnable);
        if (wrapper == null) {
            return;
        }
        handler.removeCallbacks(wrapper);
    }

    /**
     * Remove all messages with equal <code>Object</code> and <code>what</code> field from the queue.
     *
     * @param what   What field of the messages to be removed.
     * @param object Object field of the messages to be removed.
     */
    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    /**
     * Enqueue a message into the incoming message queue.
     *
     * @param message     The Message to be sent.
     * @param uptimeMills The timestamp.
     */
    public boolean sendMessageAtTimeSafely(Message message, long uptimeMills) {
        return handler.sendMessageAtTime(message, uptimeMills);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run at a specific time given by <var>uptimeMillis</var> <b>The
     * time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     *
     * @param runnable    The Runnable that will be executed. The runnable is referenced only by a WeakReference.
     * @param uptimeMills The absolute time at which the callback should run, using the <b>
     *                    {@link android.os.SystemClock#uptimeMillis}</b> time-base.
     */
    public final boolean postRunnableAtTime(@NonNull Runnable runnable, long uptimeMills) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMills);
    }

    /**
     * Remove any pending callbacks and messages whose object is <var>token</var>.
     *
     * @param token If null, all pending callbacks and messages will be removed.
     */
    public final void removeAllCallbacks(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /**
     * Causes the Runnable r to be added to the message queue, to be run at a specific time given by uptimeMillis. <b>The
     * time-base is {@link android.os.SystemClock#uptimeMillis}.</b> Time spent in deep sleep will add an additional delay to execution. The runnable will be run on the thread to which this
     * handler is attached.
     *
     * @param runnable    The Runnable that will be executed. The runnable is referenced only by a WeakReference.
     * @param token       Optional. Use <var>token</var> when posting, then remove the runnable and any of its scheduled
     *                    callbacks later by calling {@link #removeAllCallbacks} and passing <var>token</var>.
     * @param uptimeMills The absolute time at which the callback should run, using the <b>
     *                    {@link android.os.SystemClock#uptimeMillis}</b> time-base.
     */
    public final boolean postRunnableAtTimeWithToken(Runnable runnable, Object token, long uptimeMills) {
        return handler.postAtTime(wrapRunnable(runnable), token, uptimeMills);
    }

    /**
     * Enqueue a message containing only a message field into the incoming message queue.
     *
     * @param what The field of the message to be send.
     */
    public final boolean sendEmptyWhat(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * Causes the Runnable r to be added to the message queue and should be run at the front of the message queue, to be
     * run as soon as possible. The runnable will be run on the thread to which this handler is attached. The runnable is
     * referenced only by a WeakReference.
     *
     * @param runnable The Runnable that will be executed, The runnable is referenced only by a WeakReference.
     */
    public final boolean postAtFrontSafely(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    /**
     * Send a message into the incoming message queue after the specified amount of time elapses. Same as
     * {@link #sendMessageAtTimeSafely} with <code>uptimeMillis</code> set to
     * <code>SystemClock.{@link android.os.SystemClock#uptimeMillis} + delayMillis</code>.
     *
     * @param what        The field of the message to be send.
     * @param delayMillis The size of the delay (in milliseconds).
     */
    public final boolean sendEmptyDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
