/*
 * A host implements this to receive a new password to apply.
 */
package it.blueline.main.settings

interface SettingsView {
    fun changePassword(newPassword: String)
}
