package club.ralrobex.fitness.model_listener

import android.widget.LinearLayout

/** A payment list whose rows expand to show the payment's items. */
interface PaymentInterface {
    fun onGetPayment(position: Int, isExpanded: Boolean, details: LinearLayout, type: Int)
}
