/*
 * Puzzle config loader with no remote fetch. Because doLoadConfig does nothing, downloadConfig
 * never reaches updateConfig, and only the cache, asset or default bean applies.
 */
package com.talmetec;

import android.content.Context;

import com.drarerix.camera.bean.PuzzConfigBean;

final class PuzzConfigLoader extends ConfigLoader<PuzzConfigBean> {

    PuzzConfigLoader(Context context, PuzzConfigBean defaultBean, String fileName) {
        super(context, defaultBean, fileName);
    }

    @Override
    public void doLoadConfig(Callback2<String> callback) {
        // 空实现：不做远程拉取
    }

    @Override
    public void onConfigChanged(PuzzConfigBean bean) {
        applyConfig(bean);
    }

    public void applyConfig(PuzzConfigBean bean) {
    }
}
