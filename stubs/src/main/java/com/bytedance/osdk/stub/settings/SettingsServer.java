// Stand-in for the settings server that EarlySettingsFetcher asks: serves a settings file on
// 127.0.0.1 with the JDK's HTTP server.
package com.bytedance.osdk.stub.settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class SettingsServer {
    public static final String SETTINGS_PATH = "/service/settings/v3/";

    private final HttpServer server;
    private final AtomicInteger requestCount = new AtomicInteger();
    private volatile String lastQuery;

    /**
     * Answers the settings path with the given JSON and the given status.
     *
     * @param port 0 for any free port
     */
    public SettingsServer(int port, final byte[] settingsJson, final int status) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(SETTINGS_PATH, exchange -> {
            requestCount.incrementAndGet();
            lastQuery = exchange.getRequestURI().getRawQuery();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, settingsJson.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(settingsJson);
            }
        });
        server.start();
    }

    /** The scheme, host and port to put in the SDK config's settingsHost. */
    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int getRequestCount() {
        return requestCount.get();
    }

    public String getLastQuery() {
        return lastQuery;
    }

    public void stop() {
        server.stop(0);
    }
}
