package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.Training

import io.reactivex.rxjava3.functions.Predicate

/** A trainer's group training that waits for the trainer's answer (the schedule badge counts them). */
class TrainerTrainingFilter : Predicate<Training> {
    override fun test(training: Training): Boolean = training.isGroupTraining && training.trainerAccepted == null
}
