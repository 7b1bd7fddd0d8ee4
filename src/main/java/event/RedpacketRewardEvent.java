/*
 * Plain event object whose three public flags are set once by the constructor, so subscribers read
 * them directly.
 */
package event;

/**
 * Posted on the EventBus when the round red-packet reward dialog closes: whether it was a speed-up,
 * whether it succeeded, and whether an extra reward came with it.
 */
public class RedpacketRewardEvent {

    public boolean speedup;

    public boolean success;

    public boolean extraReward;

    public RedpacketRewardEvent(boolean speedup, boolean success, boolean extraReward) {
        this.speedup = speedup;
        this.success = success;
        this.extraReward = extraReward;
    }
}
