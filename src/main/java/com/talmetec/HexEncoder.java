package com.talmetec;

public class HexEncoder {

    public static String toHexString(byte[] bytes, boolean uppercase) {
        String digits = uppercase ? "0123456789ABCDEF" : "0123456789abcdef";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits.charAt((b >> 4) & 0xf)).append(digits.charAt(b & 0xf));
        }
        return sb.toString();
    }
}
