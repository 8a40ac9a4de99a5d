/*
 * Holds one OkHttp client with a 60-second read timeout; Kotlin and Java callers both reach the
 * same instance.
 */
package com.webapp.homelady

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

/** The one OkHttp client of the app's multipart requests; callers use both `client` and `getClient()`. */
object ApiClient {
    @get:JvmName("client")
    val client: OkHttpClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

    @JvmStatic
    fun getClient(): OkHttpClient = client
}
