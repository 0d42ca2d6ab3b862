package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.widgets.StateView;
import com.talmetec.HttpClientHolder;
import com.talmetec.StateViewStatus;
import com.talmetec.server.AppServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The store's error paths: a failing store home shows the error view and a tap on it reloads; a missing pack shows the error view. */
public class StoreErrorReloadTest extends StoreTestBase {

    @Test
    public void failingStoreHomeShowsErrorAndReloadsOnTap() throws Exception {
        final boolean[] down = {true};
        server.route("/api/store", new AppServer.Route() {
            @Override
            public AppServer.Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return down[0] ? new AppServer.Answer(500, "text/plain", new byte[]{'x'})
                        : AppServer.Answer.json("{\"banners\":[],\"recommended\":[{\"id\":101,\"type\":\"sticker\",\"name\":\"Cute Cats\"}]}");
            }
        });
        final RecyclerView rows = openMall(startHome());
        final StateView state = (StateView) ((View) rows.getParent()).findViewById(R.id.iq);
        until(() -> state.getState() == StateViewStatus.ERROR);
        assertEquals(StateViewStatus.ERROR, state.getState());

        down[0] = false;
        state.performClick();
        until(() -> rows.findViewById(R.id.w4) != null && ((RecyclerView) rows.findViewById(R.id.w4)).getChildCount() == 1);
        assertEquals(StateViewStatus.CONTENT, state.getState());
        assertEquals(1, ((RecyclerView) rows.findViewById(R.id.w4)).getAdapter().getItemCount());
        assertTrue(HttpClientHolder.getInstance().getClient().cache().requestCount() > 0); // the client asks its HTTP cache

        // a pack the server does not know: the detail shows its error view
        StoreStickersDetailActivity detail = Robolectric.buildActivity(StoreStickersDetailActivity.class,
                new Intent().putExtra("stickerId", 999).putExtra("StartFrom", 12)).setup().get();
        final StateView detailState = (StateView) detail.findViewById(R.id.iq);
        until(() -> detailState.getState() == StateViewStatus.ERROR);
        assertEquals(StateViewStatus.ERROR, detailState.getState());
    }
}
