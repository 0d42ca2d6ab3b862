package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.widgets.StateView;
import com.talmetec.StateViewStatus;
import com.talmetec.server.AppServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The store's error paths: a failing store home shows the error view and a tap on it reloads; a missing pack shows the error view. */
public class StoreErrorReloadTest extends AppTestBase {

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
        CameraActivity home = startHome();
        home.mainTabLayout.fourthTabButton.performClick();
        settle(1500);
        View mall = home.pagerAdapter.getItem(1).getView();
        StateView state = (StateView) mall.findViewById(R.id.iq);
        assertEquals(StateViewStatus.ERROR, state.getState());

        down[0] = false;
        state.performClick();
        settle(1500);
        assertEquals(StateViewStatus.CONTENT, state.getState());
        RecyclerView rows = (RecyclerView) mall.findViewById(R.id.o6);
        assertEquals(1, ((RecyclerView) rows.findViewById(R.id.w4)).getAdapter().getItemCount());

        // a pack the server does not know: the detail shows its error view
        StoreStickersDetailActivity detail = Robolectric.buildActivity(StoreStickersDetailActivity.class,
                new android.content.Intent().putExtra("stickerId", 999).putExtra("StartFrom", 12)).setup().get();
        settle(1500);
        assertEquals(StateViewStatus.ERROR, ((StateView) detail.findViewById(R.id.iq)).getState());
    }
}
