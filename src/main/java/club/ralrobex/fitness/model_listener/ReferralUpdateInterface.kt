package club.ralrobex.fitness.model_listener

/** A referral program tab told when the program's data has been loaded again. */
interface ReferralUpdateInterface {
    fun updateReferralData()
}
