// Stand-in for Firebase Authentication's PhoneAuthProvider (see FirebaseAuth.java). The SMS service
// is not here: a run sets the code that the next SMS carries (smsCode), and whether the device reads
// it itself (autoRetrieval, which ends in onVerificationCompleted instead of onCodeSent).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    public static String smsCode = "123456";
    public static boolean autoRetrieval = false;
    /** verification id -> {phone number, code sent} */
    static final Map<String, String[]> SENT = new HashMap<>();

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (options.phoneNumber == null || !options.phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
                callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect. Please enter the phone number in the E.164 format."));
            } else if (options.activity == null) {
                callbacks.onVerificationFailed(new FirebaseAuthMissingActivityForRecaptchaException());
            } else {
                String verificationId = UUID.randomUUID().toString();
                SENT.put(verificationId, new String[] {options.phoneNumber, smsCode});
                if (autoRetrieval) {
                    callbacks.onVerificationCompleted(getCredential(verificationId, smsCode));
                } else {
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                }
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    /**
     * Lacks onCodeAutoRetrievalTimeOut, which Firebase calls when the timeout runs out; no timeout
     * fires in this stub.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
