/*
 * Exercises the simr library's database helper, downloader, SOAP client, socket sender and
 * activity message handler against a loopback HttpServer, a loopback ServerSocket and
 * Robolectric's in-memory Android runtime. startServer binds an HttpServer to a free loopback port
 * and stores the last SOAP POST body and SOAPAction header in fields that the SOAP tests then
 * check. stop shuts that server down and resets BaseDb's static table lists and version, which the
 * database test changes. closedPort gives a port with no listener so that the failure paths get a
 * refused connection. Recorder and ProbeActivity subclass library types only to capture the
 * callbacks they receive.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.dorrofen.simr.activity.SimrActivity;
import com.dorrofen.simr.db.BaseDb;
import com.dorrofen.simr.handler.BaseHandler;
import com.dorrofen.simr.web.DownLoad;
import com.dorrofen.simr.web.Soap;
import com.dorrofen.simr.web.SoapParam;
import com.dorrofen.simr.web.SocketClient;
import com.dorrofen.simr.web.SocketParam;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.Attributes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The com.dorrofen.simr library's public calls against servers on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SimrLibraryTest {
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards; it holds the
     * download target and the socket test's source file.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only by startServer, so it stays null in tests that never call it; that is why stop
     * checks it before stopping.
     */
    private HttpServer server;
    /**
     * Stays null until /ws receives a POST, so a test can assert null to show that no request was
     * sent.
     */
    private String posted;
    private String soapAction;

    /**
     * BaseDb keeps its schema and version in static fields, so without this reset a later test
     * would open a database with the tables and version left by an earlier one.
     */
    @After
    public void stop() {
        if (server != null) server.stop(0);
        BaseDb.TABLES.clear();
        BaseDb.CREATESQLS.clear();
        BaseDb.DATABASE_VERSION = 1;
    }

    /** Records the hooks a document goes through. */
    static class Recorder extends BaseHandler {
        final List<String> events = new ArrayList<>();

        @Override
        protected void startElementMore(String uri, String localName, String qName, Attributes attributes) {
            // Only the first attribute is recorded: <row id="7"/> becomes "start row id=7", while
            // an element with no attributes becomes just "start data".
            events.add("start " + qName + (attributes.getLength() > 0 ? " " + attributes.getQName(0) + "=" + attributes.getValue(0) : ""));
        }

        @Override
        protected void endElementMore(String uri, String localName, String qName) {
            events.add("end " + qName);
        }

        @Override
        protected void startDocumentMore() {
            events.add("document");
        }
    }

    /**
     * Public and static so that Robolectric can instantiate it as an activity; what starts at -1
     * so a probe that never got a message can be told apart from one that did.
     */
    public static class ProbeActivity extends SimrActivity {
        String type;
        int what = -1;
        Thread thread;

        @Override
        public void doThreadHandler(String dealType, Message msg) {
            type = dealType;
            what = msg.what;
            thread = Thread.currentThread();
        }

        /**
         * Builds a message with what SUCCESS from threadHandler and puts the deal type in its
         * Bundle under TYPE; the test expects it to reach doThreadHandler with type "load" and
         * what 1.
         */
        void post(String dealType) {
            Message msg = threadHandler.obtainMessage(SUCCESS);
            Bundle data = new Bundle();
            data.putString(TYPE, dealType);
            msg.setData(data);
            threadHandler.sendMessage(msg);
        }
    }

    /**
     * Sends the status with the exact UTF-8 byte length as the response length, then writes the
     * body and closes the exchange; the headers must go out before anything is written to the
     * body.
     */
    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private String startServer() throws IOException {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server off
        // external interfaces; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Always answers 200 with the body "downloaded", which is the text the download test reads
        // back from disk.
        server.createContext("/file.txt", ex -> reply(ex, 200, "downloaded"));
        // a service: GET gives its description, POST answers the operation with an XML string
        server.createContext("/ws", ex -> {
            if ("GET".equals(ex.getRequestMethod())) {
                reply(ex, 200, "<definitions/>");
                return;
            }
            // The return element carries escaped XML, so the test expects the handler to see the
            // inner document <data><row id="7"/></data> rather than the envelope.
            posted = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            soapAction = ex.getRequestHeaders().getFirst("SOAPAction");
            reply(ex, 200, "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
                    + "<ns2:queryResponse xmlns:ns2=\"urn:simr\"><return>&lt;data&gt;&lt;row id=\"7\"/&gt;&lt;/data&gt;</return>"
                    + "</ns2:queryResponse></S:Body></S:Envelope>");
        });
        // Reads the request body first, then answers a SOAP Fault: 200 for GET, so that fetching
        // the description succeeds, but 500 for POST, so that only the operation call fails.
        server.createContext("/fault", ex -> {
            ex.getRequestBody().readAllBytes();
            reply(ex, "GET".equals(ex.getRequestMethod()) ? 200 : 500,
                    "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><S:Fault>"
                    + "<faultcode>S:Server</faultcode><faultstring>no such operation</faultstring></S:Fault></S:Body></S:Envelope>");
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Binds a free loopback port, reads its number and closes the socket when the try block ends,
     * so nothing is listening on the returned port afterwards.
     */
    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void baseDbCreatesItsTablesWorksOnRowsAndRecreatesOnVersionBump() {
        Context context = RuntimeEnvironment.getApplication();
        BaseDb.TABLES.add("note");
        BaseDb.CREATESQLS.add("create table note (id text primary key, body text)");
        // open creates every table whose create statement is in CREATESQLS, so note exists
        // afterwards and an unregistered name such as "other" does not.
        BaseDb db = new BaseDb(context).open();
        assertTrue(db.tabIsExist("note"));
        assertFalse(db.tabIsExist("other"));

        // Two insert forms are used: column and value arrays for row 1, and a raw SQL statement
        // for row 2.
        db.insert("note", new String[]{"id", "body"}, new String[]{"1", "first"});
        db.insert("insert into note values ('2', 'second')");
        db.update("note", new String[]{"body"}, new String[]{"changed"}, "id", "1");
        // The test reads getString(0) without moving the cursor, so it expects query to return a
        // cursor already on the first row.
        Cursor row = db.query("note", new String[]{"body"}, "id", "1");
        assertEquals("changed", row.getString(0));
        db.delete("note", "id", "2");
        // Rows 1 and 2 minus the deleted row 2 leave a count of 1.
        assertEquals(1, db.query("note", new String[]{"id"}).getCount());
        assertEquals("changed", db.query("select body from note where id = '1'").getString(0));
        db.close();

        // Raising the static version before the reopen makes the test expect the table to exist
        // again but with 0 rows, so the old data does not survive the upgrade.
        BaseDb.DATABASE_VERSION = 2;
        db = new BaseDb(context).open();
        assertTrue(db.tabIsExist("note"));
        assertEquals(0, db.query("note", new String[]{"id"}).getCount());
        db.close();
    }

    @Test
    public void downFileFetchesIntoTheFolderOnceThenAnswersExistsOrTheErrorCode() throws Exception {
        String base = startServer();
        String folder = new File(tmp.getRoot(), "down").getPath() + "/";
        DownLoad downLoad = new DownLoad();

        assertEquals("1", downLoad.downFile(base + "/file.txt", folder, "a.txt"));
        assertEquals("downloaded", new String(Files.readAllBytes(new File(folder, "a.txt").toPath()), StandardCharsets.UTF_8));
        // A second request for the same file name is expected to answer "2" instead of fetching
        // again.
        assertEquals("2", downLoad.downFile(base + "/file.txt", folder, "a.txt"));
        // A refused connection is expected to answer "5" and to leave no partial b.txt behind.
        assertEquals("5", downLoad.downFile("http://127.0.0.1:" + closedPort() + "/file.txt", folder, "b.txt"));
        assertFalse(new File(folder, "b.txt").exists());
    }

    /**
     * Every field is filled, and the content "a<b" contains a '<' so that the request body has to
     * escape it as a&lt;b.
     */
    private static SoapParam soapParam(String url, String operate) {
        SoapParam param = new SoapParam();
        param.setUrl(url);
        param.setNameSpace("urn:simr");
        param.setMethodName("query");
        param.setSoapAction("urn:simr/query");
        param.setVersion("1.0");
        param.setMac("mac-1");
        param.setOperate(operate);
        param.setContent("a<b");
        param.setType("xml");
        return param;
    }

    @Test
    public void getSoapSendsTheFiveArgumentsAndHandsTheReturnedXmlToTheHandler() throws Exception {
        String base = startServer();
        Recorder handler = new Recorder();

        assertEquals("1", new Soap(soapParam(base + "/ws", "list")).getSoap(handler));
        assertEquals("urn:simr/query", soapAction);
        // contains is used because only the operation element is checked, not the envelope around
        // it; posted is also passed as the failure message so a mismatch prints the full body.
        assertTrue(posted, posted.contains("<n0:query xmlns:n0=\"urn:simr\"><arg0>1.0</arg0><arg1>mac-1</arg1>"
                + "<arg2>list</arg2><arg3>a&lt;b</arg3><arg4>xml</arg4></n0:query>"));
        assertEquals(Arrays.asList("document", "start data", "start row id=7", "end row", "end data"), handler.events);
    }

    @Test
    public void getSoapAnswersNoOperateBadAddressAndFailedCall() throws Exception {
        String base = startServer();
        // An empty operate is expected to answer "2" without any request, which the null posted
        // proves.
        assertEquals("2", new Soap(soapParam(base + "/ws", "")).getSoap(new Recorder()));
        assertNull(posted);
        // HttpServer answers 404 for an unknown context; both this case and the refused port are
        // expected to give "5".
        assertEquals("5", new Soap(soapParam(base + "/nothing", "list")).getSoap(new Recorder()));
        assertEquals("5", new Soap(soapParam("http://127.0.0.1:" + closedPort() + "/ws", "list")).getSoap(new Recorder()));
        // The 500 Fault from /fault is expected to give "3", which is separate from the connection
        // failures above.
        assertEquals("3", new Soap(soapParam(base + "/fault", "list")).getSoap(new Recorder()));
    }

    @Test
    public void socketSendWritesTheHeaderAndTheFileOrAnswersItsCode() throws Exception {
        File file = tmp.newFile("photo.jpg");
        Files.write(file.toPath(), "bytes".getBytes(StandardCharsets.UTF_8));
        SocketParam param = new SocketParam();
        param.setSocketServer("127.0.0.1");
        param.setFilepath(file.getPath());
        param.setSubtype("img");

        // Backlog 1 lets the client connect and write before accept is called.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            param.setSocketPort(listener.getLocalPort());
            // the few bytes wait in the backlogged connection until it is accepted
            assertEquals("1", new SocketClient(param).send());
            try (Socket socket = listener.accept(); InputStream in = socket.getInputStream()) {
                String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                assertEquals("Content-Length=5;filepath=" + date + "/img/photo.jpg\r\nbytes",
                        new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }

        // A refused connection is expected to answer "2".
        param.setSocketPort(closedPort());
        assertEquals("2", new SocketClient(param).send());
        // A path to a file that does not exist is expected to answer "0".
        param.setFilepath(new File(tmp.getRoot(), "none.jpg").getPath());
        assertEquals("0", new SocketClient(param).send());
    }

    @Test
    public void simrActivityHandsAThreadsMessageToDoThreadHandlerWithItsType() throws Exception {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        Thread worker = new Thread(() -> activity.post("load"));
        worker.start();
        // join makes sure the message is queued before the main looper is idled.
        worker.join();
        // Robolectric's paused main looper runs queued messages only when idled, so without this
        // call doThreadHandler would never run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("load", activity.type);
        assertEquals(1, activity.what);
        assertSame(Looper.getMainLooper().getThread(), activity.thread);
    }
}
