// Stand-in for the rebate shop's server (rebate-shop.example), which can't be had here.
// It answers the one call the app makes, /backfanli.php?iid=ID, from the data file beside it
// (rebates.txt: a line an item, its id and its rebate).
// Start: java stubs/RebateShop.java PORT [DATA_FILE]; the app reaches it through the JVM's
// http.proxyHost=127.0.0.1 and http.proxyPort=PORT.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class RebateShop {

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		String dataFile = args.length > 1 ? args[1] : "stubs/rebates.txt";
		final Map<String, String> rebates = new HashMap<String, String>();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] item = line.trim().split("\\s+");
			if (item.length == 2) {
				rebates.put(item[0], item[1]);
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/backfanli.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getRawQuery();
				String iid = "";
				for (String pair : query == null ? new String[0] : query.split("&")) {
					if (pair.startsWith("iid=")) {
						iid = URLDecoder.decode(pair.substring(4), "UTF-8");
					}
				}
				System.out.println("GET /backfanli.php?iid=" + iid);
				String fanli = rebates.get(iid);
				String json = fanli == null
						? "{\"status\":\"0\",\"fanli\":\"0\",\"msg\":\"This item has no rebate\"}"
						: "{\"status\":\"1\",\"fanli\":\"" + fanli + "\",\"msg\":\"Rebate on this item: " + fanli + "\"}";
				byte[] body = json.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
		});
		server.start();
		System.out.println("RebateShop stand-in on 127.0.0.1:" + port + " with " + rebates.size() + " items");
	}
}
