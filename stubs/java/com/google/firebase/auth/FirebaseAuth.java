// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here):
// only the members the app calls. Google's sign-in service itself is not rebuilt.
package com.google.firebase.auth;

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

    public void signOut() {
    }
}
