// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here):
// only the members the app calls. Phone sign-in checks the code against the verification that
// PhoneAuthProvider started; Google's sign-in service itself is not rebuilt.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private String languageCode;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /** Signs in the number of the verification when the credential carries that verification's code. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = PhoneAuthProvider.SENT.get(credential.verificationId);
        if (sent == null || !sent[1].equals(credential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid."));
        }
        FirebaseUser user = new FirebaseUser(sent[0]);
        return Tasks.forResult(() -> user);
    }

    /**
     * Does nothing in this stub, which keeps no signed-in user; Firebase clears its current user.
     */
    public void signOut() {
    }
}
