/*
 * Mutable holder for a label, an integer type and a long timestamp, each set and read through
 * plain accessors with no validation.
 */
package app.item;

public class ItemInfo {

    private String label;

    private int type;
    private long timestamp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
