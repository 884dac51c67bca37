/*
 * Notifications are compared by equals for both the item and contents checks.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.Notification

class NotificationDiffUtilCallback : CustomDiffUtilCallback<Notification>()
