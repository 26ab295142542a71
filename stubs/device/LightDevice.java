// Stand-in for a light controller on the network: GET /json answers its state and info, POST /json/state sets on and bri.
package device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LightDevice {
    private final String name;
    private final int port;
    private boolean on = true;
    private int bri = 128;

    private LightDevice(int port, String name) {
        this.port = port;
        this.name = name;
    }

    /** Starts a device answering on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(int port, String name) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        LightDevice device = new LightDevice(server.getAddress().getPort(), name);
        // The context matches every path that starts with /json, so /json/state and /json/info get
        // the same answers as /json.
        server.createContext("/json", device::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String json;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Takes the first "on" and "bri" anywhere in the body, including keys inside nested
            // objects, where a device parses the JSON.
            Matcher m = Pattern.compile("\"on\"\\s*:\\s*(true|false)").matcher(body);
            if (m.find()) on = Boolean.parseBoolean(m.group(1));
            m = Pattern.compile("\"bri\"\\s*:\\s*(\\d+)").matcher(body);
            if (m.find()) bri = Integer.parseInt(m.group(1));
            json = "{\"on\":" + on + ",\"bri\":" + bri + "}";
        } else {
            // The mac ends in the port in hex; port 80 gives 0050.
            json = "{\"state\":{\"on\":" + on + ",\"bri\":" + bri + "},\"info\":{\"ver\":\"0.14.0\",\"name\":\"" + name
                    + "\",\"leds\":{\"count\":30},\"wifi\":{\"bssid\":\"00:00:00:00:00:01\",\"rssi\":-60,\"signal\":80,\"channel\":6},"
                    + "\"arch\":\"stand-in\",\"brand\":\"Stand-in\",\"product\":\"Light\",\"mac\":\"00000000" + String.format("%04x", port) + "\"}}";
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** java -cp target/classes device.LightDevice PORT NAME */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println(args[1] + " answers on http://127.0.0.1:" + args[0] + "/json");
    }
}
