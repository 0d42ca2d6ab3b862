/*
 * View contract for the poster screen, adding a callback that receives the loaded templates to the
 * loading calls.
 */
package com.talmetec;

import com.drarerix.camera.beans.PosterTempleteItem;

import java.util.List;

public interface PosterView extends BaseView {

    void showPosters(List<PosterTempleteItem> posters);
}
