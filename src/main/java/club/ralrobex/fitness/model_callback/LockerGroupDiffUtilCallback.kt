/*
 * Locker groups are diffed by equals, inheriting both comparisons unchanged.
 */
package club.ralrobex.fitness.model_callback

import club.ralrobex.fitness.data_entry.LockerGroup

class LockerGroupDiffUtilCallback : CustomDiffUtilCallback<LockerGroup>()
