package com.talmetec;

import android.content.Context;
import android.location.Address;

public class AdRequestHelper {

    public static AdResponse sendAdRequest(Context context,
            String appKey, String appSecret, String placement,
            String deviceToken) throws ProtocolException {
        
        AdRequest request = new AdRequest();
        request.setVersion(AdConstants.API_VERSION);
        request.setAppSecret(appSecret);
        request.setPlacement(placement);
        request.setDeviceToken(deviceToken);
        request.setFormat(AdConstants.DEFAULT_FORMAT);
        request.setLayout(AdConstants.DEFAULT_FORMAT);
        
        DeviceInfo device = new DeviceInfo();
        device.setOs("android");
        device.setBrand(android.os.Build.BRAND);
        device.setModel(android.os.Build.MODEL);
        device.setScreenWidth(Integer.toString(BaseHelper.getScreenWidth(context)));
        device.setScreenHeight(Integer.toString(BaseHelper.getScreenHeight(context)));
        device.setDeviceId(DeviceUtils2.getDeviceId(context));
        device.setConnection(new ConnectionInfo(DeviceUtils2.getConnectionType(context)));
        device.setActive(true);
        request.setDevice(device);
        
        Address location = NetworkUtils.getLastAddress(context);
        if (location != null) {
            GeoLocation gps = new GeoLocation(Double.toString(location.getLatitude()),
                    Double.toString(location.getLongitude()));
            request.setGeo(gps);
        }
        
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setRequest(request);
        envelope.setAppKey(appKey);
        
        TrustStoreConfig trustStoreConfig = new TrustStoreConfig(
                AdConstants.API_URL, true, null);
        
        AdApiClient client = new AdApiClient(trustStoreConfig);
        return client.send(envelope);
    }

}
