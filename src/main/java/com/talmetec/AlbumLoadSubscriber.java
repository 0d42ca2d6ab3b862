/*
 * Success action for the album load that hands the loaded album list to the presenter's view for
 * display.
 */
package com.talmetec;

import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.ArrayList;

import rx.functions.Action1;

class AlbumLoadSubscriber implements Action1<ArrayList<PhoneAlbumItem>> {
    final AlbumPresenter presenter;

    AlbumLoadSubscriber(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ArrayList<PhoneAlbumItem> albumItems) {
// Reads presenter.view at call time, so a view detached before delivery leaves it null here.
presenter.view.showAlbums(albumItems);
    }
}
