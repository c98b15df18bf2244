// Stand-in for androidx.security:security-crypto-ktx, which no registry here serves.
// It gives Prefs its call `MasterKey(context)` in the shape of that library: a function
// named like the class, built on MasterKey.Builder of security-crypto. Importing
// androidx.security.crypto.MasterKey brings in the class and this function together.
@file:JvmName("MasterKeyKt")
package androidx.security.crypto

import android.content.Context

@Suppress("FunctionName")
fun MasterKey(
    context: Context,
    keyAlias: String = MasterKey.DEFAULT_MASTER_KEY_ALIAS,
    keyScheme: MasterKey.KeyScheme = MasterKey.KeyScheme.AES256_GCM,
): MasterKey = MasterKey.Builder(context, keyAlias)
    .setKeyScheme(keyScheme)
    .build()
