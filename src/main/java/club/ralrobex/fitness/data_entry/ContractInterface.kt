package club.ralrobex.fitness.data_entry

/**
 * Marks the contract kinds a client holds: main contracts, services and freezes.
 */
interface ContractInterface
