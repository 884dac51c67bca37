/*
 * Binds a Client to a client-list row with the full name, a round avatar, a payment-status label
 * and a delimiter left out on the last row. A tap reports the row's adapter position to the
 * ClientInterface listener.
 */
package club.ralrobex.fitness.ui_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.Client
import club.ralrobex.fitness.databinding.ItemClientBinding
import club.ralrobex.fitness.model_listener.ClientInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

class ClientViewHolder(var binding: ItemClientBinding, private val listener: ClientInterface) : RecyclerView.ViewHolder(binding.root)
{
    fun bindData(client: Client, isLast: Boolean)
    {
        binding.clientName.text = client.getFullName()
        GraphicsTools.setAvatarCircle(client.photo, binding.clientAvatar)

        // isPaid is a nullable Boolean with three outcomes. Null hides the label, true shows the
        // paid text in cyan, and false shows the not-paid text in light gray.
        if (client.isPaid == null) {
            binding.payStatus.visibility = View.GONE
        } else {
            if (client.isPaid == true) {
                binding.payStatus.setTextColor(ResourceTools.getColor(R.color.cyan))
                binding.payStatus.setText(R.string.training_paid)
            } else {
                binding.payStatus.setTextColor(ResourceTools.getColor(R.color.light_gray))
                binding.payStatus.setText(R.string.training_not_paid)
            }

            binding.payStatus.visibility = View.VISIBLE
        }

        binding.delimiter.visibility = if (isLast) View.GONE else View.VISIBLE

        binding.item.setOnClickListener{ onClick() }
    }

    fun onClick()
    {
        listener.onGetClient(adapterPosition)
    }
}
