/*
 * Keeps one typed config bean per loader, chosen at construction and replaceable by a newer remote
 * copy. The constructor calls loadConfig, which takes the cached copy in the app's files/
 * directory, else the bundled asset, else the caller's default bean, and passes the result to
 * onConfigChanged. downloadConfig hands a ConfigCallback to the subclass's doLoadConfig; that
 * callback feeds the fetched text to updateConfig, which applies and caches it only when its
 * version is higher. mLock serialises cache reads and writes.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;

import com.drarerix.camera.bean.BaseConfigBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 通用型「配置加载器」抽象基类：
 *   ① 从 APK assets 目录读取默认 JSON，失败时退回默认 Bean；
 *   ② 远程拉取 JSON，版本比对后生效并写入应用 files 目录缓存。
 * 泛型 T 是该加载器负责的 Bean，
 * 子类需要在构造时传入一个 T 实例作为「反序列化目标类型探针」和「默认配置」。
 */
public abstract class ConfigLoader<T extends BaseConfigBean> {

    private static final String TAG = "ConfigLoader";

    // 应用级 Context，避免持有 Activity 造成泄漏
    private final Context mAppContext;
    // 默认配置（assets 解析失败时的兜底）
    private final T mDefaultBean;
    // 配置文件名（assets 与本地缓存共用），同时用于事件埋点
    private final String mFileName;
    // 当前生效的配置
    private volatile T mConfigBean;

    // 静态公共的 URL 参数串：多个实例共享同一份设备/包信息
    static String mUrlParam;

    // 文件读写锁 / 「开门」标志位
    private Object mLock = new Object();
    private final AtomicBoolean mDoorOpened = new AtomicBoolean(false);

    public ConfigLoader(Context context, T defaultBean, String fileName) {
        this.mAppContext = context.getApplicationContext();
        this.mDefaultBean = defaultBean;
        this.mFileName = fileName;
        // Runs the subclass's onConfigChanged from inside this constructor, before the subclass
        // constructor body and its field initialisers have run.
        loadConfig();
    }

    /**
     * 加载本地 assets（APK 打包自带）的配置。
     */
    private void loadConfig() {
        // 1) 先读 assets 里的默认值（保证离线状态也能用）
        mConfigBean = loadFromFile(mAppContext, mFileName);
        // The cache wins over assets: the asset is parsed only when no cache file exists or the
        // cache fails to parse, so a saved remote config survives restarts.
        if (mConfigBean == null) {
            mConfigBean = loadFromAssetFile(mAppContext, mFileName);
        }
        // When both sources fail, mConfigBean becomes the caller's own default instance, so
        // changes made through getConfig also change that default.
        if (mConfigBean == null) {
            // assets 解析失败也不能让业务崩，退回到调用方提供的默认 Bean。
            mConfigBean = mDefaultBean;
        }
        // Fires on every load, including each openDoor or closeDoor reload, even when the bean has
        // not changed.
        onConfigChanged(mConfigBean);
    }

