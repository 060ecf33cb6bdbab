/*
 * Turns an okhttp Cookie into text and back with Java serialization. encode puts the cookie in a
 * transient field and serializes this object. The custom writeObject writes the cookie's fields in
 * a fixed order, and readObject reads them in that same order and rebuilds the cookie through
 * Cookie.Builder. decode then returns the rebuilt cookie. The bytes travel as lowercase hex, two
 * characters per byte. The field keeps the last cookie between calls, so an instance shares state
 * across threads that use it.
 */
package valrovik.com.provider.http.cookie.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * A cookie in a form that can be stored as text: encode() writes it as a hex string of its
 * serialized fields, decode() reads it back (null when the text is not a stored cookie).
 */
public class SerializableCookie implements Serializable {
    /**
     * Part of the stream; if it changes, earlier stored text fails to read, and decode returns
     * null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A session cookie is written with -1 in place of an expiry, and readObject then leaves the
     * expiry unset, so the cookie comes back as a session cookie.
     */
    private static final long NON_VALID_EXPIRES_AT = -1L;

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry its contents
     * instead.
     */
    private transient Cookie cookie;

    public String encode(Cookie cookie) {
        this.cookie = cookie;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            return null;
        }
        return toHex(byteArrayOutputStream.toByteArray());
    }

    public Cookie decode(String encodedCookie) {
        // Hex text of whole bytes always has an even length, so null and odd-length input are
        // rejected before parsing.
        if (encodedCookie == null || encodedCookie.length() % 2 != 0) {
            return null;
        }
        byte[] bytes;
        try {
            // A character outside hex digits makes parseInt throw, which yields null.
            bytes = fromHex(encodedCookie);
        } catch (NumberFormatException e) {
            return null;
        }
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // A stream holding another class fails the cast and yields null rather than a wrong
            // object.
            return ((SerializableCookie) objectInputStream.readObject()).cookie;
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masks the sign so a byte prints as 0 to 255: -1 becomes 255, or "ff", and 10 becomes
            // "a", padded to "0a".
            int value = element & 0xff;
            if (value < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair gives one byte: "0a" is 10, and "ff" is 255, which casts to -1.
            data[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return data;
    }

    /**
     * The order of these writes must match the reads in readObject exactly, or fields land in the
     * wrong place.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : NON_VALID_EXPIRES_AT);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder();
        builder.name((String) in.readObject());
        builder.value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != NON_VALID_EXPIRES_AT) {
            builder.expiresAt(expiresAt);
        }
        // The domain is held back until the host-only flag is read, because that flag picks the
        // builder method that applies it.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
