/*
 * Binds one row of the downloaded-sticker manager. The icon is decoded from the sticker's folder
 * under DownloadConfig.stickerDir, and either a delete button or a move-to-top button is shown
 * depending on the current action mode. setListener wires the two buttons to a LayerActionListener
 * through the Layer click listener classes, which receive this holder.
 */
package com.talmetec;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.io.File;

public class StickerManageViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameView;
    private final RoundCornerImageView iconView;
    private final ImageButton deleteButton;
    private final ImageButton moveTopButton;

    public StickerManageViewHolder(View itemView) {
        super(itemView);
        this.nameView = (TextView) itemView.findViewById(R.id.vg);
        this.iconView = (RoundCornerImageView) itemView.findViewById(R.id.vf);
        this.deleteButton = (ImageButton) itemView.findViewById(R.id.vh);
        this.moveTopButton = (ImageButton) itemView.findViewById(R.id.vi);
    }

    public void bind(StickerItem item, ItemAction action, String hiddenIds) {
        if (item != null) {
            // Icon path is stickerDir/id/icon. For example, id "7" and icon "i.png" give
            // stickerDir + "/7/i.png". decodeFile yields null when the file is missing or
            // undecodable.
            String path = DownloadConfig.stickerDir + File.separator + item.getId() + File.separator + item.getIcon();
            this.iconView.setImageBitmap(BitmapFactory.decodeFile(path));
            this.nameView.setText(item.getName());
            // Delete shows only in DELETE mode, when hiddenIds is non-null and does not contain
            // the name as a substring. With hiddenIds "Cat,Dog", the names "Cat" and "Do" are both
            // hidden, and a null hiddenIds hides delete for every row.
            int deleteVisibility = action == ItemAction.DELETE ? (hiddenIds != null && hiddenIds.indexOf(item.getName()) == -1 ? View.VISIBLE : View.GONE) : View.GONE;
            int moveVisibility = action == ItemAction.MOVETOP ? View.VISIBLE : View.GONE;
            this.deleteButton.setVisibility(deleteVisibility);
            this.moveTopButton.setVisibility(moveVisibility);
        }

    }

    public void setListener(LayerActionListener listener) {
        if (listener != null) {
            this.deleteButton.setOnClickListener(new LayerConfirmClickListener(this, listener));
            // The move-top button gets a LayerCancelClickListener, and delete gets a
            // LayerConfirmClickListener. A null listener leaves any earlier click handlers in
            // place.
            this.moveTopButton.setOnClickListener(new LayerCancelClickListener(this, listener));
        }

    }
}
