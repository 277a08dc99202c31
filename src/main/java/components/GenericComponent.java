/*
 * Base for components that report usage events: a subclass supplies its type name and a details
 * object, and logTheEvent nests the event data under "data" and the details under the type name
 * before handing both to RestService. defaultMessageHandler is a ready MessageHandler that turns
 * any bus message into such an event, named after the invoked listener method.
 */
package components;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.util.messages.MessageHandler;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import utils.JSONHelper;
import utils.RestService;

public abstract class GenericComponent {

    private static final Logger LOG = Logger.getInstance(GenericComponent.class);

    protected String componentType;

    public GenericComponent(String componentType) {
        this.componentType = componentType;
    }

    abstract Object getComponentDetailsForRS();

    protected String getClientIdForRS() {
        return "TODO";
    }

    protected void logTheEvent(String eventType, JSONObject eventData) {
        JSONObject data = new JSONObject();
        // A null eventData becomes an empty object, so the payload always has a "data" entry.
        eventData = JSONHelper.insertIntoJsonObject(eventData);
        JSONHelper.insertIntoJsonObject(data, "data", eventData);
        JSONHelper.insertIntoJsonObject(data, this.componentType, getComponentDetailsForRS());

        RestService.logTheEvent(getClientIdForRS(), this.componentType + eventType, data);
    }

    protected MessageHandler defaultMessageHandler = new MessageHandler() {
        @Override
        public void handle(Method event, Object... params) {
            final JSONObject data = new JSONObject();
            // Null argument arrays and null arguments are skipped, but indexes are kept, so
            // arguments (a, null, c) give param_0 and param_2.
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (params[i] != null) {
                        try {
                            data.put("param_" + i, JSONHelper.convertJavaObjectIntoJsonObject(params[i]));
                        } catch (JSONException e) {
                            // A failed put drops only that argument; the remaining ones are still
                            // logged.
                            LOG.warn(e.getMessage());
                        }
                    }
                }
            }

            // logTheEvent puts componentType in front, so type "Editor" and method "opened" send
            // "Editor_opened".
            logTheEvent("_" + event.getName(), data);
        }
    };

}
