/*
 * Download callbacks for one font archive. Progress updates the matching FontAdapter entry and the
 * data-changed listener at a throttled rate. Success marks the entry as download state 2 and hands
 * it to the adapter's click listener. A failure that will be retried flags the item's md5 in the
 * shared downloading map.
 */
package com.talmetec;

import java.io.File;

class FontDownloadListener extends DownloadListener {
  final FontAdapter adapter;
  final ZipResource task;

  FontDownloadListener(FontAdapter adapter, ZipResource task) {
    this.adapter = adapter;
    this.task = task;
  }

  @Override public void onSuccess(DownloadItem task) {
    super.onSuccess(task);
    int position = this.adapter.findFontPosition(task.fileName + "");
    // Entries are found by file name. Any result below 1, including position 0, skips all updates.
    if (position < 1) return;
    this.adapter.fonts.get(position).setDownloadState(2);
    String fontFileName = DownloadConfig.downloadDir + File.separator + task.fileName;
    String name = this.adapter.fonts.get(position).getRecommend().getName();
    String path = FileNameUtils.buildPath(name, fontFileName);
    this.adapter.fonts.get(position).setFontFileName(path);
    if (this.adapter.clickListener != null) this.adapter.clickListener.onFontClick(this.adapter.fonts.get(position), position);
    this.adapter.notifyDataSetChanged();
  }

  @Override public void onAdd(DownloadItem task) {
    super.onAdd(task);
  }

  @Override public void onProgress(DownloadItem task, long soFarBytes) {
    super.onProgress(task, soFarBytes);
    long total = soFarBytes * 100;
    float percent = total / this.task.getSize();
    // Updates only when the percentage is a multiple of 4 and more than 200 ms have passed since
    // adapter.lastId. For example, 48 of 200 bytes gives 24 and updates; 50 gives 25 and is
    // skipped.
    if ((percent % 4 == 0) && System.currentTimeMillis() - this.adapter.lastId > 200) {
      if (this.adapter.dataChangedListener != null) this.adapter.dataChangedListener.onDataChanged((int) percent);
      int fontPosition = this.adapter.findFontPosition(task.fileName);
      this.adapter.fonts.get(fontPosition).setProgress((int) percent);
      this.adapter.lastId = System.currentTimeMillis();
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override public void onFailure(DownloadItem task, boolean retrying, String errorInfo) {
    super.onFailure(task, retrying, errorInfo);
    if (retrying) {
      FontAdapter.downloadingMap.put(task.md5, true);
    }
  }

  @Override public void onStart(DownloadItem task) {
    super.onStart(task);
  }
}
