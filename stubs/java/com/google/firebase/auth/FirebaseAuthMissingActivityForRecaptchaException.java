// Stand-in for Firebase Authentication's FirebaseAuthMissingActivityForRecaptchaException (see FirebaseAuth.java).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthMissingActivityForRecaptchaException extends FirebaseException {
    public FirebaseAuthMissingActivityForRecaptchaException() {
        super("An activity is needed for the reCAPTCHA flow of phone verification.");
    }
}
