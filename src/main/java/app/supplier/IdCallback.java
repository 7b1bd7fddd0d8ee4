/*
 * IdSupplierFactory's supplier calls it only after a successful read.
 */
package app.supplier;

/**
 * Receives the device OAID once a supplier has read it.
 */
public interface IdCallback {
    void onIdsAvailable(String oaid);
}
