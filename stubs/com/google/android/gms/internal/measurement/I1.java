// A class of merged statics under a Play services name; kind 10 is the app's PKCE pair for OAuth:
// o is the code verifier and p its S256 code challenge.
package com.google.android.gms.internal.measurement;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class I1 {
    public static I1 r;

    public final Object o;
    public final Object p;

    /**
     * kind is ignored: every instance makes a new verifier and challenge.
     */
    public I1(int kind) {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String verifier = Base64.encodeToString(bytes, flags);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            o = verifier;
            p = Base64.encodeToString(digest, flags);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
