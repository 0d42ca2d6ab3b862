package com.talmetec;

class AppInstallRequestTask implements Runnable {

    final AppInstallAdapter owner;
    final String appKey;
    final String appSecret;
    final String placement;
    final String deviceToken;
    final AdCallback callback;
    
    AppInstallRequestTask(AppInstallAdapter owner, String appKey, String appSecret,
            String placement, String deviceToken, AdCallback callback) {
        this.owner = owner;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.placement = placement;
        this.deviceToken = deviceToken;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdResponse response = null;
        String reason = null;
        
        try {
            response = AdRequestHelper.sendAdRequest(this.owner.context, this.appKey, this.appSecret, this.placement, this.deviceToken);
            if (response == null) {
                reason = AdConstants.MSG_NO_RESPONSE;
            } else if (!AdConstants.STATUS_OK.equalsIgnoreCase(response.getStatus())) {
                reason = !StringUtils.isEmpty(response.getMessage()) ? response.getMessage()
                        : AdConstants.MSG_REQUEST_FAILED;
            } else {
                AdResponseBody body = response.getBody();
                reason = (body == null || body.getCount() <= 0 ? AdConstants.MSG_NO_FILL
                        : AdConstants.STATUS_OK);
            }
        } catch (Exception e) {
            reason = e.getMessage();
        }
        
        if (response == null || !AdConstants.STATUS_OK
                .equalsIgnoreCase(response.getStatus()) || response.getBody() == null
                || response.getBody().getCount() <= 0) {
            AdUtils.reportError(Ad2.dispatcher, this.callback, this.owner, 1, reason, reason);
        } else {
        
		    AdItem adItem = (AdItem) response.getBody().getItems().get(0);
		    this.owner.response = response;
		    this.owner.adItem = adItem;
		    
	        AdUtils.reportLoaded(Ad2.dispatcher, this.callback, this.owner);
        }
    }

}
