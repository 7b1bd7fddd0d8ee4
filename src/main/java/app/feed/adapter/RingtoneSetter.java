/*
 * Extends the adapter library's MultiItemEntity, so each implementer also supplies getItemType
 * alongside isSpecialItem.
 */
package app.feed.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list item of the feed adapters whose item type follows from whether it is a special item.
 */
public interface RingtoneSetter extends MultiItemEntity {

    boolean isSpecialItem();
}
