package it.blueline

import com.google.firebase.FirebaseApp
import it.blueline.host.FakeAndroidKeyStore

/**
 * The host's part: Robolectric runs this in place of BluelineHRApplication. It does what a phone
 * does before the app starts and Robolectric doesn't (the device's key store; Firebase's own start
 * from the google_* strings, which FirebaseInitProvider does on a phone), then the app's onCreate.
 */
class TestBluelineHRApplication : BluelineHRApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
