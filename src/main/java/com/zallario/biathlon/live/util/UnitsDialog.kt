/*
 * Shows a multi-choice list of units, with the ones Config allows already ticked. Each toggle
 * records the current selection. Pressing OK with changes writes an allowed flag back for every
 * unit, then notifies the callback.
 */
package com.zallario.biathlon.live.util

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.zallario.biathlon.live.Config
import com.zallario.biathlon.live.R
import com.zallario.biathlon.live.vo.model.Unit

/**
 * This class shows a Selector where you have to select what you what to load
 */

data class UnitsDialog(val units: List<Unit>) {

    private val items = ArrayList<String>()
    private val enabledIndicies = ArrayList<Int>()
    private val itemsAtFinish = ArrayList<String>()

    private var hasChanges = false

    var callback: OnContentSelected? = null

    fun showDialog(context: Context): MaterialDialog {

        // Index i in items matches units[i]; allowed units start selected. A dialog shown again
        // lists its units anew.
        items.clear()
        enabledIndicies.clear()
        var currentIndex = 0
        units.forEach {
            if(Config.isAllowedUnit(context, it))
                enabledIndicies.add(currentIndex)
            items.add(currentIndex++, it.getFullTitle(context))
        }

        // Reset on every show, so OK without any toggle leaves Config untouched.
        hasChanges = false
        itemsAtFinish.clear()

        val dialog = MaterialDialog(context)

        dialog.title(R.string.CONTENT_FILTER)
        // Units are matched to the selection by full title. Two units with the same title
        // therefore get the same flag.
        dialog.positiveButton(R.string.ok) {
            if(hasChanges) {
                units.forEach { unit ->
                    Config.setUnitAllowed(context, unit, itemsAtFinish.indexOf(unit.getFullTitle(context)) != -1)
                }
                callback?.onContentSelected()
            }
        }

        dialog.listItemsMultiChoice(
            items = items,
            initialSelection = enabledIndicies.toIntArray(),
            waitForPositiveButton = false,
            allowEmptySelection = false
        ) { _, _, selectedItems ->
            hasChanges = true
            itemsAtFinish.clear()
            @Suppress("UNCHECKED_CAST")
            itemsAtFinish.addAll(selectedItems as List<String>)
            // OK is disabled whenever nothing is selected, so at least one unit stays allowed.
            dialog.setActionButtonEnabled(WhichButton.POSITIVE, selectedItems.isNotEmpty())

        }

        dialog.show()

        return dialog
    }
}
