/*
 * View contract for album screens, adding a callback that receives the loaded phone albums to the
 * shared loading calls.
 */
package com.talmetec;

import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.ArrayList;

public interface AlbumView extends BaseView {

    void showAlbums(ArrayList<PhoneAlbumItem> albums);
}
