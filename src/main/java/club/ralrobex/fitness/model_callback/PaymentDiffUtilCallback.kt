/*
 * Payments are diffed by whole-object equals through CustomDiffUtilCallback.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Payment

class PaymentDiffUtilCallback : CustomDiffUtilCallback<Payment>()
