package club.ralrobex.fitness.ui_custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import club.ralrobex.fitness.databinding.CustomProfileActionBinding

/**
 * One action row (icon, title, button, delimiter) of the profile, contract and referral screens;
 * its texts and icons are set from code through binding.
 */
class ProfileActionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var binding: CustomProfileActionBinding? =
        CustomProfileActionBinding.inflate(LayoutInflater.from(context), this, true)
}
