/*
 * Declares only the nested GraffitiColorType enum, with constants COLOR and BITMAP.
 */
package com.drarerix.camera.beans;

public class GrafftiColorItem {

    public  enum GraffitiColorType{
        COLOR,BITMAP
    }
}
