/*
 * Click handler that toggles a progress bar's download state between running and paused, pushes
 * the resulting state into the bar's display, and notifies the bar's status listener if one is
 * set.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.widgets.MultifunctionalProgressBar;

public class DownloadProgressClickListener implements View.OnClickListener {
    final MultifunctionalProgressBar progressBar;

    public DownloadProgressClickListener(MultifunctionalProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // Transitions: NO_START or PAUSE becomes STARTING, and STARTING becomes PAUSE; any other
        // status is left as it is, but is still applied to the display and reported below.
        if (DownLoadStatus.NO_START == MultifunctionalProgressBar.getLoadStatus(
                this.progressBar) || DownLoadStatus.PAUSE == MultifunctionalProgressBar.getLoadStatus(this.progressBar)) {
            MultifunctionalProgressBar.assignLoadStatus(this.progressBar,
                    DownLoadStatus.STARTING);
        } else if (DownLoadStatus.STARTING
                == MultifunctionalProgressBar.getLoadStatus(this.progressBar)) {
            MultifunctionalProgressBar.assignLoadStatus(this.progressBar,
                    DownLoadStatus.PAUSE);
        }
        // The status is read back after the switch, so the display and the listener both get the
        // updated value.
        progressBar.setLoadStatus(MultifunctionalProgressBar.getLoadStatus(this.progressBar));
        if (MultifunctionalProgressBar.getClickListener(this.progressBar)
                != null) {
            MultifunctionalProgressBar.getClickListener(this.progressBar)
                    .onStatusChanged(MultifunctionalProgressBar.getLoadStatus(this.progressBar));
        }
    }
}
