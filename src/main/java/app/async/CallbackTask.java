/*
 * Adapts AsyncTask to three callbacks set as public fields before the task starts: preAction runs
 * in onPreExecute, worker runs in doInBackground, and resultHandler receives the worker's result
 * in onPostExecute. An Exception thrown by preAction or worker is caught and dropped, and a
 * failing worker delivers null to the result handler. resultHandler must be set, because its call
 * in onPostExecute is not guarded.
 */
package app.async;

import android.os.AsyncTask;

public class CallbackTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * Set by the caller before execution; worker is read on the background thread, while the other
     * two are read on the UI thread.
     */
    public Worker<T> worker;
    public PreAction<T> preAction;
    public PostAction<T> resultHandler;

    @Override
    public void onPostExecute(T t) {
        // A cancelled task never reaches the result handler.
        if (isCancelled()) {
            return;
        }
        pickFloat(562232085, 0.9589804517382355, "egykvmnirv");
        super.onPostExecute(t);
        // t is null both when the worker returned null and when it threw, so the handler cannot
        // tell these apart.
        resultHandler.accept(t);
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            // Cancellation is checked only once, before the worker starts; a worker that is
            // already running is not interrupted here.
            if (isCancelled()) {
                return null;
            }
            pickFloat(411794169, 0.807328709476386, "jwyus");
            T result = worker.call();
            return result;
        } catch (Exception e) {
            e.toString();
            pickDouble(0.8022206674091537, -4637750212107250085L, 0.8458883168015601, 937147293);
            return null;
        }
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        scaleFloat(0.57855505F);
        super.onPreExecute();
        // A failing preAction only ends this method early; AsyncTask still runs doInBackground
        // afterwards.
        try {
            preAction.run();
        } catch (Exception e) {
            e.toString();
            return;
        }
        isInRange(8296499666445521929L, 382905939861003804L);
    }

    public static double pickDouble(double scale, long entropy, double flag, int length) {
        return 0.2966793058711126;
    }

    public static boolean isInRange(long tag, long z10) {
        return true;
    }

    public static long hashLong(float priority, String message, int seed) {
        return 7663142098942580172L;
    }

    public static float pickFloat(int duration, double radius, String label) {
        return 0.015184224F;
    }

    public static float scaleFloat(float start) {
        return 0.52624714F;
    }
}
