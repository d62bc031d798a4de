// Stand-in for every API server the app names: the content API and the hosts beside it in
// ContentModule (ads, recommendation, UID, live events, Prebid, analytics), Algolia and the Mobile
// SSO server. One HTTP server on 127.0.0.1 answers all of them by path from stubs/data.
//
//   StubServers servers = StubServers.start();   // also sets -Dstub.hosts to servers.baseUrl()
//   ...                                          // the app now sends every API call here
//   servers.stop();
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StubServers implements AutoCloseable {
    /** The app's setting: when set, every API host the app names is replaced by this base URL. */
    public static final String PROPERTY = "stub.hosts";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Http.Router router = new Http.Router();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final String baseUrl;

    private StubServers(Store store, int port) throws IOException {
        new ContentApi(store).register(router);
        new SsoApi(store).register(router);
        new AlgoliaApi(store).register(router);
        new BeyondWordsApi(store).register(router);
        new VideoCatalogApi(store).register(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the servers on a free port with the data of stubs/data and points the app at them. */
    public static StubServers start() throws IOException {
        return start(Store.findDataDir(), 0);
    }

    /** Starts the servers on port (0: a free one) with the data in dataDir and points the app at them. */
    public static StubServers start(Path dataDir, int port) throws IOException {
        StubServers servers = new StubServers(new Store(dataDir), port);
        System.setProperty(PROPERTY, servers.baseUrl);
        return servers;
    }

    /** http://127.0.0.1:port, the one address of all the stand-in servers. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The content API and the other Retrofit hosts (ContentModule). */
    public String contentUrl() {
        return baseUrl;
    }

    /** Algolia (paths /1/indexes/...). */
    public String algoliaUrl() {
        return baseUrl;
    }

    /** Mobile SSO (paths /api/api/v2/... and /api/api/v3/...). */
    public String ssoUrl() {
        return baseUrl;
    }

    /** The requests answered so far, as "METHOD /path?query" with the status, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Stops the servers and, if it still names them, clears the setting. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (baseUrl.equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    @Override
    public void close() {
        stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Http.Res res;
        Http.Req req = null;
        try {
            req = new Http.Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), readAll(exchange.getRequestBody()));
            res = router.dispatch(req);
            if (res == null) {
                res = Http.Res.notFound("no route for " + req.method + " " + req.path);
            }
        } catch (Http.BadRequest e) {
            res = Http.Res.error(400, e.getMessage());
        } catch (Exception e) {
            res = Http.Res.error(500, e.toString());
        }
        requests.add((req == null ? exchange.getRequestMethod() + " " + exchange.getRequestURI() : req.toString())
            + " -> " + res.status);
        byte[] body = res.bytes(baseUrl);
        exchange.getResponseHeaders().set("Content-Type", res.contentType);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(res.status, -1);
        } else {
            exchange.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the servers until killed: java stubserver.StubServers [port] [data dir]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Store.findDataDir();
        StubServers servers = start(data, port);
        System.out.println("Stand-in servers on " + servers.baseUrl() + " (data " + data.toAbsolutePath() + ")");
        System.out.println("Point the app at them with -D" + PROPERTY + "=" + servers.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
