// Stand-in for Smaato's AdSettings: the publisher, ad space and size of a request (not kept, as no request is sent).
package com.smaato.soma;

public class AdSettings {
    public void setPublisherId(long publisherId) {
    }

    public void setAdspaceId(long adspaceId) {
    }

    public void setAdDimension(AdDimension adDimension) {
    }
}
