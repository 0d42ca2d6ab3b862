/*
 * Sends feedback and fetches remote config through the base handler's request queue, adding the
 * shared device and app query fields to each URL.
 */
package com.talmetec;

import android.content.Context;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.AppEntity;

public class FeedbackHandler extends BaseBizHandler {

  public FeedbackHandler(Context context) {
    super(context);
  }


  public void sendFeedback(AppEntity.Feedback feedback, Callback2<String> lsn) {
    String url = appendCommonParams(AppConfig.getConfig(context).getProtocolUrl().getFeedback());

    BaseRequest request = new RequestBuilder(context,
            1, feedback, url,
            String.class, true, EncryptMode.DERIPTYPUBAPI, lsn).build();

    request(request);
  }

  public void fetchConfig(String lan, Callback2<String> lsn) {
    // The lan argument must already contain a query, because the common fields are joined with "&"
    // rather than "?".
    String url = lan + "&" + getCommonParams();

    BaseRequest request = new RequestBuilder(context,
            0, null, url,
            String.class, EncryptMode.DERIPTYCONFIG, lsn).build();

    request(request);
  }
}
