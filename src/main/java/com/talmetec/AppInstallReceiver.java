package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralsadex.preview.ImagePreviewActivity;

class AppInstallReceiver extends BroadcastReceiver {
    
    final AppInstallAdapter owner;
    
    AppInstallReceiver(AppInstallAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppInstallAdapter.LOG.isDebugEnabled()) {

        }

        // ignore if there is no ad
        if (this.owner.adItem != null && this.owner.trackingId != null) {
            // get the properties stored in the intent
            AdItem adItem = ImagePreviewActivity.getPayload(intent);
            String trackingId = ImagePreviewActivity.getMessage(intent);
            // ignore if it's either invalid or from a different tracking id
            if (this.owner.adItem.matches(adItem) && this.owner.trackingId.equals(trackingId)) {
                String action = (intent != null ? intent.getAction() : null);

                if (ImagePreviewActivity.getShowAction(this.owner.context).equals(action)) {
                    if (AppInstallAdapter.LOG.isDebugEnabled()) {
                        
                    }
                    // callback
                    AdUtils.reportDisplayed(Ad2.dispatcher, this.owner.callback, this.owner);
                    String landingUrl = this.owner.adItem.getContent().getLinks().getImpressionUrl();
                    if (this.owner.tracker != null) {
                        this.owner.tracker.trackImpression(landingUrl);
                    }
                }
                
                if (ImagePreviewActivity.getUpdateAction(this.owner.context).equals(action)) {
                    if (AppInstallAdapter.LOG.isDebugEnabled()) {
                        
                    }
                    
                    AdUtils.reportClicked(Ad2.dispatcher, this.owner.callback, this.owner);
                    
                    // start browser
                    String landingUrl = this.owner.adItem.getContent().getLinks().getClickUrl();
                    if (!StringUtils.isEmpty(landingUrl)) {
                        Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.owner.context.startActivity(newIntent);
                    }
                }

                if (ImagePreviewActivity.getDestroyAction(this.owner.context).equals(action)) {
                    if (AppInstallAdapter.LOG.isDebugEnabled()) {
                        
                    }
                    
                    AdUtils.reportClosed(Ad2.dispatcher, this.owner.callback, this.owner);
                    // unregister the receiver
                    DeviceUtils2.unregisterReceiver(this.owner.context.getApplicationContext(),
                            this.owner.receiver);
                }
            }

        }
    }
}
