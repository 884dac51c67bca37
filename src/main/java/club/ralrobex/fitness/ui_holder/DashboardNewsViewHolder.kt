/*
 * Binds a news item to a dashboard card that shows its title, its body and either a remote image
 * or the fallback world drawable. Tapping the card opens the item and the delete control removes
 * it. Both go through the listener with the position read at click time.
 */
package club.ralrobex.fitness.ui_holder

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.News
import club.ralrobex.fitness.databinding.ItemDashboardNewsBinding
import club.ralrobex.fitness.model_listener.NewsInterface
import club.ralrobex.fitness.tools.GraphicsTools
import club.ralrobex.fitness.tools.ResourceTools

class DashboardNewsViewHolder (var binding: ItemDashboardNewsBinding, private val listener : NewsInterface): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    fun bindData(news : News) {
        binding.newsTitle.text = news.title
        binding.newsSubtitle.text = news.body

        binding.deleteNews.setOnClickListener {
            listener.onDeleteNews(adapterPosition)
        }

        // With no image URL the source is cleared to transparent so a recycled card drops its old
        // picture, and the world drawable shows as a white-tinted background instead.
        if (news.imageUrl.isNullOrEmpty()) {
            binding.newsImage.setImageResource(android.R.color.transparent)

            binding.newsImage.background = ResourceTools.getDrawable(R.drawable.world)
            binding.newsImage.backgroundTintList = ColorStateList.valueOf(ResourceTools.getColor(R.color.white))
        } else
            GraphicsTools.setImage(news.imageUrl, binding.newsImage)

        binding.root.setOnClickListener(this)
    }

    /**
     * adapterPosition is read at tap time, so it reflects any moves since binding.
     */
    override fun onClick(view: View) {
        listener.onGetNews(adapterPosition)
    }
}
