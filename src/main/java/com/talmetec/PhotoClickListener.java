/*
 * Sends a plain click on a PuzzlePhotoView to that view's OnViewLongClickListener, with the view's
 * frame, photo path and flag. Nothing happens when no listener is set.
 */
package com.talmetec;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
         final PuzzlePhotoView view;
      PhotoClickListener(PuzzlePhotoView v){
             this.view = v;
         }
         @Override
         public void onClick(View v) {
             if(view.longClickListener != null){
                 view. longClickListener.onLongClick(view.frame,view.photoPath, view.flag);
             }
         }
     }
