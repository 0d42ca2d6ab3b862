package com.talmetec;

import android.view.View;

public class EmptyViewHolder extends RecyclerViewHolder {

   public EmptyViewHolder(View itemView) {
      super(itemView);
   }
}
