package club.ralrobex.fitness.model_listener

/** The answer of TrainerBlockBuyDialog: buy the block of trainings of that trainer service. */
interface TrainerBlockInterface {
    fun onBuyServiceBlock(serviceToTrainerId: Int)
}
