// Stand-in for the app's ad server: answers the two POST paths the app calls with JSON files from a folder. Not part of the app; run for tests and by hand.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * A local HTTP server on 127.0.0.1. /adservice/get_config.php answers with the folder's
 * get_config.json and /localadservice/getalladsnew.php with its getalladsnew.json (the app POSTs
 * to both); a missing file or any other path answers 404. Request bodies are read and ignored.
 */
public final class AdServer {

    private final HttpServer server;

    private AdServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the given port (0 picks a free one) serving the files of the folder. */
    public static AdServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new FileHandler(folder));
        server.start();
        return new AdServer(server);
    }

    /** The port the server listens on. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    /** Runs a server until killed. Arguments: port and folder. Prints the base address. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: AdServer <port> <folder>");
            System.exit(2);
        }
        AdServer adServer = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("http://127.0.0.1:" + adServer.getPort());
        System.out.flush();
    }

    /** Answers one of the two paths with its JSON file; anything else with 404. */
    private static final class FileHandler implements HttpHandler {
        private final File folder;

        FileHandler(File folder) {
            this.folder = folder;
        }

        // The folder's file that answers the path, or null for an unknown path.
        private File fileFor(String path) {
            if ("/adservice/get_config.php".equals(path)) {
                return new File(folder, "get_config.json");
            }
            if ("/localadservice/getalladsnew.php".equals(path)) {
                return new File(folder, "getalladsnew.json");
            }
            return null;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                InputStream requestBody = exchange.getRequestBody();
                while (requestBody.read() != -1) {
                    // The request's parameters do not change the answer.
                }
                File file = fileFor(exchange.getRequestURI().getPath());
                if (file == null || !file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            } finally {
                exchange.close();
            }
        }
    }
}
