/*
 * Lazily creates one Room database named homelady_db and hands the same instance to every caller.
 */
package com.webapp.homelady.db

import android.content.Context

import androidx.room.Room

/** Builds the app's one Room database (the committed AppDatabase_Impl) on first use. */
object DatabaseProvider {
    @Volatile
    private var database: AppDatabase? = null

    /**
     * Double-checked locking. The volatile read skips the lock once the database exists, and the
     * second check inside the lock stops two threads from building two databases. Using the
     * application context keeps an activity from being held.
     */
    fun getDatabase(context: Context): AppDatabase = database ?: synchronized(this) {
        database ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "homelady_db")
            .build().also { database = it }
    }
}
