/*
 * Static helpers that build JSONObjects without throwing, turn any value into a URL-encoded
 * string, and collect public fields or methods up a class chain. Every insertIntoJsonObject
 * overload passes nulls into the three-argument form, which does the work.
 */
package utils;

import com.intellij.openapi.diagnostic.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class JSONHelper {
    private static final Logger LOG = Logger.getInstance(JSONHelper.class);
    public static JSONObject insertIntoJsonObject() {
        return insertIntoJsonObject(null, null, null);
    }

    public static JSONObject insertIntoJsonObject(JSONObject jsonObject) {
        return insertIntoJsonObject(jsonObject, null, null);
    }

    public static JSONObject insertIntoJsonObject(String key, Object value) {
        return insertIntoJsonObject(null, key, value);
    }

    /**
     * A null object is replaced by a new one, a null key skips the put and returns the object as
     * is, and a failing put is printed and ignored, so callers always get an object back; with
     * org.json a null value removes the key instead of storing it.
     */
    public static JSONObject insertIntoJsonObject(JSONObject jsonObject, String key, Object value) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (key != null) {
            try {
                jsonObject.put(key, value);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Error building json object, key: " + key);
            }
        }
        return jsonObject;
    }

    /**
     * Returns a String, not JSON: toString is form-encoded in UTF-8, so x"y becomes x%22y and a
     * space becomes +, while null gives an empty string.
     */
    public static Object convertJavaObjectIntoJsonObject(Object javaObject) {
        if (javaObject != null) {
            return encodeURL(javaObject.toString());
        } else {
            return "";
        }

    }

    /**
     * Every Java platform must support UTF-8, so the catch is not expected to run; if it does, the
     * failure is logged and rethrown unchecked.
     */
    private static String encodeURL(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            LOG.error("Json error, " + ex.getMessage());
            throw new RuntimeException(ex.getCause());
        }
    }

    public static Field[] getAllFields(Class klass) {
        List<Field> fields = new ArrayList<>();
        fields.addAll(Arrays.asList(klass.getFields()));

        if (klass.getSuperclass() != null) {
            fields.addAll(Arrays.asList(getAllFields(klass.getSuperclass())));
        }

        return fields.toArray(new Field[0]);
    }

    public static Method[] getAllMethods(Class klass) {
        List<Method> methods = new ArrayList<>();
        methods.addAll(Arrays.asList(klass.getMethods()));

        if (klass.getSuperclass() != null) {
            methods.addAll(Arrays.asList(getAllMethods(klass.getSuperclass())));
        }

        return methods.toArray(new Method[0]);
    }

}
