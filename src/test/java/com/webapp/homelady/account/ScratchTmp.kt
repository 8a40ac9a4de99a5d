package com.webapp.homelady.account

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTmp {
    @Test
    fun scratch() {
        CredentialProviderPlayServicesImpl.account = arrayOf("a@b.c", "A", "B")
        val act = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val r = runBlocking { CredentialManager.create(act).getCredential(act, GetCredentialRequest.Builder().addCredentialOption(GetSignInWithGoogleOption.Builder("x").build()).build()) }
        println("TOKEN " + r.credential.type + " " + GoogleIdTokenCredential.createFrom(r.credential.data).idToken)
    }
}
