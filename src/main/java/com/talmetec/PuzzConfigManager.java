/*
 * Keeps one puzzle config loader at a time, tied to the last requested model. getConfig calls
 * ensureLoaded, which builds a new loader when none exists or the model changed; that loader reads
 * cache, asset or default. getConfig then returns that loader's bean.
 */
package com.talmetec;

import android.content.Context;

import com.drarerix.camera.bean.PuzzConfigBean;

/** 拼图配置管理器。 */
public class PuzzConfigManager {

    private static ConfigLoader<PuzzConfigBean> cachedConfig;
    private static PuzzleModel currentModel;

    private static String fileNameFor(PuzzleModel model) {
        switch (model) {
            case PIECE_MODLE_THREE:
                return "puzz_model_three.json";
            case PIECE_MODLE_FOUR:
                return "puzz_model_four.json";
            case PIECE_MODLE_FIVE:
                return "puzz_model_five.json";
            default:
                // PIECE_MODLE_TWO lands here.
                return "puzz_model_two.json";
        }
    }

    public static void ensureLoaded(Context context, PuzzleModel model) {
        synchronized (PuzzConfigManager.class) {
            Context appContext = context.getApplicationContext();
            // Switching models replaces the loader, so alternating THREE and FOUR re-reads files
            // on every call, while repeating a model reuses the cached loader.
            if (cachedConfig == null || model != currentModel) {
                currentModel = model;
                cachedConfig = new PuzzConfigLoader(appContext, new PuzzConfigBean(), fileNameFor(model));
            }
        }
    }

    public static PuzzConfigBean getConfig(Context context, PuzzleModel model) {
        ensureLoaded(context, model);
        return cachedConfig.getConfig();
    }
}
