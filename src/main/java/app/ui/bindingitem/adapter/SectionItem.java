/*
 * Section entity base that passes null to SectionMultiEntity as its item.
 */
package app.ui.bindingitem.adapter;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public abstract class SectionItem<T> extends SectionMultiEntity<T> {

    protected SectionItem() {
        super(null);
    }
}
