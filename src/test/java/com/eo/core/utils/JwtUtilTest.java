/*
 * Tests JwtUtil.loadLs against an AES-encrypted Base64 file written to a fixed path; each test
 * rewrites the file first, so neither depends on run order.
 */
package com.eo.core.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.crypto.SecureUtil;
import org.junit.Test;

import static org.junit.Assert.*;

public class JwtUtilTest {

    static final String KEY = "test-key-0123456";

    static void write(){
        // Duplicate key a and dateless b probe which entries the loader keeps.
        String text = "00-00-5E-00-53-01|00-00-5e-00-53-02;a=2020-01-01;b;a=2021-02-03";
        FileUtil.writeUtf8String(SecureUtil.aes(KEY.getBytes()).encryptBase64(text) , "/data/wwcz/LS");
    }

    @Test
    public void loadsDatesForForeignMacs(){
        write();
        JwtUtil.loadLs(KEY);
        assertFalse(JwtUtil.MAC_CHECK);
        // The later a date is expected to win.
        assertEquals(DateUtil.parse("2021-02-03") , JwtUtil.LS.get("a"));
        assertFalse(JwtUtil.LS.containsKey("b"));
    }

    @Test(expected = Exception.class)
    public void wrongKeyThrows(){
        write();
        JwtUtil.loadLs("other-key-654321");
    }

}
