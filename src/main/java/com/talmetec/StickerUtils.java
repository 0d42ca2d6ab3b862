package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.BaseEntity;
import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import w.umo.app.CameraApplication;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StickerUtils {

    public static String getDefaultOrder(Context context) {
        return getOrder(context, 0);
    }

    public static String getOrder(Context context, int i) {
        String key = null;
        if (i == 0) {
            key = "pre_key_color_order";
        } else if (i == 0) {
            key = "pre_key_font_order";
        } else {
            key = "pref_key_sticker_order";
        }
        return PrefUtils.getStringWithDefault(context.getApplicationContext(), key, "");
    }

    public static String getStickerDir(String i) {
        StringBuilder sb = new StringBuilder();
        sb.append(DownloadConfig.basePath);
        sb.append(File.separator);
        sb.append("sticker");
        sb.append(File.separator);
        sb.append(i);
        return sb.toString();
    }

    public static List<StickerItem> loadStickers() {
        String stickers = DownloadConfig.stickerStoreDir;
        File file = new File(stickers);
        List<StickerItem> stickerConfigs = new ArrayList<StickerItem>();
        stickerConfigs = scanStickers(file.getAbsolutePath(), stickerConfigs);
        return stickerConfigs;
    }

    public static List<StickerItem.Res> buildResList(int count) {
        List<StickerItem.Res> res = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            String fileName = null;
            if (i < 10) {
                fileName = "0" + i + ".png";
            } else {
                fileName = i + ".png";
            }
            res.add(new StickerItem.Res(fileName, 0));
        }
        return res;
    }

    public static List<StickerItem.Res> getCommonStickers(Context context) {
        if (context == null) {
            return null;
        }
        pruneCommonStickers(context);
        List<StickerItem.Res> res = new ArrayList<>();
        Map<String, String> ids = (SizeLimitedMap<String, String>)
                PrefUtils.getObject(context, "PRE_FLAG_COMMON_STICKERS");
        if (ids != null) {
            for (Map.Entry<String, String> value : ids.entrySet()) {
                if (!"".equals(value.getValue())) {
                    res.add(0, new StickerItem.Res(value.getValue(), 0));
                }
            }
        }
        return res;
    }

    public static List<StickerItem> scanStickers(String path, List<StickerItem> list) {
        File dirFile = new File(path);
        File[] files = dirFile.listFiles();
        if (files == null || files.length == 0) {
            return list;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                String childpath = file.getAbsolutePath();
                scanStickers(childpath, list);
            } else if (file.isFile() && file.getName().endsWith(dirFile.getName())) {
                try {
                    Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                    JsonMapper jsonMapper = new JsonMapper();
                    StickerItem config = jsonMapper.fromJson(reader, StickerItem.class);
                    if (config != null) {
                        config.setRes(buildResList(config.getCount()));
                        config.setIcon("01.png");
                        list.add(config);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public static void openByCode(Activity activity, int code) {
        switch (code) {
            case 11:
                CameraActivity.startWithStatus(activity, 3);
                break;
            case 12:
                PhotoSelectActivity.startFrom(activity, "from_sticker_store");
                break;
            case 13:
                PhotoEditActivity.launchEditorWithStatus(activity, "", PhotoSource.TAKEPHOTO, 33);
                break;
            case 14:
                CameraActivity.startWithStatus(activity, 14);
                break;
            default:
                break;
        }
        activity.finish();
    }

    public static void addCommonSticker(Context context, String id) {
        if (context == null) {
            return;
        }

        Map<String, String> ids =
                (SizeLimitedMap<String, String>) PrefUtils.getObject(context,
                        "PRE_FLAG_COMMON_STICKERS");
        if (ids == null) {
            ids = new SizeLimitedMap<>(16, 0.75f, true, 12);
        }
        ids.put(id, id);
        PrefUtils.putObject(context, "PRE_FLAG_COMMON_STICKERS", ids);
    }

    public static void prependToOrder(Context context, String id, int i) {
        String key;
        if (!TextUtils.isEmpty(id)) {
            id = id + ",";
            if (getDefaultOrder(context).contains(id)) {
                getDefaultOrder(context).replace(id, "");
            }
            String order = id + getDefaultOrder(context);
            if (i == 0) {
                key = "pre_key_color_order";
            } else if (i == 0) {
                key = "pre_key_font_order";
            } else {
                key = "pref_key_sticker_order";
            }
            PrefUtils.putString(context.getApplicationContext(), key, order);
        }
    }

    public static void sortByOrder(Context context, List<? extends BaseEntity> list) {
        sortByOrderType(context, list, 0);
    }

    public static void sortByOrderType(Context context,
                                       List<? extends BaseEntity> list,
                                       int i) {
        if (list != null && list.size() != 0) {
            String order = getOrder(context, i);
            if (order != null && order.length() != 0) {
                Collections.sort(list, new OrderComparator(order));
            }
        }
    }

    public static void loadStickersAsync(StickerLoadListener listener) {
        Observable.create(new StickerOnSubscribe()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StickerLoadCallback2(listener));
    }

    public static void prependStickerToOrder(String id, int i) {
        int i2 = 0;

        switch (i) {
            case 1:
            case 2:
                break;
            default:
                i2 = -1;
                break;
        }
        if (i2 != -1) {
            prependToOrder(CameraApplication.getInstance(), id, i2);
        }
    }

    public static boolean deleteRecursive(File dirOrFile) {
        boolean result = true;
        if (dirOrFile.isDirectory()) {
            String[] children = dirOrFile.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dirOrFile, children[i]));
                if (!success) {
                    result = false;
                    return result;
                }
            }
        }
        result = dirOrFile.delete();
        return result;
    }

    public static String getZipPath(String zipName) {
        return DownloadConfig.zipDir + File.separator + zipName + ".zip";
    }

    public static void pruneCommonStickers(Context context) {
        if (context == null) {
            return;
        }
        Map<String, String> ids = (SizeLimitedMap<String, String>)
                PrefUtils.getObject(context, "PRE_FLAG_COMMON_STICKERS");
        if (ids == null || ids.size() == 0) {
            return;
        }

        List<String> toDelIds = new ArrayList<>();
        for (Map.Entry<String, String> id : ids.entrySet()) {
            File file = new File(id.getValue());
            if (!file.exists()) {
                toDelIds.add(id.getKey());
            }
        }

        for (String id : toDelIds) {
            ids.remove(ids.get(id));
        }
        PrefUtils.putObject(context, "PRE_FLAG_COMMON_STICKERS", ids);
    }

    public static void saveOrder(Context context, List<? extends StickerItem> list, int i) {
        if (list != null) {
            StringBuffer order = new StringBuffer();
            for (int j = 0; j < list.size(); j++) {
                order.append(list.get(j).getId() + ",");
            }
            String key;
            if (i == 0) {
                key = "pre_key_color_order";
            } else if (i == 0) {
                key = "pre_key_font_order";
            } else {
                key = "pref_key_sticker_order";
            }
            PrefUtils.putString(context.getApplicationContext(), key, order.toString());
        }
    }

    public static List<FilterItem> buildFilterList(Context context) {
        List<FilterItem> filterItems = new ArrayList<>();
        FilterItem item = new FilterItem(FilterType.NULL, R.drawable.md,
                context.getResources().getString(R.string.fl), true);
        filterItems.add(item);
        item = new FilterItem(FilterType.Amaro, R.drawable.jw,
                context.getString(R.string.fq));
        filterItems.add(item);
        item = new FilterItem(FilterType.Antique, R.drawable.jx,
                context.getString(R.string.fb));
        filterItems.add(item);
        item = new FilterItem(FilterType.Brannan, R.drawable.kg,
                context.getString(R.string.fc));
        filterItems.add(item);
        item = new FilterItem(FilterType.Brooklyn, R.drawable.ki,
                context.getString(R.string.fd));
        filterItems.add(item);
        item = new FilterItem(FilterType.Calm, R.drawable.kr,
                context.getString(R.string.fe));
        filterItems.add(item);
        item = new FilterItem(FilterType.Cool, R.drawable.lf,
                context.getString(R.string.ff));
        filterItems.add(item);
        item = new FilterItem(FilterType.Evergreen, R.drawable.mc,
                context.getString(R.string.fg));
        filterItems.add(item);
        item = new FilterItem(FilterType.Healthy, R.drawable.ms,
                context.getString(R.string.fh));
        filterItems.add(item);
        item = new FilterItem(FilterType.Hefe, R.drawable.mt,
                context.getString(R.string.fi));
        filterItems.add(item);
        item = new FilterItem(FilterType.Hudson, R.drawable.mv,
                context.getString(R.string.fj));
        filterItems.add(item);
        item = new FilterItem(FilterType.Inkwell, R.drawable.od,
                context.getString(R.string.gb));
        filterItems.add(item);
        item = new FilterItem(FilterType.Latte, R.drawable.oj,
                context.getString(R.string.fk));
        filterItems.add(item);
        item = new FilterItem(FilterType.Pixar, R.drawable.r9,
                context.getString(R.string.fm));
        filterItems.add(item);
        item = new FilterItem(FilterType.Romance, R.drawable.sb,
                context.getString(R.string.fn));
        filterItems.add(item);
        return filterItems;
    }

}
