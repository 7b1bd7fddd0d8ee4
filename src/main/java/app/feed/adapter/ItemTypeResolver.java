package app.feed.adapter;

public abstract class ItemTypeResolver implements RingtoneSetter {

    /**
     * Returns -99 for special items and -100 for all others.
     *
     * @return int item type
     */
    @Override
    public int getItemType() {
        // Subclasses decide isSpecialItem; the item type follows from it alone.
        return isSpecialItem() ? -99 : -100;
    }
}
