package club.ralrobex.fitness.ui_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import club.ralrobex.fitness.data_entry.ClubZone
import club.ralrobex.fitness.databinding.ActivityScheduleFilterBinding
import club.ralrobex.fitness.databinding.ToolbarBinding
import club.ralrobex.fitness.model_listener.FilterClubZoneInterface
import club.ralrobex.fitness.model_listener.FilterTrainerInterface
import club.ralrobex.fitness.model_listener.FilterTrainingInterface
import club.ralrobex.fitness.model_presenter.ScheduleFilterPresenter
import club.ralrobex.fitness.model_rx.Rx
import club.ralrobex.fitness.ui_custom.CustomToolbarInterface

/**
 * Holds no filter state of its own. Every button, check and isChecked query is forwarded to the
 * presenter, which answers the list rows.
 */
class ScheduleFilterActivity :
    BaseActivity(),
    FilterTrainerInterface,
    FilterTrainingInterface,
    FilterClubZoneInterface,
    CustomToolbarInterface {

    val presenter by lazy { ScheduleFilterPresenter(this) }
    val binding by lazy { ActivityScheduleFilterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before setContentView. This works because the binding is inflated
        // lazily on first access, here.
        with(binding) {
            // назначаем реакции на нажатия кнопок
            buttonClub.setOnClickListener {
                // переходим на слои клубов
                scheduleType.isChecked = false
            }
            // The scheduleType toggle is the only state these two buttons change: true shows
            // trainers, false shows clubs.
            buttonTrainer.setOnClickListener {
                // переходим на слои тренеров
                scheduleType.isChecked = true
            }
            clearTimeRangeButton.setOnClickListener {
                // сброс границ выбора по времени суток
                presenter.onClearTimeRange()
            }
            clearClubsButton.setOnClickListener {
                // сброс выбранных клубов и зон
                presenter.onClearClubs()
            }
            selectClubsButton.setOnClickListener {
                // выбрать все клубы и зоны
                presenter.onSelectClubs()
            }
            clearTrainingsButton.setOnClickListener {
                // сброс выбранных тренировочных направлений
                presenter.onClearTrainings()
            }
            selectTrainingsButton.setOnClickListener {
                // выбрать все тренировочные направления
                presenter.onSelectTrainings()
            }
            clearTrainersButton.setOnClickListener {
                // сброс выбранных тренеров
                presenter.onClearTrainers()
            }
            selectTrainersButton.setOnClickListener {
                // выбрать всех тренеров
                presenter.onSelectTrainers()
            }
            applyButton.setOnClickListener {
                // применение фильтра
                presenter.onApplyClick()
            }
        }
        setContentView(binding.root)
    }

    /**
     * Runs on every start, so init repeats each time the screen comes back from the background,
     * not only once.
     */
    override fun onStart() {
        super.onStart()
        // инициализируем презентер
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Fires both on gaining and on losing focus, so the list jumps back to the top after every
     * dialog or window change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // прокручиваем список вверх
        binding.nestedScroll.scrollTo(0, 0)
    }

    override fun onCheckedTraining(name: String, checked: Boolean) {
        // поставили или сняли галку с тренировки или направления
        presenter.onCheckedTraining(name, checked)
    }

    override fun isCheckedTraining(name: String): Boolean {
        // проверяем, установлена ли галка с тренировки или направления
        return presenter.isCheckedTraining(name)
    }

    override fun onCheckedTrainer(name: String, checked: Boolean) {
        // поставили или сняли галку с тренера
        presenter.onCheckedTrainer(name, checked)
    }

    override fun isCheckedTrainer(name: String): Boolean {
        // проверяем, установлена ли галка с тренера
        return presenter.isCheckedTrainer(name)
    }

    override fun getCustomToolbar(): View {
        // передаем нашу панель инструментов
        return ToolbarBinding.inflate(LayoutInflater.from(this)).root
    }

    /**
     * Does not call super, so the screen closes only if the presenter finishes it.
     */
    override fun onBackPressed() {
        presenter.onBackPressed() // возврат обрабатывает презентер
    }

    /**
     * javaClass.name is the fully qualified class name, so every instance of this screen shares
     * one disposal key.
     */
    override fun onDestroy() {
        super.onDestroy()
        // завершаем все работы
        Rx.dispose(javaClass.name)
    }

    override fun onCheckedClub(club: ClubZone, checked: Boolean) {
        // поставили или сняли галку с клуба
        presenter.onCheckedClub(club, checked)
    }

    override fun onCheckedZone(zone: ClubZone, checked: Boolean) {
        // поставили или сняли галку с зоны клуба
        presenter.onCheckedZone(zone, checked)
    }

    override fun onExpandClub(club: ClubZone, expand: Boolean) {
        // меняем видимость зон клуба
        presenter.onExpandClub(club, expand)
    }

    override fun isCheckedClub(club: ClubZone): Boolean {
        // проверяем, установлена ли галка с клуба
        return presenter.isCheckedClub(club)
    }

    override fun isCheckedZone(zone: ClubZone): Boolean {
        // проверяем, установлена ли галка с зоны клуба
        return presenter.isCheckedZone(zone)
    }

}
