package com.talmetec;

/**
 * Photo entry identified by its file path, which PreviewDialogClick decodes.
 */
public class PhotoItem extends TypedItem {

    public String path;

    public PhotoItem(String path) {
        super(ItemType.PHOTO);
        this.path = path;
    }
}
