package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the sign-in (phone-number verification) service that WaVerification calls: a
 * small HTTP server on loopback. Every request is a GET with cc and in (the country code and the
 * number) and answers JSON:
 * - /code?method=sms|voice: a new 6-digit code for the number, printed here as the phone would
 *   show it; "sent" with the waits (seconds until another sms / voice code may be asked for), or
 *   fail/too_recent with the waits left, or fail/bad_number for a malformed number.
 * - /register?code=: ok with "login" for the issued code, else fail/mismatch; for a number given a
 *   PIN at start, fail/security_code, and then /security?code=PIN checks the PIN.
 * - /uploadkey?key=: stores the key of a registered number; any other number gets status 403.
 *
 * Start: java -cp target/classes signin.SignInServer [port] [ccnumber=PIN ...]
 * (port 8088 by default, the app's default "chatrans.signin.url" of http://127.0.0.1:8088).
 */
public class SignInServer {
    static final int SMS_WAIT = 60;
    static final int VOICE_WAIT = 120;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> pins;
    private final Map<String, Account> accounts = new HashMap<>();
    private final HttpServer server;

    private static class Account {
        String code;
        long sentAt;
        boolean pinPending;
        boolean registered;
        String key;
    }

    private SignInServer(int port, Map<String, String> pins) throws IOException {
        this.pins = pins;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on loopback; port 0 takes a free port. pins maps cc+number to a PIN. */
    public static SignInServer start(int port, Map<String, String> pins) throws IOException {
        return new SignInServer(port, pins);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The code last issued to cc+number, as the phone would have received it. */
    public synchronized String issuedCode(String login) {
        Account a = accounts.get(login);
        return a == null ? null : a.code;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int status = 200;
        String body;
        synchronized (this) {
            String cc = q.getOrDefault("cc", "");
            String number = q.getOrDefault("in", "");
            String login = cc + number;
            Account a = accounts.get(login);
            switch (ex.getRequestURI().getPath()) {
                case "/code":
                    body = code(cc, number, login, q.getOrDefault("method", "sms"));
                    break;
                case "/register":
                    if (a == null || a.code == null || !a.code.equals(q.get("code"))) {
                        body = fail("mismatch");
                    } else if (pins.containsKey(login)) {
                        a.code = null;
                        a.pinPending = true;
                        body = fail("security_code");
                    } else {
                        a.code = null;
                        a.registered = true;
                        body = ok(login);
                    }
                    break;
                case "/security":
                    if (a != null && a.pinPending && pins.get(login).equals(q.get("code"))) {
                        a.pinPending = false;
                        a.registered = true;
                        body = ok(login);
                    } else {
                        body = fail("mismatch");
                    }
                    break;
                case "/uploadkey":
                    if (a != null && a.registered) {
                        a.key = q.get("key");
                        body = "{\"status\":\"ok\"}";
                    } else {
                        status = 403;
                        body = fail("not_registered");
                    }
                    break;
                default:
                    status = 404;
                    body = fail("unknown");
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String code(String cc, String number, String login, String method) {
        if (!cc.matches("[1-9][0-9]{0,2}") || !number.matches("[0-9]{4,14}") || login.length() > 15) {
            return fail("bad_number");
        }
        Account a = accounts.computeIfAbsent(login, k -> new Account());
        long passed = (System.currentTimeMillis() - a.sentAt) / 1000;
        long smsWait = Math.max(0, SMS_WAIT - passed);
        long voiceWait = Math.max(0, VOICE_WAIT - passed);
        if (("voice".equals(method) ? voiceWait : smsWait) > 0) {
            return "{\"status\":\"fail\",\"reason\":\"too_recent\",\"sms_wait\":" + smsWait
                    + ",\"voice_wait\":" + voiceWait + "}";
        }
        a.code = String.format("%06d", random.nextInt(1000000));
        a.sentAt = System.currentTimeMillis();
        System.out.println("Code for +" + cc + " " + number + " (" + method + "): " + a.code);
        return "{\"status\":\"sent\",\"login\":\"" + login + "\",\"method\":\"" + method
                + "\",\"length\":6,\"sms_wait\":" + SMS_WAIT + ",\"voice_wait\":" + VOICE_WAIT + "}";
    }

    private static String ok(String login) {
        return "{\"status\":\"ok\",\"login\":\"" + login + "\"}";
    }

    private static String fail(String reason) {
        return "{\"status\":\"fail\",\"reason\":\"" + reason + "\"}";
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> pins = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            pins.put(kv[0], kv[1]);
        }
        SignInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088, pins);
        System.out.println("Sign-in stand-in on " + s.url() + ", PINs for " + pins.keySet());
    }
}
