package com.talmetec;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class AdClickListener implements View.OnClickListener {
    final NativeAdAdapter owner;

    AdClickListener(NativeAdAdapter ownner) {
        this.owner = ownner;
    }
    
    @Override
    public void onClick(View v) {
        
        String videoPath = null;

        if (AdUtils.isDownloadable(this.owner.config.getAddress()) && NetworkUtils.isNetworkAvailable(this.owner.context, true)) {
            String cachePath = this.owner.context.getCacheDir().getAbsolutePath() + File.separator + this.owner.config.getAddress().getFileName() + AdConstants.CACHE_FILE_SUFFIX;
            byte status = ProcessStarter.getInstance().getStatus(this.owner.config.getAddress().getUrl(), cachePath);
            videoPath = (status == -3) ? cachePath : null;
        }

        if (!StringUtils.isEmpty(videoPath) && new File(videoPath).exists()) {
            AdUtils.playVideo(this.owner.context, videoPath);
        } else {
            try {
                String landingUrl = this.owner.getLandingUrl();
                if (!StringUtils.isEmpty(landingUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.owner.context.startActivity(intent);
                }
            } catch (Exception e) {
                
            }
        }
        
        try {
            if (this.owner.callback != null) {
                this.owner.callback.onClicked(this.owner);
            }
        } catch (Exception e) {
            
        }
    }
}
