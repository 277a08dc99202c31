package components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import host.IdeHost;

import org.json.JSONObject;
import org.junit.Test;

import utils.TraceRecord;

public class EditorComponentTest {

    @Test
    public void aFileOpenedInTheProjectGoesOutAsARecord() throws Exception {
        // A bare URL decode would change the '+' and '%' in this path, so matching it below shows
        // that the path comes through the round trip unchanged.
        JSONObject record = TraceRecord.of(() -> IdeHost.main(new String[]{"my project", "/tmp/a+50%.txt"}));

        assertEquals("editor_file_opened", record.getString("action"));
        JSONObject properties = new JSONObject(record.getString("properties"));
        assertEquals("/tmp/a+50%.txt", properties.getJSONObject("data").getString("param_1"));
        // The host opens files with a null source as the first argument, and that null source
        // yields no param_0 entry.
        assertFalse(properties.getJSONObject("data").has("param_0"));
        assertEquals("my project", properties.getJSONObject("Editor").getString("name"));
    }
}
