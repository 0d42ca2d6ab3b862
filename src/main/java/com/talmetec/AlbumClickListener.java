package com.talmetec;

import android.os.Bundle;
import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

import java.util.ArrayList;

/**
 * The album-name bar: switches between the album list and the photos of the current album.
 */
public class AlbumClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public AlbumClickListener(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<PhoneAlbumItem> albums = PhotoSelectActivity.getAlbumItems(this.activity);
        if (albums == null) {
            return;
        }
        if (!(PhotoSelectActivity.getActiveFragment(this.activity) instanceof PhoneAlbumsFragment)) {
            this.activity.switchFragment("album_type", PhotoSelectActivity.getFromSource(this.activity), null);
            this.activity.rotateChangeIcon(0f, 180f);
            return;
        }
        for (PhoneAlbumItem item : albums) {
            if (item.getName().equalsIgnoreCase(PhotoSelectActivity.getAlbumName(this.activity))) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("phoneAlbum", item);
                this.activity.switchFragment(item.getName(), PhotoSelectActivity.getFromSource(this.activity), bundle);
                this.activity.rotateChangeIcon(180f, 0f);
                return;
            }
        }
    }
}
