/*
 * Routes a tapped phone photo according to the photos fragment's title, which names where photo
 * selection was opened from. Collage selection hands the photo URI to the fragment's callback.
 * Edit selection either returns the URI to the calling activity or opens the editor. The
 * sticker-store and font-store paths open the editor with a status value and close the picker.
 */
package com.talmetec;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.beans.PhonePhotoItem;
import com.drarerix.camera.fragment.PhonePhotosFragment;

public class PhotoItemClickListener implements ItemClickCallback {
    final PhonePhotosFragment fragment;

    public PhotoItemClickListener(PhonePhotosFragment phonePhotosFragment) {
        this.fragment = phonePhotosFragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter recyclerAdapterBase, Object item, int position) {
        PhonePhotoItem photoItem = (PhonePhotoItem) item;
        String mPhotouri = photoItem.mPhotouri;
        // A null title, or one matching none of the four values, makes the tap do nothing.
        if ("from_collage".equals(fragment.title)) {
            if (PhonePhotosFragment.getCallback(fragment) != null) {
                PhonePhotosFragment.getCallback(fragment).onValue(mPhotouri);
            }
        } else if ("from_edit".equals(fragment.title)) {
            // When the picker was opened for a result, the URI goes back under "photo" with result
            // code -1 (Activity.RESULT_OK) and the picker closes; otherwise the editor is launched
            // instead.
            if (PhonePhotosFragment.getPhotoSelectActivity(fragment) != null && PhonePhotosFragment.getPhotoSelectActivity(fragment).isForResult) {
                Intent intent = new Intent();
                intent.putExtra("photo", mPhotouri);
                PhonePhotosFragment.getPhotoSelectActivity(fragment).setResult(-1, intent);
                PhonePhotosFragment.getPhotoSelectActivity(fragment).finish();
            } else {
                PhotoEditActivity.launchEditor(fragment.getContext(), mPhotouri, PhotoSource.ABLUM);
                fragment.getActivity().finish();
            }
        } else if ("from_sticker_store".equals(fragment.title)) {
            PhotoEditActivity.launchEditorWithStatus(fragment.getContext(), mPhotouri, PhotoSource.ABLUM, 33);
            fragment.getActivity().finish();
        } else if ("from_font_store".equals(fragment.title)) {
            PhotoEditActivity.launchEditorWithStatus(fragment.getContext(), mPhotouri, PhotoSource.ABLUM, 44);
            fragment.getActivity().finish();
        }
    }

}
