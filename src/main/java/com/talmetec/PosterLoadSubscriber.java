/*
 * Success action for the poster load that hands the template list to the presenter's view.
 */
package com.talmetec;

import com.drarerix.camera.beans.PosterTempleteItem;

import java.util.ArrayList;

import rx.functions.Action1;

class PosterLoadSubscriber implements Action1<ArrayList<PosterTempleteItem>> {
    final PosterPresenter presenter;

    PosterLoadSubscriber(PosterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ArrayList<PosterTempleteItem> posterTempleteItems) {
// Reads presenter.view at call time, so a view detached before delivery leaves it null here.
presenter.view.showPosters(posterTempleteItems);
    }
}
