/*
 * Pins down the edge cases of JSONHelper: how null targets and keys are handled, the form
 * URL-encoding of values, and how inherited members repeat in the reflection helpers.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

public class JSONHelperTest {

    /**
     * Only Base declares a field and Child adds nothing, so any repeat below can only come from
     * walking up the class chain.
     */
    public static class Base {
        public int shared;
    }

    public static class Child extends Base {
    }

    @Test
    public void insertIntoJsonObjectReplacesANullObjectAndSkipsANullKey() {
        // A null target object gets a new object in its place rather than an exception.
        assertEquals(1, JSONHelper.insertIntoJsonObject(null, "k", 1).getInt("k"));
        assertTrue(JSONHelper.insertIntoJsonObject().isEmpty());

        JSONObject object = JSONHelper.insertIntoJsonObject("k", "v");
        // A null key leaves the object untouched, and the same instance comes back.
        assertSame(object, JSONHelper.insertIntoJsonObject(object, null, "w"));
        assertEquals("{\"k\":\"v\"}", object.toString());
    }

    @Test
    public void convertJavaObjectIntoJsonObjectUrlEncodesAndMapsNullToEmpty() {
        assertEquals("", JSONHelper.convertJavaObjectIntoJsonObject(null));
        // A space becomes '+', as in form encoding, and null maps to the empty string.
        assertEquals("a+b", JSONHelper.convertJavaObjectIntoJsonObject("a b"));
    }

    @Test
    public void getAllFieldsAndMethodsRepeatInheritedMembersForEachLevel() {
        // Child, Base and Object are each listed at their own level: "shared" is public in Child
        // and Base, giving 2, and toString is public at all three levels, giving 3, so callers
        // must allow duplicates.
        assertEquals(2, Arrays.stream(JSONHelper.getAllFields(Child.class))
                .filter(field -> field.getName().equals("shared")).count());
        assertEquals(3, Arrays.stream(JSONHelper.getAllMethods(Child.class))
                .filter(method -> method.getName().equals("toString")).count());
    }
}
