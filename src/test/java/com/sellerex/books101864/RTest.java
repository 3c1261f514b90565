/*
 * Uses reflection to check that each of the eight nested types of R has int fields sharing one
 * upper-16-bit prefix whose top byte is 0x7f, and that no value repeats across all types.
 */
package com.sellerex.books101864;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTheirTypePrefixAndNeverRepeat() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            // The prefix comes from the first field, so every nested type needs at least one
            // field. For example, 0x7f020001 gives prefix 0x7f02.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                // The set is shared by all types, so the same value in two types also fails.
                assertTrue("repeated " + field.getName(), seen.add(id));
            }
        }
    }
}
