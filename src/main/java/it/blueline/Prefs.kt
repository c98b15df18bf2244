/*
 * Keeps the app's settings, session and saved notifications in one encrypted shared-preferences
 * store, which init must open before any property is used. Login fills the session fields, and
 * only this object can set them. Notifications are stored as a string set of "id^title^time"
 * entries and read back as sorted Notification objects. Each save or removal rewrites the whole
 * set.
 */
package it.blueline

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import it.blueline.api.models.LoginResponse
import it.blueline.models.Notification
import java.security.SecureRandom
import java.util.Locale

object Prefs {

    /**
     * Opened by init; any property use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // Both keys and values are encrypted with a MasterKey, so the file can only be read
        // through this store.
        prefs = EncryptedSharedPreferences.create(
            context,
            "local_preferences",
            MasterKey(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Builds a context whose configuration uses the stored language and also makes it the process
     * default locale, e.g. "ro" when none was saved.
     */
    fun updateBaseContextLocale(context: Context): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        // getting context with updated config
        return context.createConfigurationContext(configuration)
    }

    var isFirstLaunch: Boolean
        get() = prefs.getBoolean("firstLaunch", true)
        set(firstLaunch) {
            prefs.edit().putBoolean("firstLaunch", firstLaunch).apply()
        }

    /**
     * Empty when no one is logged in; the setter is private, so only login and logout change it.
     */
    var userToken: String
        get() = prefs.getString("userToken", "")!!
        private set(userToken) {
            prefs.edit().putString("userToken", userToken).apply()
        }

    var login: String
        get() = prefs.getString("login", "")!!
        private set(login) {
            prefs.edit().putString("login", login).apply()
        }

    var password: String
        get() = prefs.getString("password", "")!!
        private set(password) {
            prefs.edit().putString("password", password).apply()
        }

    var userName: String
        get() = prefs.getString("userName", "")!!
        private set(userName) {
            prefs.edit().putString("userName", userName).apply()
        }

    var userSurname: String
        get() = prefs.getString("userSurname", "")!!
        private set(userSurname) {
            prefs.edit().putString("userSurname", userSurname).apply()
        }

    var isRememberLogin: Boolean
        get() = prefs.getBoolean("rememberLogin", false)
        private set(rememberLogin) {
            prefs.edit().putBoolean("rememberLogin", rememberLogin).apply()
        }

    var notificationToken: String
        get() = prefs.getString("notificationToken", "")!!
        set(token) {
            prefs.edit().putString("notificationToken", token).apply()
        }

    var language: String
        get() = prefs.getString("lang", "ro")!!
        set(lang) {
            prefs.edit().putString("lang", lang).apply()
        }

    private var notifications: MutableList<String>
        get() = prefs.getStringSet("notifications", emptySet())!!.toMutableList()
        set(notifications) {
            prefs.edit().putStringSet("notifications", notifications.toSet()).apply()
        }

    /**
     * Clears only the token and the names; login, password and the remember flag stay stored.
     */
    fun logout() {
        userToken = ""
        userName = ""
        userSurname = ""
    }

    /**
     * Pads the password with 11 random characters before it and 7 after, so a 5-character password
     * becomes 23 characters.
     */
    fun getPasswordHidden(password: String): String {
        return randomString(11) + password + randomString(7)
    }

    /**
     * Each character is drawn by SecureRandom from the 62 letters and digits; require throws
     * IllegalArgumentException when len is below 1.
     */
    private fun randomString(len: Int): String {
        val symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
        val random = SecureRandom()
        require(len >= 1)
        val buf = CharArray(len)
        for (idx in buf.indices)
            buf[idx] = symbols[random.nextInt(symbols.size)]
        return String(buf)
    }

    fun login(data: LoginResponse.Data, login: String, password: String, rememberMe: Boolean) {
        userToken = data.token
        this.login = login
        this.password = password
        userName = data.name
        userSurname = data.surname
        isRememberLogin = rememberMe
    }

    /**
     * Splits each entry at its first and last "^", so "3^Shift^08:00" gives id 3, title "Shift"
     * and time "08:00". A "^" inside the title survives, but one inside the time does not. Sorting
     * by id restores an order the set does not keep.
     */
    val notificationList: List<Notification> get() {
        return notifications
            .map { x ->
                val separator1 = x.indexOf("^")
                val separator2 = x.lastIndexOf("^")
                Notification(
                    x.substring(0, separator1).toInt(),
                    x.substring(separator1 + 1, separator2),
                    x.substring(separator2 + 1)
                )
            }
            .sortedBy { x -> x.id }
    }

    /**
     * With an id of 0 or more, updates the stored entry with that id and returns it; if none
     * matches, nothing changes and a no-argument Notification is returned. A negative id adds a
     * new entry. A blank title becomes pattern formatted with the id plus 1, e.g. id 2 gives 3.
     */
    fun saveNotification(id: Int, title: String, time: String, pattern: String): Notification {
        val list = notifications

        var notification = Notification()
        if (id >= 0) {
            for(i in 0 until list.size) {
                if (list[i].startsWith("$id^")) {
                    val fixedTitle = if (title.isBlank()) String.format(pattern, id + 1) else title
                    notification = Notification(id, fixedTitle, time)
                    list[i] = "$id^$fixedTitle^$time"
                    break
                }
            }
        } else {
            // A new entry takes the id after the highest one, e.g. ids 0, 1 and 2 give id 3, so an id
            // freed by a removal is never shared.
            val newId = (list.maxOfOrNull { it.substringBefore("^").toInt() } ?: -1) + 1
            val fixedTitle = if (title.isBlank()) String.format(pattern, newId + 1) else title
            notification = Notification(newId, fixedTitle, time)
            list.add("$newId^$fixedTitle^$time")
        }

        notifications = list
        return notification
    }

    fun removeNotification(id: Int) {
        val list = notifications

        for (x in list) {
            if (x.substring(0, x.indexOf("^")).toInt() == id) {
                // Breaking right after the removal ends the loop before it would step through the
                // changed list.
                list.remove(x)
                break
            }
        }

        notifications = list
    }
}
