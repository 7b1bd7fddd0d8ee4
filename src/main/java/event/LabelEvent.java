/*
 * Event object carrying the id of the label the show tabs should switch to.
 */
package event;

/**
 * Posted when the detail pager closes on the first show of label 1, so the show tabs can switch to
 * the label of that show.
 */
public class LabelEvent {

    public int labelId;

    public LabelEvent(int labelId) {
        this.labelId = labelId;
    }
}
