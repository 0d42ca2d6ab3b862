// Replacement for the app's servers (store, resources, app and sticker config, feedback, ads config): a small HTTP server on 127.0.0.1.
package com.talmetec.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.talmetec.CryptoUtils;
import com.talmetec.DefaultUrls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands for the app's servers (store, resource files, app config "cf", sticker config "im.vendor", feedback):
 * a small HTTP server on 127.0.0.1 answering from the plain catalogue below. Images are generated PNGs, packs are zips built at start (md5 and size put in the items).
 * <pre>
 *   AppServer server = new AppServer(0).start();   // any free port
 *   server.pointAppAt();                            // System property "photoapp.server" = base URL
 *   ...
 *   server.stop();
 * </pre>
 * Other routes are added with {@link #route(String, Route)} (longest matching path prefix wins).
 */
public class AppServer {
    private static final String CONFIG_KEY = "hwibHQoiwggVwx2I";
    private static final String PUBAPI_KEY = "kajHM7cs3c83m6BQmkrRArT1HzYdLSWyxtwc";
    private static final String BODY_KEY_SUFFIX = "WXyneuMVMrhyBya27S";

    /** A request handler: returns the answer, or null for 404. */
    public interface Route {
        Answer handle(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body)
                throws Exception;
    }

    /** An HTTP answer. */
    public static class Answer {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Answer json(String json) {
            return new Answer(200, "application/json; charset=utf-8", utf8(json));
        }

        public static Answer text(String text) {
            return new Answer(200, "text/plain; charset=utf-8", utf8(text));
        }
    }

    // ---- catalogue: {id, type, name, description, count, level, posterType, category} ----
    private static final Object[][] ITEMS = {
            {101, "sticker", "Cute Cats", "Four cats for your selfies", 4, 0, "", ""},
            {102, "sticker", "Party", "Hats and confetti", 3, 1, "", ""},
            {201, "font", "Brush", "A brush script", 2, 0, "", ""},
            {301, "poster", "Spring", "Two-photo spring poster", 1, 0, "2", "1"},
    };
    private static final String COLORS = "[{\"id\":1,\"level\":0,\"name\":\"Pastel\",\"describe\":\"Soft colours\","
            + "\"colors\":[{\"color\":\"#FFB3BA\"},{\"color\":\"#BAE1FF\"},{\"color\":\"#BAFFC9\"}],\"photos\":[\"1.png\",\"2.png\"]},"
            + "{\"id\":2,\"level\":1,\"name\":\"Neon\",\"describe\":\"Bright colours\","
            + "\"colors\":[{\"color\":\"#39FF14\"},{\"color\":\"#FF073A\"}],\"photos\":[\"1.png\"]}]";
    private static final long CONFIG_VERSION = 100;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = Collections.synchronizedMap(new LinkedHashMap<String, Route>());
    private final Map<Integer, Map<String, Object>> items = new LinkedHashMap<>();
    private final Map<Integer, byte[]> zips = new LinkedHashMap<>();
    /** Feedback JSON texts received (decrypted), in order. */
    public final List<String> feedbacks = Collections.synchronizedList(new ArrayList<String>());

    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        for (Object[] row : ITEMS) {
            buildItem(row);
        }
        addStoreRoutes();
        AdConfigRoute.install(this);
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The one setting: every placeholder host of the app now goes to this server. */
    public AppServer pointAppAt() {
        System.setProperty(DefaultUrls.SERVER_PROPERTY, getBaseUrl());
        return this;
    }

    public void route(String pathPrefix, Route route) {
        routes.put(pathPrefix, route);
    }

    public static void main(String[] args) throws Exception {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("-D" + DefaultUrls.SERVER_PROPERTY + "=" + server.getBaseUrl());
    }

    // ---- store data ----

    private void buildItem(Object[] row) throws IOException {
        int id = (Integer) row[0];
        String type = (String) row[1];
        int count = (Integer) row[4];
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("type", type);
        item.put("name", row[2]);
        item.put("context", row[3]);
        item.put("count", count);
        item.put("level", row[5]);
        item.put("posterType", row[6]);
        item.put("category", row[7]);
        item.put("flag", 0);
        byte[] zip = buildZip(id, type, (String) row[2], count, item);
        item.put("fileLength", zip.length);
        item.put("fileMd5", md5(zip));
        items.put(id, item);
        zips.put(id, zip);
    }

    /** sticker: id/id (its JSON) + 01.png..; font: id/name.png + id/name.ttf; poster: id/thumb.png */
    private byte[] buildZip(int id, String type, String name, int count, Map<String, Object> item) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry(id + "/"));
        if ("sticker".equals(type)) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("id", id);
            config.put("name", name);
            config.put("count", count);
            config.put("recommend", new LinkedHashMap<>(item));
            put(zip, id + "/" + id, utf8(gson.toJson(config)));
            for (int i = 1; i <= count; i++) {
                put(zip, id + "/" + (i < 10 ? "0" + i : "" + i) + ".png", png(id * 10 + i));
            }
        } else if ("font".equals(type)) {
            put(zip, id + "/" + name + ".png", png(id));
            put(zip, id + "/" + name + ".ttf", utf8("font " + name));
        } else {
            put(zip, id + "/thumb.png", png(id));
            put(zip, id + "/" + id + ".json", utf8(posterTemplate(id, Integer.parseInt((String) item.get("posterType")))));
        }
        zip.close();
        return bytes.toByteArray();
    }

    /** PosterLoader/PuzzleParser template: 600x900, a colour ground, one photo band per photo, a caption ("photoAmout" sic). */
    private static String posterTemplate(int id, int photos) {
        StringBuilder layers = new StringBuilder("{\"layerType\":\"color\",\"frameRect\":[0,0,600,900],\"detail\":{\"backgroundColor\":\"#FFF5E1\"}}");
        int band = 780 / photos;
        for (int i = 0; i < photos; i++) {
            layers.append(",{\"layerType\":\"photo\",\"frameRect\":[30,").append(30 + i * band).append(",570,")
                    .append(20 + (i + 1) * band).append("],\"detail\":{\"mask\":\"\"}}");
        }
        layers.append(",{\"layerType\":\"text\",\"frameRect\":[30,820,570,880],\"detail\":{\"text\":\"Poster ").append(id)
                .append("\",\"fontSize\":24,\"fontColor\":\"#FF333333\",\"align\":0}}");
        return "{\"width\":600,\"height\":900,\"photoAmout\":" + photos + ",\"version\":1,\"redId\":" + id
                + ",\"layers\":[" + layers + "]}";
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    private List<Map<String, Object>> itemsOf(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : items.values()) {
            if (type.equals(item.get("type"))) {
                list.add(item);
            }
        }
        return list;
    }

    private Answer itemById(String path, String type) {
        Map<String, Object> item = items.get(Integer.valueOf(path.substring(path.lastIndexOf('/') + 1)));
        return item != null && type.equals(item.get("type")) ? Answer.json(gson.toJson(item)) : null;
    }

    private String appConfig() {
        return "{\"version\":" + CONFIG_VERSION + ",\"colorList\":" + COLORS
                + ",\"recommendStickers\":" + gson.toJson(itemsOf("sticker"))
                + ",\"recommendFonts\":" + gson.toJson(itemsOf("font"))
                + ",\"upgradeConfig\":{\"version\":1,\"versionName\":\"1.0\",\"isAvailable\":false}}";
    }

    private void addStoreRoutes() {
        route("/api/store", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return Answer.json("{\"banners\":[],\"recommended\":" + gson.toJson(itemsOf("sticker")) + "}");
            }
        });
        route("/api/stickerlist", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return Answer.json(gson.toJson(itemsOf("sticker")));
            }
        });
        route("/api/sticker/", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return itemById(p, "sticker");
            }
        });
        route("/api/fontlist", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return Answer.json(gson.toJson(itemsOf("font")));
            }
        });
        route("/api/font/", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return itemById(p, "font");
            }
        });
        route("/api/poster/", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                // /api/poster/<category> or /api/poster/<N>p (posters for N photos)
                String key = p.substring(p.lastIndexOf('/') + 1);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> item : itemsOf("poster")) {
                    if (key.equals(item.get("category")) || key.equals(item.get("posterType") + "p")) {
                        list.add(item);
                    }
                }
                return Answer.json(gson.toJson(list));
            }
        });
        // poster categories: one entry (id, name, category) per category of the posters
        route("/api/postercategory", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                Map<Object, Map<String, Object>> categories = new LinkedHashMap<>();
                for (Map<String, Object> item : itemsOf("poster")) {
                    if (!categories.containsKey(item.get("category"))) {
                        Map<String, Object> category = new LinkedHashMap<>();
                        category.put("id", item.get("id"));
                        category.put("type", "poster");
                        category.put("name", item.get("name"));
                        category.put("category", item.get("category"));
                        categories.put(item.get("category"), category);
                    }
                }
                return Answer.json(gson.toJson(categories.values()));
            }
        });
        route("/resource/", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return resource(p, h.get("range"));
            }
        });
        // the settings' web pages: /resource/getHtml?type=terms|privcy|help
        route("/resource/getHtml", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                String title = "terms".equals(q.get("type")) ? "Terms of use" : "privcy".equals(q.get("type"))
                        ? "Privacy policy" : "help".equals(q.get("type")) ? "Help" : null;
                return title == null ? null : new Answer(200, "text/html; charset=utf-8", utf8("<html><head><title>"
                        + title + "</title></head><body><h1>" + title + "</h1></body></html>"));
            }
        });
        // app config: {code,msg,data} with data the AppConfigBean JSON as a string, encrypted as a whole
        route("/m/config", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return Answer.text(CryptoUtils.encrypt(envelope(0, "ok", appConfig()), CONFIG_KEY));
            }
        });
        // sticker config (ConfigClient, ServerConfig.configUrl): plain JSON of StickerBean
        route("/v3/config", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                return "stickers".equals(q.get("name"))
                        ? Answer.json("{\"recommendStickers\":" + gson.toJson(itemsOf("sticker")) + "}") : null;
            }
        });
        // feedback: form body content=<encrypted JSON>, key = Sdk-deviceid + suffix; signed headers
        route("/feedback/report", new Route() {
            @Override
            public Answer handle(String m, String p, Map<String, String> q, Map<String, String> h, byte[] b) {
                String form = new String(b, java.nio.charset.StandardCharsets.UTF_8);
                String content = form.startsWith("content=") ? form.substring(8) : "";
                String device = h.get("sdk-deviceid");
                String json = CryptoUtils.decryptText(content, (device == null ? "" : device) + BODY_KEY_SUFFIX);
                boolean ok = "POST".equals(m) && content.length() > 0 && json.length() > 0
                        && CryptoUtils.md5(content).equals(h.get("sdk-contentmd5"));
                if (ok) {
                    feedbacks.add(json);
                }
                return Answer.text(CryptoUtils.encrypt(ok ? envelope(0, "ok", "") : envelope(1, "bad request", ""), PUBAPI_KEY));
            }
        });
    }

    private String envelope(int code, String msg, String data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return gson.toJson(map);
    }

    /** /resource/<id>/<file> and /resource/color/<id>/<file>; zips honour "Range: bytes=N-" with 206 */
    private Answer resource(String path, String range) {
        String[] parts = path.split("/");
        if (parts.length < 4) {
            return null;
        }
        String file = parts[parts.length - 1];
        if ("color".equals(parts[2])) {
            return new Answer(200, "image/png", png(file.hashCode()));
        }
        int id = Integer.parseInt(parts[2]);
        if (!items.containsKey(id)) {
            return null;
        }
        if (file.equals(id + ".zip")) {
            byte[] zip = zips.get(id);
            if (range != null && range.startsWith("bytes=")) {
                int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                if (from < zip.length) {
                    Answer answer = new Answer(206, "application/zip", Arrays.copyOfRange(zip, from, zip.length));
                    answer.headers.put("Content-Range", "bytes " + from + "-" + (zip.length - 1) + "/" + zip.length);
                    return answer;
                }
            }
            return new Answer(200, "application/zip", zip);
        }
        return file.endsWith(".png") || file.endsWith(".jpg") ? new Answer(200, "image/png", png(path.hashCode())) : null;
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : exchange.getRequestHeaders().keySet()) {
                headers.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
            }
            byte[] body = readAll(exchange.getRequestBody());
            String best = null;
            synchronized (routes) {
                for (String prefix : routes.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
            }
            answer = best == null ? null
                    : routes.get(best).handle(exchange.getRequestMethod(), path, query, headers, body);
        } catch (Exception e) {
            answer = new Answer(500, "text/plain", utf8(String.valueOf(e)));
        }
        if (answer == null) {
            answer = new Answer(404, "text/plain", utf8("not found"));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer.body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] utf8(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 32x32 PNG of one colour taken from seed. */
    static byte[] png(int seed) {
        int size = 32;
        int rgb = seed * 0x9E3779B1;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
