/*
 * Part of the backend stand-in (see BackendServer): a plain HTTP/1.1 server on a socket, one request
 * per connection, that writes each header name in its usual case ("Content-Length"). The JDK's
 * HttpServer writes "Content-length", and a client that looks the length up in the JVM's
 * case-sensitive header map (Aria's file-length check) finds none.
 */
package backend;

import com.sun.net.httpserver.Headers;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class PlainHttpServer {
    interface Handler {
        void handle(Exchange exchange) throws IOException;
    }

    private final ServerSocket socket = new ServerSocket();
    private final Handler handler;
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend");
        thread.setDaemon(true);
        return thread;
    });

    PlainHttpServer(InetSocketAddress address, Handler handler) throws IOException {
        socket.bind(address, 50);
        this.handler = handler;
    }

    void start() {
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    workers.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    int port() {
        return socket.getLocalPort();
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String[] request = readLine(in).split(" ");
            Headers headers = new Headers();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            String length = headers.getFirst("Content-Length");
            // Only a Content-Length body is read, so a chunked request body comes through empty,
            // unlike the JDK's HttpServer, which decodes chunked bodies.
            byte[] body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
            handler.handle(new Exchange(request[0], URI.create(request[1]), headers, body, client.getOutputStream()));
        } catch (IOException | RuntimeException gone) {
            // the client left before its answer
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /** One request and its answer, with the members of the JDK's HttpExchange that the stand-in uses. */
    static final class Exchange {
        private final String method;
        private final URI uri;
        private final Headers requestHeaders;
        private final InputStream requestBody;
        private final Headers responseHeaders = new Headers();
        private final ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
        private final OutputStream out;
        private int status = 500;
        private boolean hasBody = true;

        Exchange(String method, URI uri, Headers requestHeaders, byte[] requestBody, OutputStream out) {
            this.method = method;
            this.uri = uri;
            this.requestHeaders = requestHeaders;
            this.requestBody = new ByteArrayInputStream(requestBody);
            this.out = out;
        }

        String getRequestMethod() {
            return method;
        }

        URI getRequestURI() {
            return uri;
        }

        Headers getRequestHeaders() {
            return requestHeaders;
        }

        InputStream getRequestBody() {
            return requestBody;
        }

        Headers getResponseHeaders() {
            return responseHeaders;
        }

        OutputStream getResponseBody() {
            return responseBody;
        }

        /** As HttpExchange's: a length of -1 means no body (a HEAD answer). */
        void sendResponseHeaders(int status, long length) {
            // Only the status and whether there is a body are kept, and nothing is sent until
            // close(). Any length other than -1 is ignored: the body is buffered and sent with its
            // real size. In the JDK, sendResponseHeaders writes the headers at once, and a length
            // of 0 there means a chunked body.
            this.status = status;
            hasBody = length != -1;
        }

        /** Writes the answer: the status, the headers in their usual case, the body's length and the body. */
        void close() throws IOException {
            // The reason text is " OK" for any status below 400 and " Error" otherwise.
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 400 ? " OK" : " Error").append("\r\n");
            for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
                for (String value : header.getValue()) {
                    head.append(usualCase(header.getKey())).append(": ").append(value).append("\r\n");
                }
            }
            if (hasBody) {
                head.append("Content-Length: ").append(responseBody.size()).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            responseBody.writeTo(out);
            out.flush();
        }

        /** "Content-length" → "Content-Length". */
        static String usualCase(String name) {
            StringBuilder usual = new StringBuilder();
            for (String part : name.split("-")) {
                usual.append(usual.length() > 0 ? "-" : "").append(Character.toUpperCase(part.charAt(0))).append(part.substring(1).toLowerCase());
            }
            return usual.toString();
        }
    }
}
