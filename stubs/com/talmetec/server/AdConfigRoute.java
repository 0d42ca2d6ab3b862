// Stands for the app's ad config server: GET /ads/config answers the ad engine's remote config
// (placements, each naming its networks in the order they are tried), from the data below.
package com.talmetec.server;

/**
 * Ad config route of {@link AppServer}. The SDK stand-ins answer "no fill", so every placement's load
 * ends in its failure callback; a "house_native" or "house_url" entry would fill.
 */
public class AdConfigRoute implements AppServer.Route {
    /** Placements the app loads: start_page (camera, store details), download_page, result_page (share),
     *  splash_page and splash_ad (ad splash screens), launcher_panel (overlay panel). */
    static final String CONFIG = "{\"version\":1,\"refreshInterval\":3600000,\"retryInterval\":1000,\"settings\":{\"consentPublisherIds\":\"pub-0000000000000000\"},\"adUnits\":{},\"extras\":{\"enabled\":false,\"items\":[]},\"placements\":{"
            + "\"start_page\":{\"enabled\":true,\"limit\":-1,\"windowMs\":0,\"timeoutMs\":30000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000001\"}],[{\"network\":\"facebook_native\",\"unitId\":\"000000000000000_100000001\"}],[{\"network\":\"mopub_native\",\"unitId\":\"00000000000000000000000000000001\"}]]},"
            + "\"download_page\":{\"enabled\":true,\"limit\":3,\"windowMs\":3600000,\"timeoutMs\":30000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000002\"}],[{\"network\":\"inmobi_native\",\"unitId\":\"1000000000002\"}]]},"
            + "\"result_page\":{\"enabled\":true,\"limit\":1,\"windowMs\":60000,\"timeoutMs\":30000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000003\"}],[{\"network\":\"facebook_native\",\"unitId\":\"000000000000000_100000003\"}]]},"
            + "\"splash_page\":{\"enabled\":true,\"limit\":-1,\"timeoutMs\":6000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000004\"}],[{\"network\":\"startapp_native\"}]]},"
            + "\"splash_ad\":{\"enabled\":true,\"limit\":2,\"windowMs\":86400000,\"timeoutMs\":8000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000005\"}],[{\"network\":\"smaato_native\",\"spaceId\":\"1000000005\"}]]},"
            + "\"launcher_panel\":{\"enabled\":true,\"limit\":-1,\"timeoutMs\":15000,\"items\":[[{\"network\":\"admob_native\",\"unitId\":\"ca-app-pub-0000000000000000/1000000006\"}]]}"
            + "}}";

    /** The config answered; tests may set another. */
    public volatile String config = CONFIG;

    public static AdConfigRoute install(AppServer server) {
        AdConfigRoute route = new AdConfigRoute();
        server.route("/ads/config", route);
        return route;
    }

    @Override
    public AppServer.Answer handle(String method, String path, java.util.Map<String, String> query,
                                   java.util.Map<String, String> headers, byte[] body) {
        return AppServer.Answer.json(config);
    }
}
