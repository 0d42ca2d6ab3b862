package com.talmetec;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class FloatWindow 
{
    private static WindowManager windowManager = null;

    private static FloatView floatView = null;

    private static WindowManager.LayoutParams layoutParams = null;

    private static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public static void launchMainActivity(Context context)
    {
        Intent displayActivityIntent = new Intent(context, CameraActivity.class);
        displayActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        displayActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(displayActivityIntent);
    }

    public static void show(Context context) 
    {
        WindowManager windowManager = getWindowManager(context);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (floatView == null) 
        {
            floatView = new FloatView(context);
            if (layoutParams == null) 
            {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                layoutParams.format = PixelFormat.RGBA_8888;
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                layoutParams.width = floatView.viewWidth;
                layoutParams.height = floatView.viewHeight;
                layoutParams.x = 0;
                layoutParams.y = screenHeight / 2 - floatView.viewHeight / 2;
            }
            floatView.setParams(layoutParams);

            try
            {
                windowManager.addView(floatView, layoutParams);
                if (AutoSaveSettings.isEnabled())
                    Analytics.logEvent(StringKeys.TEXT_25);
                else
                    Analytics.logEvent(StringKeys.TEXT_26);
            }
            catch (Exception ex)
            {
                Analytics.logEventWithDetail(StringKeys.TEXT_27, ex.getMessage());
                if (floatView.getParent() == null)
                    floatView = null;
            }      
        }
    }

    public static void updateSpeed(String speedText)
    {
        if (floatView != null)  
        {
            floatView.setSpeedText(speedText);
        }
    }

    public static boolean isShowing() 
    {
        return floatView != null;
    }

    public static void hide(Context context) 
    {
        if (floatView != null && floatView.getParent() != null)
        {
            WindowManager windowManager = getWindowManager(context);
            try
            {
                windowManager.removeView(floatView);
                floatView = null;
            } 
            catch (Exception ex) 
            {

            }
        }
    }
}
