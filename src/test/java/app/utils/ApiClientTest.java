/*
 * Robolectric tests that point an ApiClient at a local MockWebServer and check each request's
 * path, headers and body, then check that the single reply reaches a Reply callback on the main
 * thread. Each test enqueues canned responses before calling the client, takes the recorded
 * request with a bounded wait, and only then waits for the reply by idling the main looper.
 * Covered are JSON posts, form posts that drop empty values, multipart posts whose file parts
 * depend on a type code, single-file upload, and a connection failure surfacing as onError.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * A fresh server is used for each test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    private ApiClient client;

    /** Records the one reply, and whether it came on the main thread. */
    static class Reply extends ApiClient.ResultCallback {
        /**
         * ok and error stay null until a reply arrives; onError stores an empty string for a null
         * message, so await still sees that a reply came.
         */
        String ok, error;
        boolean onMain;

        @Override
        public void onSuccess(String response) {
            ok = response;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(String e) {
            error = e == null ? "" : e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        Reply await() throws InterruptedException {
            // Up to 500 rounds of 20 ms, about 10 seconds in all, each idling the main looper so
            // that posted callbacks run under Robolectric's paused looper.
            for (int i = 0; i < 500 && ok == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A last idle runs anything posted after the final check; the assertion fails both on
            // a timeout and on a reply delivered off the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("a reply, on the main thread", onMain);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        client = new ApiClient();
        // Overwriting baseUrl sends every request to the mock server; the URL ends in a slash, and
        // paths such as j are appended bare.
        client.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * takeRequest returns null after 10 seconds without a request, which assertNotNull turns into
     * a failure; every endpoint here is expected to use POST.
     */
    private RecordedRequest taken(String path) throws InterruptedException {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(r);
        assertEquals("POST", r.getMethod());
        assertEquals("/" + path, r.getPath());
        return r;
    }

    /**
     * Temporary files with a .png suffix hold known text, so multipart bodies can be searched for
     * it.
     */
    private File file(String name, String text) throws Exception {
        File f = File.createTempFile(name, ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    @Test
    public void postJsonSendsHeadersAndBodyAndRepliesOnMain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        Reply reply = new Reply();
        client.postJson("j", "{\"a\":1}", reply);
        RecordedRequest r = taken("j");
        assertEquals("googleplay", r.getHeader("upperKilogramUndergroundIncidentThere"));
        assertEquals("1", r.getHeader("unsafeToday"));
        // An empty header value is expected to be sent rather than left out.
        assertEquals("", r.getHeader("endlessPowder"));
        assertEquals("application/json; charset=utf-8", r.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", r.getBody().readUtf8());
        assertEquals("{\"code\":0}", reply.await().ok);
        // the built-in server is reached over TLS
        assertTrue(new ApiClient().baseUrl.startsWith("https://"));
    }

    @Test
    public void formsLeaveOutEmptyValues() throws Exception {
        server.enqueue(new MockResponse().setBody("f"));
        server.enqueue(new MockResponse().setBody("e"));
        server.enqueue(new MockResponse().setBody("c"));
        Map<String, String> params = new HashMap<>();
        params.put("a", "1");
        params.put("empty", "");
        Reply form = new Reply();
        // HashMap gives no key order, but with only one non-empty value the body is exactly a=1.
        client.postForm("f", params, form);
        RecordedRequest r = taken("f");
        assertEquals("", params.get("cottonMotorbikePicture")); // added to the caller's map
        assertEquals("a=1", r.getBody().readUtf8());
        assertEquals("googleplay", r.getHeader("upperKilogramUndergroundIncidentThere"));
        assertEquals("", r.getHeader("endlessPowder"));
        // Form posts are expected to omit the unsafeToday header that JSON and multipart posts
        // carry.
        assertNull(r.getHeader("unsafeToday"));
        assertEquals("f", form.await().ok);

        Reply empty = new Reply();
        client.postEmptyForm("e", "x", "y", empty);
        r = taken("e");
        // postEmptyForm is expected to send no body and none of the fixed headers.
        assertEquals(0, r.getBodySize());
        assertNull(r.getHeader("upperKilogramUndergroundIncidentThere"));
        assertEquals("e", empty.await().ok);

        // Setting appCode is expected to add it both as an Authorization value with the APPCODE
        // prefix and as its own header.
        client.appCode = "K";
        Map<String, String> p2 = new HashMap<>();
        p2.put("b", "2");
        p2.put("none", "");
        Reply code = new Reply();
        client.postFormWithAppCode("c", p2, code);
        r = taken("c");
        assertEquals("APPCODE K", r.getHeader("Authorization"));
        assertEquals("K", r.getHeader("appcode"));
        assertTrue(r.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("b=2", r.getBody().readUtf8());
        // Unlike postForm, this call is expected to leave the caller's map without the extra key.
        assertFalse(p2.containsKey("cottonMotorbikePicture"));
        assertEquals("c", code.await().ok);
    }

    @Test
    public void multipartAndUploadCarryTheirParts() throws Exception {
        File front = file("front", "FRONT"), back = file("back", "BACK"), main = file("main", "MAIN");
        Map<String, String> params = new HashMap<>();
        params.put("name", "v");
        params.put("skip", "");

        String[] bodies = new String[4];
        // One request per type code: 00 is expected to carry the front and back images, 01 only
        // the main file under the front part name, and 02 no files at all.
        String[] types = {"00", "01", "02"};
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("m" + i));
            Reply reply = new Reply();
            client.postMultipart("m", params, types[i], front, back, main, reply);
            RecordedRequest r = taken("m");
            assertEquals("googleplay", r.getHeader("upperKilogramUndergroundIncidentThere"));
            assertEquals("1", r.getHeader("unsafeToday"));
            assertTrue(r.getHeader("Content-Type").startsWith("multipart/form-data"));
            bodies[i] = r.getBody().readUtf8();
            // Parts are matched literally, including CRLF and Content-Length, so any change to
            // part headers breaks these checks.
            assertTrue(bodies[i].contains("name=\"name\"\r\nContent-Length: 1\r\n\r\nv"));
            assertFalse(bodies[i].contains("skip"));
            assertFalse(bodies[i].contains("cottonMotorbikePicture"));
            assertEquals("m" + i, reply.await().ok);
        }
        assertTrue(bodies[0].contains("name=\"contraryHappyGovernment\"; filename=\"frontImage\""));
        assertTrue(bodies[0].contains("FRONT"));
        assertTrue(bodies[0].contains("name=\"communistProBasicMicrowave\"; filename=\"backImage\""));
        assertTrue(bodies[0].contains("BACK"));
        assertTrue(bodies[1].contains("filename=\"frontImage\""));
        assertTrue(bodies[1].contains("MAIN"));
        assertFalse(bodies[1].contains("FRONT") || bodies[1].contains("communistProBasicMicrowave"));
        assertFalse(bodies[2].contains("filename="));

        server.enqueue(new MockResponse().setBody("u"));
        Reply up = new Reply();
        // uploadFile is expected to send the first value under an empty part name, the second as
        // orderNo, and the file under its own file name.
        client.uploadFile("u", "fv", "N1", main.getPath(), up);
        String body = taken("u").getBody().readUtf8();
        assertTrue(body.contains("name=\"\"\r\nContent-Length: 2\r\n\r\nfv"));
        assertTrue(body.contains("name=\"orderNo\"\r\nContent-Length: 2\r\n\r\nN1"));
        assertTrue(body.contains("name=\"file\"; filename=\"" + main.getName() + "\""));
        assertTrue(body.contains("MAIN"));
        assertEquals("u", up.await().ok);
    }

    @Test
    public void failureComesBackAsErrorOnMain() throws Exception {
        // Shutting the server down first makes the connection fail, so only the error path can
        // answer.
        server.shutdown();
        Reply reply = new Reply();
        client.postJson("j", "{}", reply);
        reply.await();
        // Reply maps a null message to an empty string, so a non-null error proves onError ran.
        assertNotNull(reply.error);
        assertNull(reply.ok);
    }
}
