// Stand-in for the shop's menu server, which can't be reached here: an HTTP server on 127.0.0.1
// that answers GET /be/menu.php with the products of menu.json beside it, and serves their Foto1
// addresses (/images/...) as a plain placeholder image.
package shop.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class MenuServer {
    private final HttpServer server;

    public MenuServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/be/menu.php", exchange -> send(exchange, "application/json",
                new String(read("menu.json"), StandardCharsets.UTF_8).replace("{server}", address()).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/images/", exchange -> send(exchange, "image/png", read("placeholder.png")));
        server.start();
    }

    public String getMenuUrl() {
        return address() + "/be/menu.php";
    }

    public void stop() {
        server.stop(0);
    }

    private String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = MenuServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
