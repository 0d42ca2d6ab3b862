/*
 * Base item carrying an ItemType tag, readable through the public field or getType.
 */
package com.talmetec;

public class TypedItem {

    public ItemType type;

    public TypedItem(ItemType type) {
        this.type = type;
    }


    public ItemType getType() {
        return type;
    }
}
