/*
 * Sets the language to Russian before any activity starts, then walks the landing pages, the main
 * tabs, the sub-screens and the dialogs, checking each one for its Russian texts. shows compares
 * expected strings against all the texts collected from a view. dialogShows finds a dialog by tag,
 * checks it, and closes it through its decline button before the next screen is opened.
 */
package it.blueline

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import it.blueline.landing.LandingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Once the language is Russian, every screen and dialog shows its texts in Russian. */
class TranslationTest : HostTest() {
    /**
     * The collected texts are also the failure message, so a failure lists what the screen
     * actually showed.
     */
    private fun shows(view: View, vararg expected: String) = assertTrue(texts(view).toString(), texts(view).containsAll(expected.toList()))

    private fun dialogShows(activity: FragmentActivity, tag: String, vararg expected: String) {
        val dialog = dialog(activity, tag)
        shows(dialog.window!!.decorView, *expected)
        // Closing through decline returns to the screen below for the next click.
        click(dialog.findViewById(R.id.decline_view))
    }

    @Test
    fun everyScreenAndDialogInRussian() {
        // Set before the first activity is built, so the landing screen already comes up in
        // Russian.
        Prefs.language = "ru"
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        shows(landing.window.decorView, "Добро пожаловать! Нажмите, чтобы продолжить")
        click(landing, R.id.start_text)
        shows(landing.window.decorView, "Имя пользователя", "Пароль", "Запомнить меня", "Забыли пароль?", "Войти", "Первый вход")
        click(landing, R.id.restore_password)
        shows(landing.window.decorView, "Восстановление пароля", "Введите e-mail, чтобы получить новый пароль.", "Отправить пароль")
        // The server doesn't allow this e-mail, so the result page shows its refusal text.
        find<EditText>(landing, R.id.email_input).setText("nobody@example.com")
        click(landing, R.id.apply_button)
        waitFor("the result page") { at(landing) == R.id.nav_result }
        shows(landing.window.decorView, "Упс!", "Этот e-mail не разрешён.", "Попробовать снова")

        signIn()
        val main = startMain()
        shows(main.window.decorView, "Вход", "Выход", "Болезнь", "Отпуска и отгулы", "Смены", "Главная", "Сообщения", "Настройки")
        val gps = shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // With GPS off the enter tap opens GpsDialog; after GPS is turned on, the same tap opens
        // CheckInDialog.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        click(main, R.id.enter_layout)
        dialogShows(main, "GpsDialog", "Включите GPS, чтобы отметить присутствие.", "Отмена", "Включить")
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(main, R.id.enter_layout)
        dialogShows(main, "CheckInDialog", "Подтвердите вход в", "Вход")

        open(main, R.id.dots_image)
        shows(screen(main).requireView(), "Назад", "Текущая неделя")
        click(main, R.id.back_image)
        open(main, R.id.illness_layout)
        shows(screen(main).requireView(), "Добавить")
        click(main, R.id.fab)
        dialogShows(main, "NewIllnessDialog", "С дд/мм/гггг", "По дд/мм/гггг", "Больничный лист", "Заметка", "Отправить")
        // Back from the illness screen, so the vacation screen can be opened from home next.
        click(main, R.id.back_image)
        open(main, R.id.vacation_layout)
        click(main, R.id.fab)
        dialogShows(main, "NewVacationDialog", "Отпуск", "Отгул", "С дд/мм/гггг", "По дд/мм/гггг")

        tab(main, R.id.nav_settings)
        shows(screen(main).requireView(), "Версия 1.2", "Авторы", "Сменить пароль", "Язык: русский", "Напоминания", "Выйти")
        click(main, R.id.change_password_layout)
        dialogShows(main, "ChangePasswordDialog", "Новый пароль", "Повторите пароль", "Сменить пароль")
        click(main, R.id.notifications_layout)
        click(main, R.id.fab)
        dialogShows(main, "NotificationDialog", "--:--", "Новое напоминание", "Отправить")
    }
}
