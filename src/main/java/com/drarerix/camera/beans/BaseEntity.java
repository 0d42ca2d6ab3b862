package com.drarerix.camera.beans;

/**
 * Base of the store entities (fonts, stickers, colours): an id and a name, sorted by id order (OrderComparator).
 */
public class BaseEntity {
    public int id;
    public String name;
    protected boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
