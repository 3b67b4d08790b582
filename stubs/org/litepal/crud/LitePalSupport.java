package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base (not served): save() inserts the record and sets its id.
 */
public class LitePalSupport {

    /**
     * This stub always inserts, unlike LitePal, which updates a record that was already saved.
     */
    public boolean save() {
        long id = LitePal.insert(this);
        try {
            java.lang.reflect.Field field = getClass().getDeclaredField("id");
            field.setAccessible(true);
            field.set(this, id);
        } catch (ReflectiveOperationException e) {
            // a model without an id field keeps none
        }
        return id != -1;
    }
}
