/*
 * Stand-in for the app's update server, which can't be had here. It answers GET /version/<package>
 * with the version it was started with for that package, and 404 for a package it doesn't know.
 * Start: java stubs/updateserver/UpdateServer.java 8765 com.jalvirex.happyrun=2.0
 */
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {

    /** Serves the versions (package name to version) on this machine's port until stopped. */
    public static HttpServer start(int port, Map<String, String> versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/version/", exchange -> {
            String version = versions.get(exchange.getRequestURI().getPath().substring("/version/".length()));
            byte[] body = (version == null ? "unknown package" : version).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            versions.put(pair[0], pair[1]);
        }
        start(Integer.parseInt(args[0]), versions);
        System.out.println("Update server on http://localhost:" + args[0] + "/version/");
    }
}
