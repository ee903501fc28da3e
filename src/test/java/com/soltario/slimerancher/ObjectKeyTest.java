/*
 * Checks that ObjectKey compares and hashes by the wrapped object, and that it writes that
 * object's text into a disk cache digest.
 */
package com.soltario.slimerancher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.cache.key.ObjectKey;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {

    @Test
    public void equalObjectsGiveEqualKeysAndTheDiskKeyIsTheObjectsText() throws Exception {
        ObjectKey key = new ObjectKey("picture-1");
        assertEquals(new ObjectKey("picture-1"), key);
        assertEquals(new ObjectKey("picture-1").hashCode(), key.hashCode());
        assertNotEquals(new ObjectKey("picture-2"), key);

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The key's input to the digest equals hashing the UTF-8 bytes of picture-1 alone.
        key.updateDiskCacheKey(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("picture-1".getBytes("UTF-8")), digest.digest());
    }
}
