// Stand-in for the app's backend: a local HTTP server that takes feedback (POST api/bus/addFeedback).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackServer {
    private final HttpServer server;
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<String>());

    private FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (!"POST".equals(exchange.getRequestMethod()) || !"/api/bus/addFeedback".equals(path)) {
                    reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
                    return;
                }
                reply(exchange, 200, addFeedback(read(exchange.getRequestBody())));
            }
        });
        server.start();
    }

    /** Port 0 picks any free port. */
    public static FeedbackServer start(int port) throws IOException {
        return new FeedbackServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    public void stop() {
        server.stop(0);
    }

    private String addFeedback(String body) {
        String content;
        try {
            JSONObject json = JSON.parseObject(body);
            content = json == null ? null : json.getString("content");
        } catch (RuntimeException e) {
            return "{\"code\":400,\"msg\":\"bad request\"}";
        }
        if (content == null || content.isEmpty()) {
            return "{\"code\":400,\"msg\":\"content is empty\"}";
        }
        feedback.add(content);
        return "{\"code\":200,\"msg\":\"success\"}";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("FeedbackServer on http://127.0.0.1:" + s.getPort() + "/");
    }
}
