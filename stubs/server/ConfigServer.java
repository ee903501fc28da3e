// Stand-in for the app's configuration server (not available here): a JDK-only program.
//   java stubs/server/ConfigServer.java [apps folder] [port]   (port 0, the default, takes a free one)
// Load's POST (id, country) gets the configuration in <apps folder>/<id>.json, AES/CBC encrypted
// and hex-encoded as the app's CryptoHelper reads it, or status 404 for an id it doesn't hold.
// A page-stats POST (app, activeSection, ...) is recorded as a "stats ..." line on the output.
// GET /pictures/<n>.png and /pages/<name> serve the plain pictures and pages the data links to;
// "{server}" in the data stands for this server's own address.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ConfigServer {

    static Path apps;
    static String base;

    public static void main(String[] args) throws IOException {
        apps = Path.of(args.length > 0 ? args[0] : "stubs/server/apps");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), args.length > 1 ? Integer.parseInt(args[1]) : 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply(exchange, 500, "text/plain", new byte[0]);
            }
        });
        server.start();
        System.out.println("listening on " + base + "/");
    }

    static void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = new TreeMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            if (form.containsKey("app")) {
                System.out.println("stats " + form);
                reply(exchange, 200, "text/plain", "ok".getBytes());
                return;
            }
            String id = form.getOrDefault("id", "");
            Path file = apps.resolve(id + ".json");
            if (!id.matches("[\\w.]+") || !Files.isRegularFile(file)) {
                reply(exchange, 404, "text/plain", "unknown app".getBytes());
                return;
            }
            String json = Files.readString(file).replace("{server}", base);
            reply(exchange, 200, "text/plain", encrypt(json).getBytes());
        } else if (path.matches("/pictures/\\d+\\.png")) {
            int n = Integer.parseInt(path.replaceAll("\\D", ""));
            BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(Color.getHSBColor(n * 0.27f, 0.6f, 0.9f));
            g.fillRect(0, 0, 240, 160);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            reply(exchange, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("/pages/")) {
            String name = path.substring(7).replaceAll("[^\\w-]", "");
            reply(exchange, 200, "text/html", ("<html><body><h1>" + name + "</h1></body></html>").getBytes());
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** AES/CBC without padding, so the text is padded with spaces to the block size; then hex. */
    static String encrypt(String text) throws Exception {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        byte[] padded = (text + " ".repeat((16 - plain.length % 16) % 16)).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"), new IvParameterSpec("AES_IV_16_BYTES_".getBytes()));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(padded)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
