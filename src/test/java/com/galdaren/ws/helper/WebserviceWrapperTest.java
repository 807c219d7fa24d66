/*
 * Sends requests through WebserviceWrapper and records the callback's url, answer or error message
 * in fields. awaitAnswer polls those fields while running the main looper. Some tests change the
 * galdaren.server system property, which WebConstants.serverUrl reads. @Before saves that property
 * after AppHost.startServer and @After puts it back, so a changed setting does not reach later
 * tests. The tests cover mapping a city list onto ResponseHandler, multipart upload progress, an
 * unreadable upload file, Volley threads left after parallel calls and an unreachable port.
 */
package com.galdaren.ws.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.galdaren.AppHost;
import com.galdaren.utility.Global;
import com.galdaren.ws.RequestObject.CommonRequest;
import com.galdaren.ws.ResponseObject.Cities;
import com.galdaren.ws.ResponseObject.ResponseHandler;
import com.galdaren.ws.WebConstants;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The JSON mapping of WebserviceWrapper and the server setting, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WebserviceWrapperTest {

    /**
     * Holds the property as it stood after startServer, so restoreSetting can put it back.
     */
    private String setting;
    /**
     * Stays null until one of the callbacks runs, and awaitAnswer stops waiting as soon as it is
     * set.
     */
    private String answeredUrl;
    private Object answer;
    private String errorMessage;

    private final WebserviceResponse callback = new WebserviceResponse() {
        @Override
        public void onResponse(String url, Object response) {
            answeredUrl = url;
            answer = response;
        }

        @Override
        public void onErrorResponse(String url, Exception error, String message) {
            answeredUrl = url;
            errorMessage = message;
        }
    };

    @Before
    public void startServer() throws Exception {
        AppHost.startServer();
        setting = System.getProperty("galdaren.server");
    }

    @After
    public void restoreSetting() {
        System.setProperty("galdaren.server", setting);
    }

    private void call(String url, CommonRequest request) throws InterruptedException {
        call(url, request, WebserviceWrapper.WebserviceCallType.QUEUE);
    }

    private void call(String url, CommonRequest request, WebserviceWrapper.WebserviceCallType type) throws InterruptedException {
        new WebserviceWrapper(RuntimeEnvironment.getApplication(), callback)
                .addOrCallRequest(url, 1, request, ResponseHandler.class, "test", null, type);
        awaitAnswer();
    }

    private void awaitAnswer() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Each round runs the tasks posted to the
        // main looper, such as callbacks, and then sleeps so background network threads can
        // progress.
        for (int i = 0; i < 500 && answeredUrl == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final String SEARCH = "https://api.classifieds.example/API/ws/Webservice.php?Service=GetListOfClassifiedBySearchName";

    /** A classified search sent as multipart, as ClassifiedSearchResultActivity sends it, with one photo part. */
    private void upload(File photo, WebserviceProgressListener progress) throws InterruptedException {
        RequestObject request = new RequestObject();
        request.setArrayParams(new ArrayList<>(List.of(new CommonViewInfo("search_word", "mesa"), new CommonViewInfo("city_id", "1"),
                new CommonViewInfo("access_key", Global.ACCESS_USERNAME), new CommonViewInfo("device_type", Global.DEVICE_TYPE))));
        request.setArrayFiles(new ArrayList<>(List.of(new CommonViewInfo("fileName_1", new CommonViewFileObject(photo.getPath(), 1, photo)))));
        new WebserviceWrapper(RuntimeEnvironment.getApplication(), callback)
                .addOrCallMultiPartRequest(SEARCH, request, ResponseHandler.class, "test", null, WebserviceWrapper.WebserviceCallType.QUEUE, progress);
        awaitAnswer();
    }

    @Test
    public void anUploadsProgressGivesTheBytesWrittenThenTheirTotal() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[300]);
        long[] last = new long[2];
        // The listener keeps only the latest report, so after the answer the array holds the final
        // written and total counts.
        upload(photo, (written, total, time) -> {
            last[0] = written;
            last[1] = total;
        });
        assertEquals("1", ((ResponseHandler) answer).getStatus());
        // The expected count adds only the values: 300 photo bytes plus 4 for mesa, 1 for the city
        // id and the lengths of the two Global constants. Field names and multipart boundaries are
        // not counted.
        long sent = 300 + "mesa".length() + "1".length() + Global.ACCESS_USERNAME.length() + Global.DEVICE_TYPE.length();
        assertEquals(sent, last[0]);
        assertEquals(sent, last[1]);
    }

    @Test
    public void aFileThatCannotBeReadStopsTheUploadWithOneError() throws Exception {
        // The file is never created, so opening it fails. The extra settle leaves time for any
        // late callback before the message is checked and the absence of an answer is confirmed.
        upload(new File(System.getProperty("java.io.tmpdir"), "no-such-photo.jpg"), null);
        AppHost.settle(1000);
        assertEquals("Error in uploading data", errorMessage);
        assertNull(answer);
    }

    @Test
    public void parallelCallsStopTheirQueuesOnceAnswered() throws Exception {
        // Threads already alive before the calls are counted, so those from earlier setup are not
        // blamed on this test.
        long before = volleyThreads();
        for (int i = 0; i < 3; i++) {
            // Cleared each round, so awaitAnswer waits for this call's answer instead of returning
            // on the previous one.
            answeredUrl = null;
            call(WebConstants.URL_GET_LIST_OF_CITIES, new CommonRequest(Global.ACCESS_USERNAME), WebserviceWrapper.WebserviceCallType.PARALLEL);
            assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, answeredUrl);
        }
        // The pause lets each call's queue stop its threads before the second count, which must
        // not rise above the first.
        Thread.sleep(500);
        assertTrue(volleyThreads() + " > " + before, volleyThreads() <= before);
    }

    private static long volleyThreads() {
        // Matches by thread class name, so only threads whose classes belong to the
        // com.android.volley package are counted.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().startsWith("com.android.volley.")).count();
    }

    @Test
    public void requestGoesToTheServerSettingAndTheAnswerMapsOntoTheResponseClass() throws Exception {
        CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
        // Asks for state 1's cities; the loop below checks that every returned city carries that
        // state id.
        request.setState_id("1");
        request.setDevice_type(Global.DEVICE_TYPE);

        call(WebConstants.URL_GET_LIST_OF_CITIES, request);

        assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, answeredUrl);
        ResponseHandler handler = (ResponseHandler) answer;
        assertNotNull(handler);
        assertEquals("1", handler.getStatus());
        assertTrue(handler.getCitiesArrayList().size() > 0);
        for (Cities city : handler.getCitiesArrayList()) {
            assertEquals(1, city.getState_id());
        }
    }

    @Test
    public void urlsStayAsWrittenWithoutTheSetting() {
        // With the property cleared, serverUrl returns its argument unchanged. With it set, the
        // setting replaces the scheme, host and port while the path and query stay.
        System.clearProperty("galdaren.server");
        assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, WebConstants.serverUrl(WebConstants.URL_GET_LIST_OF_CITIES));
        System.setProperty("galdaren.server", "http://127.0.0.1:9/");
        assertEquals("http://127.0.0.1:9/API/ws/Webservice.php?Service=GetListOfCities",
                WebConstants.serverUrl(WebConstants.URL_GET_LIST_OF_CITIES));
    }

    @Test
    public void anUnreachableServerGivesTheWrappersConnectionMessage() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves a
        // port with no listener, so the call's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("galdaren.server", "http://127.0.0.1:" + closedPort + "/");

        call(WebConstants.URL_GET_LIST_OF_CITIES, new CommonRequest(Global.ACCESS_USERNAME));

        assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, answeredUrl);
        assertEquals("Cannot connect to Internet...Please check your connection!", errorMessage);
    }
}
