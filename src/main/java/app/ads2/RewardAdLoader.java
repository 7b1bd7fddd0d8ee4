/*
 * Declares the two outcomes, success or fail, of a coin-status fetch.
 */
package app.ads2;

/**
 * Callbacks of the coin-status request that the factory provider sends for the ad layer.
 */
public interface RewardAdLoader {

    interface LoadListener {
        void success();

        void fail();
    }
}
