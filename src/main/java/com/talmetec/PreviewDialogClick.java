/*
 * Opens a full-screen, untitled preview dialog of the card's photo on click. The layout is
 * inflated, the dialog is shown and stretched to match its window, then the file at the PhotoItem
 * path is decoded and placed into one of two image views by orientation. The inflated layout then
 * becomes the dialog content and closes the dialog when tapped.
 */
package com.talmetec;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.resultpage.PhotoCard;

public class PreviewDialogClick implements View.OnClickListener {
    final PhotoCard card;

    public PreviewDialogClick(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        final View dialogView = card.inflater.inflate(R.layout.c9, null);
        final Dialog dialog = new Dialog(card.context, R.style.fn);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
        }

        ImageView vp;
        ImageView vp2;
        vp = (ImageView) dialogView.findViewById(R.id.n2);
        vp2 = (ImageView) dialogView.findViewById(R.id.n3);

        // card.data must be a PhotoItem or the cast throws ClassCastException; an empty or null
        // path skips decoding and leaves both image views without a bitmap.
        if (!TextUtils.isEmpty(((PhotoItem) card.data).path)) {
            Bitmap bit = BitmapFactory.decodeFile(((PhotoItem) card.data).path);


            if (bit == null || bit.isRecycled()) {
                return;
            }
            // Only strictly wider images go to vp: a 4000x3000 file lands in vp, while a 3000x4000
            // or a square one makes vp2 visible and uses it.
            if (bit.getWidth() > bit.getHeight()) {
                vp.setImageBitmap(bit);
            } else {
                vp2.setVisibility(View.VISIBLE);
                vp2.setImageBitmap(bit);
            }
        }

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialogView.setOnClickListener(new DialogDismissListener(this, dialog));
    }
}
