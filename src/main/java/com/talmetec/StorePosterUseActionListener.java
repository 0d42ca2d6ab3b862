/*
 * Drives the action button of StorePosterUseDetailActivity for the poster on the current ViewPager
 * page. A downloaded poster opens straight away, in the collage photo picker or in
 * SimplePosterActivity with the saved photo paths. Otherwise the poster is mapped to a zip
 * resource, then marked finished or downloaded according to the download manager state and a
 * shared md5 flag map. Cancel calls isCompleted on the zip path and clears the poster's md5 flag.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

public class StorePosterUseActionListener implements ProgressBarClickListener {
    final StorePosterUseDetailActivity activity;

    public StorePosterUseActionListener(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void onActionClick() {
        int currentItem = this.activity.mViewPager.getCurrentItem();
        StoreItemBean storeItemBean = this.activity.posters.get(currentItem);
        if (storeItemBean.isDownLoaded()) {
            // From-type 0 goes to the collage picker with the poster type and id; any other value
            // reuses the photo paths stored before launch.
            if (StorePosterUseDetailActivity.getFromType(this.activity) == 0) {
                // getPosterType must hold a decimal integer string, or parseInt throws
                // NumberFormatException.
                PhotoSelectActivity.startFromCollage(this.activity, Integer.parseInt(storeItemBean.getPosterType()), storeItemBean.getId());
            } else {
                SimplePosterActivity.startWithPhotosAndPosterId(this.activity, StorePosterUseDetailActivity.getSelectedPhotoPaths(), storeItemBean.getId());
            }
            return;
        }
        // The relative zip path is type/id.zip, so type 2 and id 15 give "2/15.zip"; onCancelClick
        // rebuilds the same string.
        String stringBuilder = storeItemBean.getType() + "/" + storeItemBean.getId() + ".zip";
        ZipResource zipResource = new ZipResource(stringBuilder, storeItemBean.getZipUrl(), storeItemBean.getFileMd5(), storeItemBean.getFileLength(), 0, 0);
        int v = StorePosterUseDetailActivity.getDownloadManager(this.activity).getProgress(zipResource.getPath());
        // A zip already present at the resolved path counts as finished even though the bean
        // reports it as not downloaded.
        if (StorePosterUseDetailActivity.getDownloadManager(this.activity).isDownloaded(DirUtils.resolvePath(stringBuilder), zipResource)) {
            this.activity.mLoadButton.setStatus(DownLoadStatus.FINISH);
            return;
        }
        Boolean bool = (Boolean) StorePosterUseDetailActivity.getMd5Flags().get(zipResource.getLabel());
        switch (v) {
            // Progress -1 starts a download. With no true flag for the label, it is a plain start
            // with both booleans false. When the flag is true, it is removed first and the
            // download starts with both booleans true.
            case -1:
                if (bool == null || !bool.booleanValue()) {
                    StorePosterUseDetailActivity.startDownload(this.activity, zipResource, false, false);
                    return;
                }
                StorePosterUseDetailActivity.getMd5Flags().remove(zipResource.getLabel());
                StorePosterUseDetailActivity.startDownload(this.activity, zipResource, true, true);
                return;
            // Every other progress value, 2 included, takes the same path and only calls
            // isCompleted with the zip path.
            case 2:
                StorePosterUseDetailActivity.getDownloadManager(this.activity).isCompleted(zipResource.getPath());
                return;
            default:
                StorePosterUseDetailActivity.getDownloadManager(this.activity).isCompleted(zipResource.getPath());
                return;
        }
    }

    @Override
    public void onCancelClick() {
        int currentItem = this.activity.mViewPager.getCurrentItem();
        StoreItemBean storeItemBean = this.activity.posters.get(currentItem);
        String stringBuilder = storeItemBean.getType() + "/" + storeItemBean.getId() + ".zip";
        StorePosterUseDetailActivity.getDownloadManager(this.activity).isCompleted(stringBuilder);
        StorePosterUseDetailActivity.getMd5Flags().remove(storeItemBean.getFileMd5());
    }
}
