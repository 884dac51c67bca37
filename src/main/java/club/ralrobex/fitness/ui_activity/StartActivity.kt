package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.View

import club.ralrobex.fitness.databinding.ActivityStartBinding
import club.ralrobex.fitness.model_presenter.StartPresenter
import club.ralrobex.fitness.model_rx.Rx

class StartActivity : BaseActivity() {

    // инициализация-заготовка наших зависимостей
    val presenter by lazy { StartPresenter(this) }
    val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }

    /**
     * Only the auto-login branch of onStart sets this, and nothing in this class sets it back to
     * false.
     */
    var firstStart = false // отмечает запуск с автоматическим входом

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // по умолчанию скрываем промежуточный слой, пока не определим необходимость автоматического входа
        with(binding) {
            container.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission names are not passed on. The presenter gets only the request code and the
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // передаем результаты запроса разрешений презентеру
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * setContentView is called here rather than in onCreate. The layout is attached again on every
     * start, after its visibility is decided.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
        // проверяем настройку автоматического входа
        val autoLogin = pref.getBoolean("autoLogin", false)
        // A missing preference counts as false and shows the login layer. firstStart is set after
        // onLogin returns, so onLogin still sees the earlier value.
        if (autoLogin) {
            with(binding) {
                // скрываем наш промежуточный слой
                container.visibility = View.GONE
            }
            // и сразу высылаем запрос на авторизацию
            presenter.onLogin()
            // отмечаем, что это запрос вслед за автоматическим входом
            firstStart = true
        } else {
            with(binding) {
                // делаем видимым наш промежуточный слой
                container.visibility = View.VISIBLE
                loginButton.setOnClickListener {
                    // по клику на логин начинаем сразу авторизацию
                    presenter.onLogin()
                }
            }
        }
        // внедряем наш слой экрана
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // завершаем все работы
        Rx.dispose(javaClass.name)
    }

}
