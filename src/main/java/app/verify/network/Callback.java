/*
 * Receives either a typed result or a failure that carries no detail.
 */
package app.verify.network;

public interface Callback<T> {
    void onSuccess(T response);

    void error();
}
