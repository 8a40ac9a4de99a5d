// Stand-in for Firebase Authentication's FirebaseAuthInvalidCredentialsException (see FirebaseAuth.java).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        // Drops the error code and extends FirebaseException directly, unlike Firebase's class,
        // which keeps the code for getErrorCode.
        super(detailMessage);
    }
}
