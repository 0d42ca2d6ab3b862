package com.talmetec;

import com.drarerix.camera.beans.GraffitiFontSize;

public interface FontSizeCallback {
    void onFontSizeChanged(GraffitiFontSize fontSize, int index);
}
