package com.drarerix.camera.store;

import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import java.util.function.BooleanSupplier;

/** What the store tests share: waiting for the app's HTTP and download threads, and the store page of the home screen. */
public abstract class StoreTestBase extends AppTestBase {

    /** Lets the app run until the condition holds, for at most some seconds of real time. */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            settle(100);
        }
    }

    /** The home screen's store tab tapped: the rows of the mall page (tiles, header, recommended grid). */
    protected static RecyclerView openMall(CameraActivity home) throws InterruptedException {
        home.mainTabLayout.fourthTabButton.performClick();
        settle(100);
        return (RecyclerView) home.pagerAdapter.getItem(1).getView().findViewById(R.id.o6);
    }

    protected static void tapMallTile(RecyclerView rows, int tile) {
        ((RecyclerView) rows.findViewById(R.id.vj)).getChildAt(tile).performClick();
    }
}
