/*
 * Drives one store row's progress bar from the events of a single zip download, and reports the
 * final outcome to EventTracker. The outcome is sent as value 1 on success and value 0 on a
 * failure that cannot be resumed.
 */
package com.talmetec;

class PosterDownloadListener extends DownloadListener {
   final ZipResource task;
   final StoreDownloadHolder owner;

   PosterDownloadListener(StoreDownloadHolder owner, ZipResource task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public void onAdd(DownloadItem entry) {
      super.onAdd(entry);
      // Each callback calls the base DownloadListener first and then updates the row's progress
      // bar.
      this.owner.progressBar.showStarting();
   }

   @Override
   public void onFailure(DownloadItem entry, boolean canResume, String reason) {
      super.onFailure(entry, canResume, reason);
      // A resumable failure shows the paused state and records the file md5 in the shared
      // checkedState map. StoreDownloadCallback reads that map to restart with resume on the next
      // tap.
      if (canResume) {
         this.owner.progressBar.showPaused();
         StoreDownloadAdapter.checkedState.put(entry.md5, true);
      } else {
         EventTracker.getInstance().trackEvent("store_poster_list_dl_one", this.task.getPath(),
          String.valueOf(0));
      }

   }

   @Override
   public void onProgress(DownloadItem entry, long downloadedSize) {
      super.onProgress(entry, downloadedSize);
      // Percent of the task's declared size. For example, 512 bytes of 2048 gives 512*100/2048 =
      // 25. The multiplication is done in long before the cast.
      int progress = (int)(downloadedSize * 100L / this.task.getSize());
      this.owner.progressBar.setProgress(progress);
   }

   @Override
   public void onSuccess(DownloadItem entry) {
      super.onSuccess(entry);
      this.owner.progressBar.showFinished();
      EventTracker.getInstance().trackEvent("store_poster_list_dl_one", this.task.getPath(),
       String.valueOf(1));
   }

   @Override
   public void onStart(DownloadItem entry) {
      super.onStart(entry);
   }
}
