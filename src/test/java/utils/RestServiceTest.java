/*
 * Checks that logTheEvent turns the camel-case type into the snake-case action and sends the data
 * URL-decoded.
 */
package utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class RestServiceTest {

    @Test
    public void logTheEventSendsTheSnakeCaseTypeAndDecodedData() throws Exception {
        // The space and backslash are encoded here and must come back as they were.
        JSONObject data = JSONHelper.insertIntoJsonObject("path", JSONHelper.convertJavaObjectIntoJsonObject("a b\\c"));
        JSONObject record = TraceRecord.of(() -> RestService.logTheEvent("TODO", "EditorOpened", data));

        assertEquals("editor_opened", record.getString("action"));
        // In JSON, the decoded value's single backslash is written as two.
        assertEquals("{\"path\":\"a b\\\\c\"}", record.getString("properties"));
    }
}
