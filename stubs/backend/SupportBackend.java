// Stand-in for the support backend, the server the phone registers its push token with: it cannot
// be had here. A JDK com.sun.net.httpserver server that takes a SessionKeys$PushTokenReq body
// POSTed to /push-token and keeps the token and platform of the last one it received.
package backend;

import com.lordevia.android.phone.SessionKeys$PushTokenReq;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import kotlinx.serialization.json.Json;

public final class SupportBackend {
    private final HttpServer server;
    /** The token and platform of the last PushTokenReq received; null before any. */
    public volatile String token;
    public volatile String platform;

    private SupportBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts listening at the host and port of {@code baseUrl} (such as the phone's setting). */
    public static SupportBackend start(String baseUrl) throws IOException {
        URI base = URI.create(baseUrl);
        SupportBackend backend = new SupportBackend(HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0));
        backend.server.createContext("/push-token", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            SessionKeys$PushTokenReq req = (SessionKeys$PushTokenReq) Json.Default.decodeFromString(
                    SessionKeys$PushTokenReq.Companion.serializer(), body);
            backend.token = req.token;
            backend.platform = req.platform;
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }
}
