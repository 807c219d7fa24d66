// Stand-in for the app's web service (API/ws/Webservice.php): a refused request, answered with status "0" and a message.
package com.galdaren.stubserver;

/**
 * Thrown by a service handler to answer {"status":"0","message":...}. The names in emptyLists are
 * sent as empty arrays too, for screens that read a list without checking the status first.
 */
final class Fail extends Exception {
    final String[] emptyLists;

    Fail(String message, String... emptyLists) {
        super(message);
        this.emptyLists = emptyLists;
    }
}
