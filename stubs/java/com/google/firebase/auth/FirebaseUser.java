// Stand-in for Firebase Authentication's FirebaseUser (see FirebaseAuth.java): a phone user whose
// ID token is a JWT-shaped text with the claims sub and phone_number (not signed).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        // The uid depends only on the number, so the same number always gives the same 32 hex
        // characters; Firebase assigns uids itself.
        return UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + getUid() + "\",\"phone_number\":\"" + phoneNumber + "\"}";
        return Tasks.forResult(new GetTokenResult(b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
            + "." + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "."));
    }
}
