/*
 * Row holder for the font list. bind reads the FontTypeface at a position from FontAdapter and
 * sets the thumbnail, badge, progress ring, label and selection icon from its mode and download
 * state. Mode 1 shows a thumbnail from disk, mode 2 a remote thumbnail with download progress, and
 * mode 3 hides the thumbnail in favour of an overlay icon.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.FontTypeface;
import com.drarerix.camera.widgets.RingProgressBar;

import java.io.File;

class FontViewHolder extends RecyclerView.ViewHolder {
  private ImageView thumbImage;
  private ImageView selectedIcon;
  private ImageView badgeIcon;
  private ImageView overlayIcon;
  private RingProgressBar progressRing;
  private TextView label;
  final FontAdapter adapter;

  public FontViewHolder(FontAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    thumbImage = (ImageView) itemView.findViewById(R.id.t_);
    selectedIcon = (ImageView) itemView.findViewById(R.id.t9);
    badgeIcon = (ImageView) itemView.findViewById(R.id.tb);
    overlayIcon = (ImageView) itemView.findViewById(R.id.td);
    progressRing = (RingProgressBar) itemView.findViewById(R.id.tc);
    label = (TextView) itemView.findViewById(R.id.ta);
  }

  public void bind(int position) {
    FontTypeface font = this.adapter.fonts.get(position);
    int mode = font.getMode();

    // The ring shows only at download state 1; state 2 is the one FontDownloadListener sets on
    // success.
    int progressVisibility = font.getDownloadState() == 1 ? View.VISIBLE : View.GONE;
    progressRing.setVisibility(progressVisibility);

    // Only mode 3 gets the iq string. Other modes clear the label so a reused row keeps no old
    // text.
    String labelText = mode == 3 ? adapter.context.getResources().getString(R.string.iq) : "";
    label.setText(labelText);

    // The badge shows only for mode 2 fonts that are not yet at download state 2.
    int badgeVisibility = mode == 2 && font.getDownloadState() != 2 ? View.VISIBLE: View.GONE;
    badgeIcon.setVisibility(badgeVisibility);

    switch (mode) {
      case 1:
        String fontDir = DownloadConfig.downloadDir + File.separator + this.adapter.fonts.get(position).getId();
        // The thumbnail is read from disk at downloadDir/<id>/<name>.png.
        String thumbPath = DownloadConfig.downloadDir + File.separator + this.adapter.fonts.get(position).getId() + File.separator + this.adapter.fonts.get(position).getName() + ".png";
        File thumbFile = new File(thumbPath);
        ImageLoader.with(thumbImage.getContext()).load(thumbFile).into(thumbImage);
        break;
      case 2:
        String fontId = "" + font.getRecommend().getId();
        Object tag = thumbImage.getTag(R.id.a6);
        // Skips reloading when the view's tag under R.id.a6 already equals the recommend id as a
        // string.
        if (!fontId.equals((tag))) {
          String thumbUrl = font.getRecommend().getThumbUrl();
          ImageLoader.with(thumbImage.getContext())
              .load(thumbUrl)
              .centerCrop()
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .dontAnimate()
              .skipMemoryCache(false)
              .into(thumbImage);
        }
        if (font.getDownloadState() == 1) {
          progressRing.setDownloadState(font.getDownloadState());
          progressRing.setProgress(font.getProgress());
        }
        // A recommend level above 0 picks the so badge; otherwise the badge is o6.
        int iconRes = mode == 2 && this.adapter.fonts.get(position).getRecommend().getLevel() > 0 ? R.drawable.so : R.drawable.o6;
        badgeIcon.setImageResource(iconRes);
        break;
      case 3:
        overlayIcon.setVisibility(View.VISIBLE);
        thumbImage.setVisibility(View.GONE);
        selectedIcon.setSelected(FontPickerView.instanceCount == position && mode != 2);
        int closeIconRes = this.adapter.fonts.get(position).isSelected() && mode != 2 ? R.drawable.ei : R.drawable.ej;
        selectedIcon.setImageResource(closeIconRes);
        // Returns early, so the shared visibility and icon code below runs only for other modes.
        // The selected state here depends on FontPickerView.instanceCount matching this position.
        return;
    }

    int thumbVisibility = mode == 3 ? View.GONE : View.VISIBLE;
    thumbImage.setVisibility(thumbVisibility);
    int overlayVis = mode == 3 ? View.VISIBLE : View.GONE;
    overlayIcon.setVisibility(overlayVis);
    // The ej icon is used only when the font is neither selected nor at download state 2;
    // otherwise the icon is ei.
    int selectedIconRes = !this.adapter.fonts.get(position).isSelected() && font.getDownloadState() != 2 ? R.drawable.ej : R.drawable.ei;
    selectedIcon.setImageResource(selectedIconRes);
  }
}
