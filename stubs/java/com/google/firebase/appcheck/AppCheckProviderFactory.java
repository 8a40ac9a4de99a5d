// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck is not served here): the
// type the app installs a provider factory of.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
