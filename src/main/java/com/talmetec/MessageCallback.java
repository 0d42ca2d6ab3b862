package com.talmetec;

import android.os.Handler;
import android.os.Message;

final class MessageCallback implements Handler.Callback {
	@Override
	public boolean handleMessage(Message msg) {
    	boolean handled = false;
        switch (msg.what) {
        case 1:
        	int index = msg.arg1;
        	AdViewHolder adViewHolder = (AdViewHolder) msg.obj;
        	adViewHolder.showPage(index);
        	handled = true;
        	break;
        case 0:
        	adViewHolder = (AdViewHolder) msg.obj;
        	adViewHolder.checkVisibility();
        	handled = true;
        }
        return handled;
	}	
}
