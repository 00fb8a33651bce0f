/*
 * Builds a MaterialDialog for one athlete and later fills it with detail rows. showDialog inflates
 * the custom layout, wires the close area and the favourite toggle, writes the name fields and
 * returns the shown dialog. The caller then passes that same dialog to onLoadInfo once an
 * AthleteInfoObj is ready, so showDialog must run first: onLoadInfo looks up the progress bar and
 * RecyclerView inside the dialog's custom view. Detail rows are chosen by numeric info keys, and
 * getAthleteInfoByKey picks the text for the device language.
 */
package com.zallario.biathlon.live.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zallario.biathlon.live.AppExecutors
import com.zallario.biathlon.live.Config
import com.zallario.biathlon.live.R
import com.zallario.biathlon.live.ui.adapters.AthleteInfoAdapter
import com.zallario.biathlon.live.ui.athleteinfo.HasInfoType
import com.zallario.biathlon.live.ui.athleteinfo.InfoBottom
import com.zallario.biathlon.live.ui.athleteinfo.InfoDivider
import com.zallario.biathlon.live.ui.athleteinfo.InfoNationality
import com.zallario.biathlon.live.ui.athleteinfo.InfoTop
import com.zallario.biathlon.live.vo.model.Athlete
import com.zallario.biathlon.live.vo.model.AthleteInfo
import com.zallario.biathlon.live.vo.model.AthleteInfoObj
import java.util.Locale
import java.util.NoSuchElementException

data class AthleteDialog(val athlete: Athlete) {

    fun showDialog(context: Context): MaterialDialog {
       val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_athlete, noVerticalPadding = true)


        dialog.getCustomView().apply {
            findViewById<ConstraintLayout>(R.id.closeLayout).setOnClickListener {
                dialog.cancel()
            }

            val favBtn = findViewById<ImageView>(R.id.favoriteBtn)
            // The stored state is flipped first and then read back, so the icon shows what Config
            // now holds rather than a local guess.
            favBtn.setOnClickListener {
                Config.favoriteAthleteChangeState(context, athlete.id)
                val isFav = Config.isFavoriteAthlete(context, athlete.id)
                favBtn.setImageResource(if(isFav) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty)
            }
            // Sets the icon once when the dialog opens; the listener above only updates it after a
            // tap.
            val isFav = Config.isFavoriteAthlete(context, athlete.id)
            favBtn.setImageResource(if(isFav) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty)

            val name = findViewById<TextView>(R.id.name)
            val lastName = findViewById<TextView>(R.id.last_name)
            name.text = athlete.first_name.toUpperCase()
            // Each space-separated part is lowercased and capitalized, then the joined text is
            // uppercased, so "de la cruz" is shown as "DE LA CRUZ".
            lastName.text = athlete.last_name.split(" ").map {
                it.toLowerCase().capitalize()
            }.joinToString(" ").toUpperCase()
        }

        dialog.show()
        return  dialog
    }

    fun onLoadInfo(
        appExecutors: AppExecutors,
        materialDialog: MaterialDialog,
        dataBindingComponent: DataBindingComponent,
        athleteInfoObj: AthleteInfoObj
    ) {
        // The top section runs in this order: nationality, gender, age (only when age is above
        // zero), then keys 6, 8 and 7 in that order.
        val infoList = arrayListOf<HasInfoType>()
        infoList.add(InfoNationality(athleteInfoObj.athlete.country_name.countryName, athleteInfoObj.athlete.nat))
        infoList.add(InfoTop(materialDialog.context.getString(R.string.athlete_info_gender),
            Functions.getSingleGenderNameById(materialDialog.context, athleteInfoObj.athlete.gender_id))
        )
        if (athleteInfoObj.athlete.age > 0){
            infoList.add(InfoTop(materialDialog.context.getString(R.string.athlete_info_age),
                athleteInfoObj.athlete.ageInfo))
        }

        // An empty result means no entry exists in the device language or in English, so the row
        // is skipped.
        val info6 = getAthleteInfoByKey(athleteInfoObj, 6)
        if (info6.isNotEmpty() && !info6.isBlank()) {
            infoList.add(InfoTop(materialDialog.context.getString(R.string.athlete_info_6), info6))
        }
        val info8 = getAthleteInfoByKey(athleteInfoObj, 8)
        if (info8.isNotEmpty() && !info8.isBlank()) {
            infoList.add(InfoTop(materialDialog.context.getString(R.string.athlete_info_8), info8))
        }
        val info7 = getAthleteInfoByKey(athleteInfoObj, 7)
        if (info7.isNotEmpty() && !info7.isBlank()) {
            infoList.add(InfoTop(materialDialog.context.getString(R.string.athlete_info_7), info7))
        }
        // keys 6, 7 and 8 are already shown in the top section
        val bottomList = arrayListOf<HasInfoType>()
        // distinctBy keeps one entry per key, since the list can hold one entry per language; the
        // shown value is then resolved again by language in getAthleteInfoByKey rather than taken
        // from that entry.
        athleteInfoObj.infoList.filter { it.info_key != 6 &&
                it.info_key != 7 &&
                it.info_key != 8}.distinctBy { it.info_key }.forEach {
            val key = it.getInfoKeyText(materialDialog.context)
            val value = getAthleteInfoByKey(athleteInfoObj, it.info_key)
            // A bottom row needs both a non-blank label and a non-blank value; if either is
            // missing, the row is dropped.
            if (key.isNotEmpty() && !key.isBlank()) {
                if (value.isNotEmpty() && !value.isBlank()) {
                    bottomList.add(InfoBottom(key, value))
                }
            }
        }
        // The divider is added only when at least one bottom row exists, so an athlete with no
        // extra info shows no trailing divider.
        if (bottomList.size > 0) {
            infoList.add(InfoDivider())
            infoList.addAll(bottomList)
        }

        val recyclerView = materialDialog.getCustomView().findViewById<RecyclerView>(R.id.infoRecyclerView)
        val progressBar = materialDialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)
        // Swaps the loading indicator for the list now that the data is ready.
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        val athleteInfoAdapter = AthleteInfoAdapter(appExecutors, dataBindingComponent, materialDialog.context)
        athleteInfoAdapter.replace(infoList)
        recyclerView.layoutManager = LinearLayoutManager(materialDialog.context)
        recyclerView.adapter = athleteInfoAdapter
    }

    // Prefers the entry in the device language, then English, else an empty string
    private fun getAthleteInfoByKey(athleteInfoObj: AthleteInfoObj, key: Int): String {
        try {
            return athleteInfoObj.infoList.first {
                // Comparing Locale(...).language rather than the raw iso_code lets an entry coded
                // "de" match a default locale of German (Austria). For example, with entries for
                // "de" and "en" on a German device, the "de" text is returned.
                it.info_key == key && Locale(it.iso_code).language == Locale.getDefault().language
            }.info
        } catch (e: NoSuchElementException) {
            try {
                // This fallback compares iso_code to "en" as an exact string, unlike the
                // Locale-based match above.
                return athleteInfoObj.infoList.first { it.info_key == key && it.iso_code == "en" }.info
            } catch (e: NoSuchElementException) {
                return ""
            }
        }
    }
}
