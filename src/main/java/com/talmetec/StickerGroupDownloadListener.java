package com.talmetec;

import com.drarerix.camera.widgets.StickerHorizontalGroup;

/**
 * Download of a recommended sticker pack started from the sticker bar: keeps the bar's cell state in step.
 */
public class StickerGroupDownloadListener extends DownloadListener {
    final StickerHorizontalGroup group;
    final ZipResource zip;

    public StickerGroupDownloadListener(StickerHorizontalGroup group, ZipResource zip) {
        this.group = group;
        this.zip = zip;
    }

    @Override
    public void onSuccess(DownloadItem item) {
        super.onSuccess(item);
        group.adapter.markDownloaded(item.fileName);
    }

    @Override
    public void onProgress(DownloadItem item, long soFarBytes) {
        super.onProgress(item, soFarBytes);
        int percent = (int) (100L * soFarBytes / zip.getSize());
        long now = System.currentTimeMillis();
        if (now - StickerHorizontalGroup.getLastUpdateTime(group) > 200) {
            group.adapter.updateProgress(item.fileName, percent);
            StickerHorizontalGroup.setLastUpdateTime(group, now);
            group.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(DownloadItem item, boolean interrupted, String errorMessage) {
        super.onFailure(item, interrupted, errorMessage);
        if (interrupted) {
            StickerHorizontalGroup.getPendingDownloads().put(zip.getLabel(), true);
        }
        group.adapter.markFailed(item.fileName);
    }
}
