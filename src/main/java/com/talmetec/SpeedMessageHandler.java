package com.talmetec;

import android.os.Handler;
import android.os.Message;

import com.rf.background.BackgroundService;

public class SpeedMessageHandler extends Handler
{
    final BackgroundService host;

    public SpeedMessageHandler(BackgroundService host)
    {
        this.host = host;
    }

    @Override
     public void handleMessage(Message msg) 
    {
        super.handleMessage(msg);
        String speedText = (String)msg.obj;
        FloatWindow.updateSpeed(speedText);
    }
}
