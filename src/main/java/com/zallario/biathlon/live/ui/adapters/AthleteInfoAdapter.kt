/*
 * Shows athlete info rows in a list and picks one of four layouts for each row from the number of
 * the row's InfoItemType. getItemViewType reads that number from the item at a position.
 * createBinding inflates the layout for the number, and bind casts the binding back and sets the
 * matching item on it. Both methods must use the same number-to-layout mapping, or the casts in
 * bind fail. Divider rows are inflated but get no data.
 */
package com.zallario.biathlon.live.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zallario.biathlon.live.AppExecutors
import com.zallario.biathlon.live.R
import com.zallario.biathlon.live.databinding.ItemAthleteInfoBinding
import com.zallario.biathlon.live.databinding.ItemAthleteInfoTopBinding
import com.zallario.biathlon.live.databinding.ItemAthleteInfoTopNatBinding
import com.zallario.biathlon.live.ui.athleteinfo.HasInfoType
import com.zallario.biathlon.live.ui.athleteinfo.InfoBottom
import com.zallario.biathlon.live.ui.athleteinfo.InfoItemType
import com.zallario.biathlon.live.ui.athleteinfo.InfoNationality
import com.zallario.biathlon.live.ui.athleteinfo.InfoTop

class AthleteInfoAdapter(
    val appExecutors: AppExecutors,
    val dataBindingComponent: DataBindingComponent,
    val context: Context
) : DataBoundListAdapter<HasInfoType, ItemAthleteInfoBinding>(appExecutors) {

    /**
     * Built once from the context and reused by every createBinding call.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun bind(binding: ViewDataBinding, item: HasInfoType, position: Int) {

        // The branch is chosen by view type, not by the item's class. If the item's class does not
        // match, the safe cast gives null and the binding's item is left as it was. Type 3
        // (DIVIDER) matches no branch, so nothing is bound.
        if (getItemViewType(position) == InfoItemType.NATIONALITY.type) {
            (binding as ItemAthleteInfoTopNatBinding).apply {
                val itNat = item as? InfoNationality
                itNat?.let {
                    this.item = itNat
                }
            }
        } else if (getItemViewType(position) == InfoItemType.TOP.type) {
            (binding as ItemAthleteInfoTopBinding).apply {
                val itTop = item as? InfoTop
                itTop?.let {
                    this.item = itTop
                }
            }
        } else if (getItemViewType(position) == InfoItemType.BOTTOM.type) {
            (binding as ItemAthleteInfoBinding).apply {
                val itBottom = item as? InfoBottom
                itBottom?.let {
                    this.item = itBottom
                }
            }
        }
    }

    // Only two null items count as the same item
    override fun areItemsTheSame(oldItem: HasInfoType?, newItem: HasInfoType?): Boolean {
        return if (oldItem == null && newItem == null) {
            true
        } else {
            return false
        }
    }

    /**
     * A null on either side gives false, and different types give false. Rows of the same class
     * compare their two fields. Any other pair gives true: for example, two InfoDivider objects
     * always count as having equal contents.
     */
    override fun areContentsTheSame(oldItem: HasInfoType?, newItem: HasInfoType?): Boolean {
        return if (oldItem == null || newItem == null)
            return false
        else if (oldItem.type != newItem.type)
            return false
        else if (oldItem is InfoBottom && newItem is InfoBottom) {
            oldItem.title == newItem.title && oldItem.info == newItem.info
        } else if (oldItem is InfoTop && newItem is InfoTop) {
            oldItem.title == newItem.title && oldItem.info == newItem.info
        } else if (oldItem is InfoNationality && newItem is InfoNationality) {
            oldItem.countryName == newItem.countryName && oldItem.nat == newItem.nat
        } else {
            true
        }
    }

    /**
     * Maps 1 to the nationality layout, 2 to the top layout and 3 to the divider layout. Every
     * other number, including 4 (BOTTOM), gets item_athlete_info, which bind casts to
     * ItemAthleteInfoBinding.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        return if (viewType == InfoItemType.NATIONALITY.type) {
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_athlete_info_top_nat,
                parent,
                false,
                dataBindingComponent
            )
        } else if (viewType == InfoItemType.TOP.type) {
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_athlete_info_top,
                parent,
                false,
                dataBindingComponent
            )
        } else if (viewType == InfoItemType.DIVIDER.type) {
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_athlete_info_divider,
                parent,
                false,
                dataBindingComponent
            )
        } else {
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_athlete_info,
                parent,
                false,
                dataBindingComponent
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // TOP (2) is returned when the list is null or empty, or when the position is negative.
        val defValue = InfoItemType.TOP.type
        return if (!items.isNullOrEmpty() && items!!.size > 0) {
            if (position >= 0) {
                // Gives the number of the item's type: an InfoBottom gives 4 and an
                // InfoNationality gives 1.
                items!![position].type.type
            } else defValue
        } else {
            defValue
        }
    }
}
