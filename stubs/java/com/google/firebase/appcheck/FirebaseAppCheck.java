// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck is not served here): it
// keeps the installed factory and attests nothing.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProviderFactory factory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the factory, unlike Firebase, which uses the installed factory to get App Check
     * tokens.
     */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
