/*
 * Backs a CardRepeatChangeDialog: a yes answer goes to the listener's onChangeCard without
 * dismissing here, while a no answer only dismisses the dialog.
 */
package club.ralrobex.fitness.model_presenter

import club.ralrobex.fitness.model_listener.CardInterface
import club.ralrobex.fitness.ui_dialog.CardRepeatChangeDialog

class CardRepeatChangePresenter
{
    lateinit var fragment         : CardRepeatChangeDialog
    lateinit var listener         : CardInterface

    constructor(fragment: CardRepeatChangeDialog, listener: CardInterface)
    {
        this.fragment =      fragment
        this.listener = listener
    }

    fun onYes()
    {
        listener.onChangeCard()
    }

    fun onNo()
    {
        fragment.dismiss()
    }
}
