// Stand-in for the service by whose manifest meta-data androidx.credentials finds the sign-in
// provider (see CredentialProviderPlayServicesImpl.java); it is never bound.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
