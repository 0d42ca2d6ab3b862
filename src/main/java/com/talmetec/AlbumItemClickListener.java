/*
 * Handles a tap on a phone album by switching the hosting PhotoSelectActivity to that album. The
 * tapped item goes into a Bundle under "phoneAlbum" and is passed to switchFragment along with the
 * album name and the albums fragment's title. The activity's album label is then set to the
 * upper-cased name, and the change icon is rotated from 180 to 0.
 */
package com.talmetec;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

public class AlbumItemClickListener implements ItemClickCallback {

    final PhoneAlbumsFragment fragment;

    public AlbumItemClickListener(PhoneAlbumsFragment phoneAlbumsFragment) {
        this.fragment = phoneAlbumsFragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter recyclerAdapterBase, Object object, int position) {
        // These casts assume the adapter holds PhoneAlbumItem objects and that the fragment is
        // hosted by PhotoSelectActivity. Anything else throws ClassCastException.
        PhoneAlbumItem item = (PhoneAlbumItem) object;
        PhotoSelectActivity container = (PhotoSelectActivity) fragment.getActivity();
        Bundle bundle = new Bundle();
        bundle.putParcelable("phoneAlbum", item);
        container.switchFragment(item.getName(), fragment.title, bundle);
        container.setAlbumName(item.getName().toUpperCase());
        container.rotateChangeIcon(180f, 0f);
    }

}
