package club.ralrobex.fitness.service_storage

/**
 * Marks a store kept in the app's SharedPreferences.
 */
interface SharedInterface
