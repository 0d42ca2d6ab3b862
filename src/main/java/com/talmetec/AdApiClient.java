package com.talmetec;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the house-ad API: POSTs the envelope as JSON and reads the {@link AdResponse}.
 */
public class AdApiClient {
    final TrustStoreConfig config;

    public AdApiClient(TrustStoreConfig config) {
        this.config = config;
    }

    public AdResponse send(RequestEnvelope envelope) throws ProtocolException {
        HttpURLConnection conn = null;
        try {
            Gson gson = new Gson();
            conn = (HttpURLConnection) new URL(DefaultUrls.resolve(config.url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(gson.toJson(envelope).getBytes("UTF-8"));
            out.close();
            InputStream in = conn.getResponseCode() / 100 == 2 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) throw new ProtocolException("http " + conn.getResponseCode(), null);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) body.write(buf, 0, n);
            in.close();
            return gson.fromJson(body.toString("UTF-8"), AdResponse.class);
        } catch (ProtocolException e) {
            throw e;
        } catch (Exception e) {
            throw new ProtocolException(e.getMessage(), e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
