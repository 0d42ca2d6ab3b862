/*
 * Handler callback that drives the card's animation steps by message code. Codes 4 and 3 are acted
 * on whatever the progress; other codes are ignored once progress reaches 100.
 */
package com.talmetec;

import android.os.Handler;
import android.os.Message;

import com.drarerix.camera.resultpage.PhotoCard;

public class PhotoCardMessageHandler implements Handler.Callback {

    final PhotoCard card;

    public PhotoCardMessageHandler(PhotoCard card) {
        this.card = card;
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4) {
            card.startProgressAnimation();
        } else if (msg.what == 3) {
            card.startProcess();
            // Starting the process also drops every pending message and callback on the card's
            // handler, which stops the queued circle fades.
            card.handler.removeCallbacksAndMessages(null);
        } else if (card.progress >= 100) {

        } else {
            switch (msg.what) {
                case 1:
                    card.fadeInView(card.firstCicle);
                    break;
                case 2:
                    card.fadeInView(card.secendCircle);
                    break;
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
