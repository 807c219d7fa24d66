package com.galdaren.ws.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/** The JSON mapping of WebserviceWrapper and the server setting, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WebserviceWrapperTest {

    private String setting;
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
        new WebserviceWrapper(RuntimeEnvironment.getApplication(), callback)
                .addOrCallRequest(url, 1, request, ResponseHandler.class, "test", null, WebserviceWrapper.WebserviceCallType.QUEUE);
        for (int i = 0; i < 500 && answeredUrl == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestGoesToTheServerSettingAndTheAnswerMapsOntoTheResponseClass() throws Exception {
        CommonRequest request = new CommonRequest(Global.ACCESS_USERNAME);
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
        System.clearProperty("galdaren.server");
        assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, WebConstants.serverUrl(WebConstants.URL_GET_LIST_OF_CITIES));
        System.setProperty("galdaren.server", "http://127.0.0.1:9/");
        assertEquals("http://127.0.0.1:9/API/ws/Webservice.php?Service=GetListOfCities",
                WebConstants.serverUrl(WebConstants.URL_GET_LIST_OF_CITIES));
    }

    @Test
    public void anUnreachableServerGivesTheWrappersConnectionMessage() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("galdaren.server", "http://127.0.0.1:" + closedPort + "/");

        call(WebConstants.URL_GET_LIST_OF_CITIES, new CommonRequest(Global.ACCESS_USERNAME));

        assertEquals(WebConstants.URL_GET_LIST_OF_CITIES, answeredUrl);
        assertEquals("Cannot connect to Internet...Please check your connection!", errorMessage);
    }
}
