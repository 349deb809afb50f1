/*
 * Custom toolbar that inflates its layout into itself and exposes the resulting binding publicly.
 * Each button setter makes one control visible and attaches the given click callback to it.
 * hideAllIcons hides ten controls at once, so calling it first and then the chosen setters gives a
 * toolbar showing just those controls. The title, subtitle and background setters write straight
 * into the same binding.
 */
package com.tech.bazaar.shipper.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import app.databinding2.VehicleInfoBinding

class BazaarToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {

    /**
     * Public, so code outside this class can reach any view in the toolbar layout.
     */
    var binding: VehicleInfoBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout rather
        // than replacing it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_toolbar, this, true
        )

        // Writes a fixed version label at construction; this class sets that text nowhere else.
        binding.vehicleNumberText.text = "v9.40.5"
    }

    /**
     * The filter indicator (binding.active) is not among the views hidden here;
     * setFilterButtonActive controls it separately.
     */
    fun hideAllIcons() {
        ViewUtils.hideView(binding.back)
        ViewUtils.hideView(binding.title)
        ViewUtils.hideView(binding.subTitle)
        ViewUtils.hideView(binding.toolbarMenu)
        ViewUtils.hideView(binding.toolbarCancel)
        ViewUtils.hideView(binding.toolbarOff)
        ViewUtils.hideView(binding.toolbarPrint)
        ViewUtils.hideView(binding.toolbarReload)
        ViewUtils.hideView(binding.chatButton)
        ViewUtils.hideView(binding.filterButton)
    }

    fun setBackButton(onClickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.back)
        binding.back.setOnClickListener {
            onClickListener(it)
        }

    }

    /**
     * Unlike the other setters, this does not show the title, so after hideAllIcons it stays
     * hidden until setTitle is called.
     */
    fun setTitleClickListener(onClickListener: ((View) -> Unit)) {
        binding.title.setOnClickListener {
            onClickListener(it)
        }
    }

    fun setFilterButton(onClickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.filterButton)
        binding.filterButton.setOnClickListener {
            onClickListener(it)
        }
    }

    /**
     * Toggles only the indicator, whether or not the filter button itself is visible.
     */
    fun setFilterButtonActive(active: Boolean) {
        if (active) {
            ViewUtils.showView(binding.active)
        } else {
            ViewUtils.hideView(binding.active)
        }

    }

    fun setTitle(text: String) {
        ViewUtils.showView(binding.title)
        binding.title.text = text
    }

    fun setSubTitle(text: String) {
        ViewUtils.showView(binding.subTitle)
        binding.subTitle.text = text
    }

    fun setReloadButton(onClickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.toolbarReload)
        binding.toolbarReload.setOnClickListener {
            onClickListener(it)
        }

    }

    fun setCancelButton(onClickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.toolbarCancel)
        binding.toolbarCancel.setOnClickListener {
            onClickListener(it)
        }

    }

    fun setPrintButton(clickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.toolbarPrint)
        binding.toolbarPrint.setOnClickListener {
            clickListener(it)
        }

    }

    fun setOffButton(clickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.toolbarOff)
        binding.toolbarOff.setOnClickListener {
            clickListener(it)
        }

    }

    fun setChatButton(clickListener: ((View) -> Unit)) {
        ViewUtils.showView(binding.chatButton)
        binding.chatButton.setOnClickListener {
            clickListener(it)
        }
    }

    /**
     * Overloads accept either a ready drawable or a drawable resource id; both replace the
     * container's background.
     */
    fun setToolbarBackground(resource: Drawable) {
        binding.detailsContainer.background = resource
    }

    fun setToolbarBackground(resource: Int) {
        binding.detailsContainer.background = resources.getDrawable(resource)
    }


    /**
     * Sets a solid colour, overriding any drawable set earlier through setToolbarBackground.
     */
    fun setToolbarColor(color: Int) {
        binding.detailsContainer.setBackgroundColor(color)
    }
}
