/*
 * Callback that receives both the grid position and the label id of the user's pick.
 */
package listener;

/** Told which category (position in the grid and label id) the user picked. */
public interface OnLabelSelectedListener {
    void onLabelSelected(int position, int labelId);
}
