// Stand-in for the art-signature web service: takes the form by position (text, _, style, _, _, _, _,
// colour), draws the text in that colour into a PNG and answers HTML holding the PNG's URL.
package com.valtaza.sign.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class SignServer {
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    // On loopback; port 0 takes a free one
    public SignServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/a/re.php", this::design);
        server.createContext("/img/", this::image);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void design(HttpExchange ex) throws IOException {
        // The field names are empty: the fields count by position.
        String[] fields = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&", -1);
        String name = (images.size() + 1) + ".png";
        images.put(name, draw(field(fields, 0), field(fields, 2), field(fields, 7)));
        String html = "<html><body><img src=\"" + baseUrl() + "img/" + name + "\"></body></html>";
        send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] png = images.get(path.substring(path.lastIndexOf('/') + 1));
        if (png == null) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
        } else {
            send(ex, "image/png", png);
        }
    }

    private static String field(String[] fields, int i) {
        String f = i < fields.length ? fields[i] : "";
        return URLDecoder.decode(f.substring(f.indexOf('=') + 1), StandardCharsets.UTF_8);
    }

    // The text in the colour "#RRGGBB" on white, in the font the style names ("Serif-BOLD")
    private static byte[] draw(String text, String style, String colour) throws IOException {
        Font font = Font.decode(style).deriveFont(72f);
        FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
        int w = fm.stringWidth(text) + 40, h = fm.getHeight() + 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.decode(colour));
        g.setFont(font);
        g.drawString(text, 20, 20 + fm.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
