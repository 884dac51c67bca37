/*
 * Declares an empty class with no members or behavior of its own.
 */
package club.ralrobex.fitness.data_entry

class `Activation$$ExternalSyntheticBackport0`
