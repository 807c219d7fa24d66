// Stand-in for the app's web service (API/ws/Webservice.php): its services by name, and the common form of their answers.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each service name (the "Service" parameter, matched exactly) to one handler method. An area
 * adds its services from its own class, as MasterServices does, over the same Data.
 */
final class Services {
    /** One service: reads the request's fields, works on the data, returns the answer. */
    interface Handler {
        ObjectNode handle(Req req) throws Fail;
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    final Data data;
    final MasterServices masters;
    /** Set by main: log each call, and what LogError receives, to the console. */
    volatile boolean verbose;

    Services(Data data) {
        this.data = data;
        this.masters = new MasterServices(this);
        new RewardServices(this);
        new ClassifiedServices(this);
        new StoreServices(this);
        new AccountServices(this);
        new CatalogServices(this);
        new ToolServices(this);
        new ProductServices(this);
        new MerchantServices(this);
    }

    void add(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** Runs the named service under the data's lock; a Fail becomes status "0". */
    ObjectNode answer(Req req) {
        if (req.service == null) {
            return reply(Status.FAILED, "Serviço não informado.");
        }
        Handler handler = handlers.get(req.service);
        if (handler == null) {
            return reply(Status.FAILED, "Serviço desconhecido: " + req.service);
        }
        synchronized (data) {
            try {
                return handler.handle(req);
            } catch (Fail f) {
                ObjectNode answer = reply(Status.FAILED, f.getMessage());
                for (String key : f.emptyLists) {
                    answer.set(key, Data.array());
                }
                return answer;
            }
        }
    }

    /** The status codes of ws.WebConstants, sent as strings. */
    static final class Status {
        static final String FAILED = "0";
        static final String SUCCESS = "1";
        static final String NO_DATA = "3";
    }

    static ObjectNode reply(String status, String message) {
        ObjectNode answer = Data.JSON.createObjectNode();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    static ObjectNode ok(String message) {
        return reply(Status.SUCCESS, message);
    }

    /** Status "1" with rows under key, or "3" with emptyMessage (and an empty array) when there are none. */
    static ObjectNode list(String key, ArrayNode rows, String message, String emptyMessage) {
        ObjectNode answer = rows.size() == 0 ? reply(Status.NO_DATA, emptyMessage) : ok(message);
        answer.set(key, rows);
        return answer;
    }
}
