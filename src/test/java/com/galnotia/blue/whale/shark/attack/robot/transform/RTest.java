/*
 * Uses reflection to check R's id constants: every id shares the top byte 0x7f, each listed class
 * uses one type byte that no other class shares, and no id repeats; LoadingImageView's array must
 * also match its index constants.
 */
package com.galnotia.blue.whale.shark.attack.robot.transform;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsSharePackageAndOneTypeByteAClassAndAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : new Class<?>[] {R.attr.class, R.drawable.class, R.id.class,
                R.integer.class, R.string.class, R.style.class}) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // The first field sets the class's type byte. Shift binds tighter than the mask,
                // so 0x7f0b0003 gives 0x0b, and add fails if an earlier class already took it.
                if (type < 0) assertTrue(c.getName(), types.add(type = id >> 16 & 0xff));
                assertEquals(f.getName(), type, id >> 16 & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void loadingImageViewIndexesPickTheirAttrs() {
        int[] attrs = R.styleable.LoadingImageView;
        assertEquals(3, attrs.length);
        // Each index constant must pick its own attr, so a reordered array fails here.
        assertEquals(R.attr.circleCrop, attrs[R.styleable.LoadingImageView_circleCrop]);
        assertEquals(R.attr.imageAspectRatio, attrs[R.styleable.LoadingImageView_imageAspectRatio]);
        assertEquals(R.attr.imageAspectRatioAdjust, attrs[R.styleable.LoadingImageView_imageAspectRatioAdjust]);
    }
}
