package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.data_entry.FreezeOptions
import club.ralrobex.fitness.model_listener.ContractFreezeInterface
import club.ralrobex.fitness.ui_dialog.ContractFreezeCalendarDialog

/** The freeze calendar's state: the allowed day counts (options) and who gets the chosen dates. */
class ContractFreezeCalendarPresenter(val dialog: ContractFreezeCalendarDialog,
                                      val listener: ContractFreezeInterface,
                                      val options: FreezeOptions)
