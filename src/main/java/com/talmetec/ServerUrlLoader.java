package com.talmetec;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;

import java.io.InputStream;

/**
 * Glide 的网络图片加载：地址先经 {@link DefaultUrls#resolve}（指向设置的服务器）
 */
public class ServerUrlLoader extends HttpUrlGlideUrlLoader {
    private static boolean registered;

    public static synchronized void register(Context context) {
        if (!registered) {
            registered = true;
            Glide.get(context).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
                @Override
                public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                    return new ServerUrlLoader();
                }

                @Override
                public void teardown() {
                }
            });
        }
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        return super.getResourceFetcher(new GlideUrl(DefaultUrls.resolve(model.toStringUrl())), width, height);
    }
}