    // 从 assets 读取文本 JSON 并反序列化。
    private T loadFromAssetFile(Context context, String fileName) {
        InputStreamReader reader = null;
        T result = null;
        try {
            reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8");
            result = parseConfig(reader, mDefaultBean);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    // 从外部目录读取配置文件（当前未被调用）。
    @SuppressWarnings("unused")
    private T loadFromExternalFile(Context context, String fileName) {
        InputStreamReader reader = null;
        try {
            File file = new File(FileUtils.getSdcardDir(), fileName);
            reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reader != null ? parseConfig(reader, mDefaultBean) : null;
    }

    // 从应用私有目录的 files/ 下读取上次保存的远程配置缓存。
    private T loadFromFile(Context context, String fileName) {
        synchronized (mLock) {
            InputStreamReader reader = null;
            T bean = null;
            try {
                // On first run no cache file exists, so openFileInput throws; the exception is
                // swallowed, this returns null, and loadConfig falls back to assets.
                reader = new InputStreamReader(context.openFileInput(fileName), "UTF-8");
            } catch (Exception ignored) {
            }
            if (reader != null) {
                bean = parseConfig(reader, mDefaultBean);
            }
            return bean;
        }
    }

    // 远程下载的 JSON 字符串 → 目标 Bean。
    @SuppressWarnings("unchecked")
    private T parse(String jsonString, T defaultBean) {
        Object bean = null;
        try {
            // The runtime class of the default bean sets the target type; any parse error, or a
            // null default bean, is caught and returns null.
            bean = new JsonMapper().fromJson(jsonString, defaultBean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) bean;
    }

    // 从 Reader 反序列化为目标 Bean。
    @SuppressWarnings("unchecked")
    private T parseConfig(Reader reader, T defaultBean) {
        Object bean = null;
        try {
            bean = new JsonMapper().fromJson(reader, defaultBean.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) bean;
    }

    // 重新加载配置并回调一次 onConfigChanged。
    private void reloadConfig() {
        loadConfig();
    }

    /**
     * 把远程拉回来的 JSON 写到应用私有目录 files/，
     * 做 openFileOutput + OutputStreamWriter 的标准写流。
     */
    private boolean saveToFile(Context context, String fileName, String json) {
        boolean ok = false;
        if (json != null) {
            synchronized (mLock) {
                try {
                    // MODE_PRIVATE replaces any earlier cache file; a failed write makes the
                    // method return false instead of throwing.
                    FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8");
                    writer.write(json);
                    writer.close();
                    ok = true;
                } catch (Exception ignored) {
                }
            }
        }
        return ok;
    }

    /**
     * 解析远程 JSON，仅当版本比当前配置新时才生效并写入缓存。
     */
    final void updateConfig(String json) {
        T bean = parse(json, mDefaultBean);
        if (bean != null && bean.isValid()) {
            // Equal or lower versions are rejected and tracked as failed. With version 3 loaded, a
            // remote version 3 is dropped while version 4 is applied. Invalid or unparsable JSON
            // returns silently, without tracking.
            if (mConfigBean != null && mConfigBean.getVersion() >= bean.getVersion()) {
                EventTracker.getInstance().trackFailed("app_load_config", mFileName, "failed");
                return;
            }
            EventTracker.getInstance().trackSuccess("app_load_config", mFileName, String.valueOf(bean.getVersion()));
            // The bean is stored before onConfigChanged, so getConfig inside the callback already
            // returns it. The cache write comes last; if it fails, the new bean lives only in
            // memory until a reload or restart reads the older file.
            mConfigBean = bean;
            onConfigChanged(mConfigBean);
            saveToFile(mAppContext, mFileName, json);
        }
    }

    /** 关闭开关并重新加载配置。 */
    public void closeDoor() {
        mDoorOpened.set(false);
        reloadConfig();
    }

    /** 子类定制：真正发起一次网络拉取，加载完回调 callback。 */
    public abstract void doLoadConfig(Callback2<String> callback);

    /** 对外入口：触发一次下载。 */
    public void downloadConfig() {
        // Each call builds a fresh callback, so overlapping downloads each reach updateConfig and
        // the version check decides which one sticks.
        doLoadConfig(new ConfigCallback(this));
    }

    public T getConfig() {
        return mConfigBean;
    }


    /** URL 上拼接的通用 query 参数。 */
    public String getExraUrlInfo() {
        try {
            // mUrlParam is static, so the first loader to succeed builds it from its own context
            // and every later loader reuses it. If building throws, it stays null and the next
            // call retries.
            if (TextUtils.isEmpty(mUrlParam)) {
                mUrlParam = "" + EventTracker.getInstance().getSessionToken()
                        + "&lang=" + DeviceInfo.getLanguage()
                        + "&country=" + Locale.getDefault().getCountry()
                        + "&pkname=" + mAppContext.getPackageName()
                        + "&version=" + AppInfo.getInstance(mAppContext).getVersionName()
                        + "&channel=" + AppInfo.getInstance(mAppContext).getVersionCode()
                        + "&os=android"
                        + "&apiver=" + mAppContext
                        + "&resolu=" + DeviceInfo.getResolution(mAppContext)
                        + "" + DeviceInfo.getDensity(mAppContext);
            }
        } catch (Exception ignored) {
        }
        return mUrlParam;
    }

    /** 配置生效变化时回调。 */
    public abstract void onConfigChanged(T bean);

    /** 打开开关并重新加载配置。 */
    public void openDoor() {
        mDoorOpened.set(true);
        reloadConfig();
    }
}
