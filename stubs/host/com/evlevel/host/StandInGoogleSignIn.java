/*
 * Stand-in for Google sign-in (Play services' sign-in screen, account store and OAuth tokens), for one local account.
 *
 * Robolectric shadows of the play-services-auth members the app calls that would reach Play services, and of
 * GoogleAccountCredential's token call; src/test/resources/robolectric.properties registers them. answerSignIn(activity)
 * plays the sign-in screen: it answers the activity's pending sign-in request by signing the local account in and
 * handing the result back to onActivityResult, as a user choosing the account. The signed-in account and its token
 * are kept in the app's preferences, so they outlive the activity and start empty in every test.
 */
package com.evlevel.host;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

public class StandInGoogleSignIn {
    public static final Account ACCOUNT = new Account("user@localhost", "com.google");
    static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("StandInGoogleSignIn", Context.MODE_PRIVATE);
    }

    static Account signedIn() {
        String name = store().getString("account", null);
        return name == null ? null : new Account(name, ACCOUNT.type);
    }

    static void signOut() {
        store().edit().clear().commit();
    }

    /** The sign-in screen: answers the activity's pending sign-in request with the local account. */
    public static void answerSignIn(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !SIGN_IN.equals(request.intent.getAction())) return;
        store().edit().putString("account", ACCOUNT.name).putString("token", UUID.randomUUID().toString()).commit();
        Intent result = new Intent().putExtra("authAccount", ACCOUNT.name);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    @Implements(value = GoogleSignIn.class, isInAndroidSdk = false)
    public static class ShadowGoogleSignIn {
        @Implementation
        public static GoogleSignInAccount getLastSignedInAccount(Context context) {
            Account account = signedIn();
            return account == null ? null : GoogleSignInAccount.fromAccount(account);
        }

        @Implementation
        public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
            Account account = signedIn();
            if (data == null || account == null || !account.name.equals(data.getStringExtra("authAccount")))
                return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
            return Tasks.forResult(GoogleSignInAccount.fromAccount(account));
        }
    }

    @Implements(value = GoogleSignInClient.class, isInAndroidSdk = false)
    public static class ShadowGoogleSignInClient {
        @Implementation
        public Intent getSignInIntent() {
            return new Intent(SIGN_IN);
        }

        @Implementation
        public Task<Void> signOut() {
            StandInGoogleSignIn.signOut();
            return Tasks.forResult(null);
        }

        @Implementation
        public Task<Void> revokeAccess() {
            StandInGoogleSignIn.signOut();
            return Tasks.forResult(null);
        }
    }

    @Implements(value = GoogleAccountCredential.class, isInAndroidSdk = false)
    public static class ShadowGoogleAccountCredential {
        @RealObject GoogleAccountCredential credential;

        /** The OAuth token of the signed-in account, for the account the credential acts for. */
        @Implementation
        public String getToken() throws GoogleAuthException {
            Account account = signedIn();
            if (account == null || !account.equals(credential.getSelectedAccount()))
                throw new GoogleAuthException("not signed in: " + credential.getSelectedAccountName());
            return store().getString("token", null);
        }
    }
}
