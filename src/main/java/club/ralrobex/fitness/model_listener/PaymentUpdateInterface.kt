package club.ralrobex.fitness.model_listener

/** A payment tab told when its screen's payment data has been loaded again. */
interface PaymentUpdateInterface {
    fun updatePaymentData()
}
