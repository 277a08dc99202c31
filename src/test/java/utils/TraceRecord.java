package utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Runs a call and reads the last record line that the trace SDK printed for it. */
public class TraceRecord {

    /**
     * Unlike Runnable, this lets the call throw checked exceptions, such as those of IdeHost.main.
     */
    public interface Call {
        void run() throws Exception;
    }

    public static JSONObject of(Call call) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // With autoflush on, every println is in the buffer before System.out is put back.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        // trim drops the final newline, so the last element is the last record; if nothing was
        // printed, the element is empty and the JSONObject constructor throws.
        String[] lines = new String(printed.toByteArray(), StandardCharsets.UTF_8).trim().split("\n");
        return new JSONObject(lines[lines.length - 1]);
    }
}
