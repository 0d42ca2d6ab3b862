/*
 * Forwards every click on its view to the listener's onConfirm. The listener must be non-null when
 * a click happens.
 */
package com.talmetec;

import android.view.View;

class LayerConfirmClickListener implements View.OnClickListener{
      final StickerManageViewHolder parentPanel;
      final LayerActionListener listener;
      
      LayerConfirmClickListener(StickerManageViewHolder parentPanel, LayerActionListener listener) {
          this.parentPanel = parentPanel;
          this.listener = listener;
      }

      @Override
      public void onClick(View v) {
          listener.onConfirm();
      }
     
  }
