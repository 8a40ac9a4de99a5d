// Stand-in for Google's sign-in service behind androidx.credentials (credentials-play-services-auth
// and Google Play services are not here). androidx.credentials finds it as it finds that library's
// provider: by the meta-data of the CredentialProviderMetadataHolder service in the manifest. It
// answers a request with a Google ID token for the Google account that a run sets (account); the
// token is JWT-shaped with the claims sub, email, given_name and family_name (not signed).
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    /** The Google account chosen on the device: {e-mail, given name, family name}; null: none. */
    public static String[] account;

    public CredentialProviderPlayServicesImpl(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true here, whereas the library's answer depends on Google Play services being
        // available on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String[] a = account;
        executor.execute(() -> {
            if (a == null) {
                callback.onError(new NoCredentialException("No Google account on this device"));
                return;
            }
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // A name-based UUID of the e-mail, so the same e-mail always gets the same sub; Google
            // puts the account's own ID in sub.
            String sub = UUID.nameUUIDFromBytes(a[0].getBytes(StandardCharsets.UTF_8)).toString();
            String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + a[0] + "\",\"given_name\":\"" + a[1]
                + "\",\"family_name\":\"" + a[2] + "\"}";
            String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
            callback.onResult(new GetCredentialResponse(new GoogleIdTokenCredential.Builder().setId(a[0])
                .setIdToken(idToken).setGivenName(a[1]).setFamilyName(a[2]).setDisplayName(a[1] + " " + a[2]).build()));
        });
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        // Every create fails here, whereas the library can save passwords and passkeys.
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("not offered")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // Reports success without clearing any state.
        executor.execute(() -> callback.onResult(null));
    }
}
