/*
 * Turns a component event into a trace call: the type is recased, a payload is assembled, and the
 * data is flattened to a decoded string that TraceUtils sends as the properties.
 */
package utils;

import com.google.common.base.CaseFormat;
import com.intellij.openapi.diagnostic.Logger;

import java.net.URLDecoder;

import org.json.JSONObject;

public class RestService {

    private static final Logger LOG = Logger.getInstance(RestService.class);

    public static void logTheEvent(String clientId, String type, JSONObject data) {

        // Guava recasing turns "EditorOpened" into "editor_opened".
        type = CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, type);

        final JSONObject payload = new JSONObject();


        JSONHelper.insertIntoJsonObject(payload, "name", clientId);

        // event data
        JSONHelper.insertIntoJsonObject(payload, "data", data);

        // type
        JSONHelper.insertIntoJsonObject(payload, "type", type);

        // Quotes inside encoded parameter values become spaces once decoded, so a%22b gives a b;
        // backslashes are then doubled.
        String encodedQuotesAsSpaces = data.toString().replace("%22","%20");
        String propertiesData = URLDecoder.decode(encodedQuotesAsSpaces).replace("\\","\\\\");
        TraceUtils.trace(payload.getString("type"), propertiesData);

    }
}
