package com.talmetec;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.drarerix.camera.AppTestBase;
import com.talmetec.server.AdConfigRoute;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdEngineTest extends AppTestBase {

    static class Events implements AdCallback<Ad2> {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onLoaded(Ad2 ad) {
            seen.add("loaded");
        }

        @Override
        public void onError(Ad2 ad, int code, String message, Object extras) {
            seen.add("error " + code + " " + message);
        }
    }

    private static List<String> load(String placement) throws InterruptedException {
        Events events = new Events();
        AdManager.getInstance(RuntimeEnvironment.getApplication()).loadAd(RuntimeEnvironment.getApplication(),
                new AdRequestBuilder(RuntimeEnvironment.getApplication(), placement)
                        .setContainer(new FrameLayout(RuntimeEnvironment.getApplication())).build(), events);
        settle(10000);
        return events.seen;
    }

    /**
     * The app's start fetches its ad config from the local server: start_page names three networks that the
     * stand-ins answer with no fill; "fall" has a house ad after a no-fill network; "capped" allows one show a minute.
     */
    @Test
    public void placementsWalkTheirNetworksFallThroughAndKeepTheirCap() throws Exception {
        AdConfigRoute.install(server).config = "{\"version\":2,\"placements\":{"
                + "\"start_page\":{\"enabled\":true,\"limit\":-1,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"a\"}],"
                + "[{\"network\":\"facebook_native\",\"unitId\":\"f\"}],[{\"network\":\"mopub_native\",\"unitId\":\"m\"}]]},"
                + "\"fall\":{\"enabled\":true,\"limit\":-1,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"a\"}],"
                + "[{\"network\":\"house_native\",\"title\":\"House\"}]]},"
                + "\"capped\":{\"enabled\":true,\"limit\":1,\"windowMs\":60000,\"items\":[[{\"network\":\"house_native\",\"title\":\"House\"}]]}}}";
        settle(10000);
        assertEquals(Arrays.asList("error 10 fall end"), load("start_page"));
        assertEquals(Arrays.asList("error 4 unknown ad unit"), load("no_such_page"));
        assertEquals(Arrays.asList("loaded"), load("fall"));
        assertEquals(Arrays.asList("loaded"), load("capped"));
        assertEquals(Arrays.asList("error 7 load limit reached"), load("capped"));
    }
}
