/*
 * Reacts to a download status change for one store item row. When the item is already marked
 * FINISH, it opens the poster or collage editor. Otherwise it works out the item's zip path,
 * checks whether the archive is already on disk, and then starts, resumes or shows the state of
 * the download. It reads selectedIndex, names, context and downloadManager from the owner holder's
 * adapter, and shares checkedState with PosterDownloadListener.
 */
package com.talmetec;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.beans.store.StoreItemBean;

class StoreDownloadCallback implements DownloadStatusListener {
   final StoreItemBean item;
   final StoreDownloadHolder owner;

   StoreDownloadCallback(StoreDownloadHolder owner, StoreItemBean item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public void onStatusChanged(DownLoadStatus status) {
      if (status == DownLoadStatus.FINISH) {
         // A selectedIndex of 1 opens the simple poster screen with the adapter's photo names. Any
         // other value opens collage photo selection, and posterType must then hold a decimal
         // integer or parseInt throws NumberFormatException.
         if (this.owner.adapter.selectedIndex == 1) {
            SimplePosterActivity.startWithPhotosAndPosterId(this.owner.adapter.context, this.owner.adapter.names, this.item.getId());
         } else {
            PhotoSelectActivity.startFromCollage(this.owner.adapter.context, Integer.parseInt(this.item.getPosterType()), this.item.getId());
         }
      } else {
         // Relative zip path built as type/id.zip. For example, type "poster" and id "17" give
         // "poster/17.zip", which also serves as the task path for the manager lookups.
         String path = this.item.getType() + "/" + this.item.getId() + ".zip";
         ZipResource task = new ZipResource(path, this.item.getZipUrl(), this.item.getFileMd5(), this.item.getFileLength(), 0L, 0);
         int downloadStatus = this.owner.adapter.downloadManager.getProgress(task.getPath());
         // The on-disk check runs before the progress code is used, so a finished archive shows as
         // finished whatever status the manager reports.
         if (this.owner.adapter.downloadManager.isDownloaded(DirUtils.resolvePath(path), task)) {
            this.owner.progressBar.showFinished();
         } else {
            Boolean resumable = StoreDownloadAdapter.checkedState.get(this.item.getFileMd5());
            switch (downloadStatus) {
               case -1:
                  // Status -1 with a resumable flag recorded for this md5 restarts with both flags
                  // true. Without that flag it starts fresh and shows the starting state at once.
                  if (resumable != null && resumable) {
                     StoreDownloadAdapter.checkedState.remove(task.getLabel());
                     this.owner.startDownload(task, true, true);
                  } else {
                     this.owner.startDownload(task, false, false);
                     this.owner.progressBar.showStarting();
                  }
                  break;
               // Status 2 shows the paused state. Every other status only queries the manager and
               // leaves the bar as it is.
               case 2:
                  this.owner.adapter.downloadManager.isCompleted(task.getPath());
                  this.owner.progressBar.showPaused();
                  break;
               default:
                  this.owner.adapter.downloadManager.isCompleted(task.getPath());
            }
         }
      }

   }
}
