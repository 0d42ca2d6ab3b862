/*
 * Toggles the checked state of one store item when its row is tapped, swaps the check icon to
 * match, and passes the item to the adapter's callback2 when one is set.
 */
package com.talmetec;

import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

class StoreItemClickListener implements View.OnClickListener {
   final StoreItemBean item;
   final StoreDownloadHolder owner;

   StoreItemClickListener(StoreDownloadHolder owner, StoreItemBean item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      // The flag on the bean is flipped before the icon is chosen, so the icon always reflects the
      // new state.
      this.item.setChecked(!this.item.isChecked());
      if (this.item.isChecked()) {
         this.owner.checkIcon.setImageResource(R.drawable.td);
      } else {
         this.owner.checkIcon.setImageResource(R.drawable.tc);
      }

      if (this.owner.adapter.callback2 != null) {
         this.owner.adapter.callback2.onItemSelected(this.item);
      }

   }
}
