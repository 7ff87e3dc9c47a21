// Stand-in for the operators' browser screens: a websocket client that connects to the program's
// /ws/messages.do (the plain websocket endpoint) and prints every message it is pushed, one a line,
// as "<command> <json>", the command read from the message's own "command" field.
// JDK only (java.net.http.WebSocket); loopback only.
// Usage: java stubs/WsClient.java [port=8080] [max-messages=0 (no limit)] [seconds=0 (no limit)]
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WsClient {
    private static final Pattern COMMAND = Pattern.compile("\"command\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int max = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        URI uri = URI.create("ws://127.0.0.1:" + port + "/ws/messages.do");
        CountDownLatch done = new CountDownLatch(1);
        WebSocket.Listener listener = new WebSocket.Listener() {
            private final StringBuilder text = new StringBuilder();
            private int count;

            @Override
            public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
                text.append(data);
                if (last) {
                    String msg = text.toString();
                    text.setLength(0);
                    Matcher m = COMMAND.matcher(msg);
                    System.out.println((m.find() ? m.group(1) : "?") + " " + msg);
                    System.out.flush();
                    if (max > 0 && ++count >= max) {
                        done.countDown();
                    }
                }
                ws.request(1);
                return null;
            }

            @Override
            public CompletionStage<?> onClose(WebSocket ws, int status, String reason) {
                System.out.println("closed " + status + " " + reason);
                done.countDown();
                return null;
            }

            @Override
            public void onError(WebSocket ws, Throwable error) {
                System.out.println("error " + error);
                done.countDown();
            }
        };
        WebSocket ws = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(uri, listener).join();
        System.out.println("connected " + uri);
        System.out.flush();
        if (seconds > 0) {
            done.await(seconds, TimeUnit.SECONDS);
        } else {
            done.await();
        }
        ws.sendClose(WebSocket.NORMAL_CLOSURE, "bye").exceptionally(e -> null).get(2, TimeUnit.SECONDS);
    }
}
