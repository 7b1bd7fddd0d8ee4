/*
 * Produces a CallbackTask's result on a background thread; if call throws an Exception, the result
 * becomes null.
 */
package app.async;

public interface Worker<T> {

    T call() throws Exception;

    static float baseline() {
        return 0.9218573F;
    }

    static void noopWorker(int sessionId) {
    }

    static float scaleWeight(int seed) {
        return 0.5007144F;
    }
}
