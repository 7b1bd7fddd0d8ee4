/*
 * Two separate single-method interfaces, so success and failure handlers can be given as distinct
 * lambdas. VolleyJsonRequest accepts either one as null.
 */
package app.request;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;

/**
 * Answer and failure callbacks of the signed requests that {@link app.api.EventSender} queues.
 */
public interface RequestCallbacks {

    interface ResponseCallback<T> {
        void onResponse(T response);
    }

    interface ErrorCallback {
        void onError(AdError2 error);
    }
}
