/*
 * Neither method carries data; the two outcomes differ only by which one is called.
 */
package callbacks;

/** Result of the rewarded video shown before a caller show is applied. */
public interface LoginStateListener {
    void onRewardFinished();

    void onRewardSkipped();
}
