package com.talmetec;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A field of a {@link Codable}: its type, id and name. The name is stored as AES/ECB hex and decoded with the key.
 */
public class FieldDescriptor {
    public final String encodedName;
    public final byte type;
    public final short id;
    private final String key;
    private String name;

    public FieldDescriptor(String encodedName, byte type, short id, String key) {
        this.encodedName = encodedName;
        this.type = type;
        this.id = id;
        this.key = key;
    }

    /** The decoded name; without a key (or when it does not decode) the encoded hex is the name. */
    public String getName() {
        if (name == null) {
            name = encodedName;
            if (key != null && encodedName.length() % 32 == 0) {
                try {
                    byte[] data = new byte[encodedName.length() / 2];
                    for (int i = 0; i < data.length; i++) {
                        data[i] = (byte) Integer.parseInt(encodedName.substring(i * 2, i * 2 + 2), 16);
                    }
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES"));
                    name = new String(cipher.doFinal(data), Charset.forName("UTF-8"));
                } catch (Exception e) {
                    name = encodedName;
                }
            }
        }
        return name;
    }
}
