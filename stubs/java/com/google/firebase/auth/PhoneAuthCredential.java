// Stand-in for Firebase Authentication's PhoneAuthCredential (see FirebaseAuth.java).
package com.google.firebase.auth;

/**
 * Unlike Firebase's own class, this stub does not extend AuthCredential.
 */
public class PhoneAuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
